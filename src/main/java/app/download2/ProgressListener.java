/*
 * Receives a download's 0–100 percentage, its finished file, or a failure cause that may be null;
 * DefaultImpls gives onError an empty body.
 */
package app.download2;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
public interface ProgressListener {
    void onProgress(int progress);

    void onSuccess(@Nullable File file);

    void onError(@Nullable Throwable throwable);

    final class DefaultImpls {
        public static void onError(@NotNull ProgressListener $this, @Nullable Throwable throwable) {
        }
    }
}
