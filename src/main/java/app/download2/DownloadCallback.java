/*
 * Callback contract carrying byte counts and a percentage for progress, the finished file on
 * success, and a possibly null cause on failure; DefaultImpls gives onError an empty body.
 */
package app.download2;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
public interface DownloadCallback {
    void onProgress(long downloadedBytes, long totalBytes, int progress);

    void onSuccess(@Nullable File file);

    void onError(@Nullable Throwable throwable);

    final class DefaultImpls {
        public static void onError(@NotNull DownloadCallback $this, @Nullable Throwable throwable) {
        }
    }
}
