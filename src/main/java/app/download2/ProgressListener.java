package app.download2;

import java.io.File;

import xd.l_2;
import xd.m_2;

public interface ProgressListener {
    /**
     * Progress arrives as a whole percentage.
     */
    void onProgress(int progress);

    void onSuccess(@m_2 File file);

    void onError(@m_2 Throwable throwable);

    final class DefaultImpls {
        /**
         * Default onError does nothing.
         */
        public static void onError(@l_2 ProgressListener $this, @m_2 Throwable throwable) {
        }
    }
}
