/*
 * Maps the boolean result of a MediaStore save to the listener: success passes the original
 * downloaded file, and failure passes a generic exception. It extends Kotlin's Lambda as a
 * two-argument function so invoke can act as a callback, while DownloadTaskListener calls onSaved
 * directly.
 */
package app.download2;

import android.net.Uri;

import java.io.File;

import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class MediaStoreCallback extends Lambda implements Function2 {
    public final ProgressListener $listener;
    public final File $file;

    public final void onSaved(boolean saved, @Nullable Uri uri) {
        if (saved) {
            this.$listener.onSuccess(this.$file);
        } else {
            this.$listener.onError(new Exception("MediaStore save failed"));
        }
    }

    @Override
    public Object invoke(Object saved, Object uri) {
        this.onSaved((Boolean) saved, (Uri) uri);
        return Unit.INSTANCE;
    }

    public MediaStoreCallback(ProgressListener listener, File file) {
        super(2);
        this.$listener = listener;
        this.$file = file;
    }
}
