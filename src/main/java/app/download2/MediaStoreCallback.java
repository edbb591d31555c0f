package app.download2;

import android.net.Uri;

import java.io.File;

import xa.p_2;

import xd.m_2;

import ya.n0_2;

import z9.m2_2;

public final class MediaStoreCallback extends n0_2 implements p_2 {
    public final ProgressListener $listener;
    public final File $file;

    /**
     * Success is reported only after MediaStore confirms the save; the local file is passed either
     * way.
     */
    public final void onSaved(boolean saved, @m_2 Uri uri) {
        if (saved) {
            this.$listener.onSuccess(this.$file);
        } else {
            this.$listener.onError(new Exception("MediaStore save failed"));
        }
    }

    @Override
    public Object invoke(Object saved, Object uri) {
        // Receives a Boolean result and a Uri; a null result cannot be unboxed and throws.
        this.onSaved((Boolean) saved, (Uri) uri);
        return m2_2.a;
    }

    public MediaStoreCallback(ProgressListener listener, File file) {
        super(2);
        this.$listener = listener;
        this.$file = file;
    }
}
