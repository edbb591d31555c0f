package app.download2;

import java.io.File;

import xd.l_2;
import xd.m_2;

public interface DownloadCallback {
    /**
     * Reports byte counts along with a progress value.
     */
    void onProgress(long downloadedBytes, long totalBytes, int progress);

    void onSuccess(@m_2 File file);

    void onError(@m_2 Throwable throwable);

    final class DefaultImpls {
        /**
         * Default onError does nothing.
         */
        public static void onError(@l_2 DownloadCallback $this, @m_2 Throwable throwable) {
        }
    }
}
