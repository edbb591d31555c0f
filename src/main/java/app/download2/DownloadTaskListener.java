/*
 * Turns OkDownload events for one task into ProgressListener calls. infoReady stores one percent
 * of the total size in the shared LongRef, progress turns the current offset into a 0–100
 * percentage, and taskEnd either reports a failure after logging a tracking event or publishes a
 * media file before reporting success. The connection and block callbacks only check their
 * arguments. The task is built with UI-thread callbacks, so these methods reach the listener on
 * the main thread.
 */
package app.download2;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;
import com.pelvelio.ibase.IBaseApp;

import java.io.File;
import java.util.List;
import java.util.Map;

import app.util2.MediaSaver;
import kotlin.ranges.RangesKt;
import tracker.EventTracker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;

public final class DownloadTaskListener extends DownloadListener4WithSpeed {
    /**
     * Holds totalLength / 100, written by infoReady and read by progress; 0 means the size is
     * unknown or below 100 bytes.
     */
    public final Ref.LongRef blockSizeRef;
    public final ProgressListener listener;
    /**
     * Type code from DownloadManager that decides how a finished file is published.
     */
    public final int type;
    /**
     * Used only in the failure tracking event.
     */
    public final String $url;

    @Override
    public void taskStart(@NotNull DownloadTask task) {
        Intrinsics.checkNotNullParameter(task, "task");
    }

    @Override
    public void connectStart(@NotNull DownloadTask task, int blockIndex, @NotNull Map<String, List<String>> requestHeaderFields) {
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(requestHeaderFields, "requestHeaderFields");
    }

    @Override
    public void connectEnd(@NotNull DownloadTask task, int blockIndex, int responseCode, @NotNull Map<String, List<String>> responseHeaderFields) {
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(responseHeaderFields, "responseHeaderFields");
    }

    @Override
    public void progressBlock(@NotNull DownloadTask task, int blockIndex, long increaseBytes, @NotNull SpeedCalculator blockSpeed) {
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(blockSpeed, "blockSpeed");
    }

    @Override
    public void progress(@NotNull DownloadTask task, long currentOffset, @NotNull SpeedCalculator taskSpeed) {
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(taskSpeed, "taskSpeed");
        long fetchSize = this.blockSizeRef.element;
        // Skipped while the length is unknown or under 100 bytes, because totalLength / 100 is
        // then 0 and the division would fail.
        if (fetchSize > 0L) {

            // Dividing by one percent of the size gives the percentage: for an offset of 5,000 in
            // a 10,000-byte file, fetchSize is 100 and the result is 50. Truncating fetchSize can
            // push the quotient past 100, as with 199 bytes (fetchSize 1, offset 199 gives 199),
            // so it is clamped to 0..100.
            int progess = RangesKt.coerceIn((int) (currentOffset / fetchSize), 0, 100);
            Log.e("qzn", "down_progress:" + progess);
            this.listener.onProgress(progess);
        }
    }

    @Override
    public void blockEnd(@NotNull DownloadTask task, int blockIndex, @Nullable BlockInfo block, @NotNull SpeedCalculator blockSpeed) {
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(blockSpeed, "blockSpeed");
    }

    @Override
    public void taskEnd(@NotNull DownloadTask task, @NotNull EndCause cause, @Nullable Exception realCause, @NotNull SpeedCalculator taskSpeed) {
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(taskSpeed, "taskSpeed");
        // Any cause other than COMPLETED, such as ERROR or CANCELED, is tracked with its type,
        // cause and url, then forwarded with OkDownload's underlying exception, which may be null.
        if (cause != EndCause.COMPLETED) {
            EventTracker.Companion.getTracker().track(TuplesKt.to("DownloadFail", "type:" + this.type + ", cause:" + cause + ", url:" + this.$url));
            this.listener.onError(realCause);
        } else {
            File file = task.getFile();
            // A COMPLETED cause is not enough on its own; the file is checked on disk again.
            if (file != null && file.exists()) {
                IBaseApp ctx = IBaseApp.Companion.getInstance();
                int fileType = this.type;
                // isVideo starts true and is cleared only for type 1, so type 2 is saved as MP4
                // video and type 1 as a PNG image, matching the extensions from buildFileName.
                boolean isVideo = true;
                switch (fileType) {
                    case 1:
                    case 2:
                        if (Build.VERSION.SDK_INT >= 29) {
                            if (fileType != 2) {
                                isVideo = false;
                            }

                            // On API 29+ the file goes to MediaSaver; a null Uri counts as a
                            // failed save and MediaStoreCallback turns it into onError, while
                            // success passes the downloaded file rather than the Uri.
                            Uri uri = isVideo ? MediaSaver.saveVideo(ctx, file, "video/mp4") : MediaSaver.saveImage(ctx, file, "image/png");
                            new MediaStoreCallback(this.listener, file).onSaved(uri != null, uri);
                        } else {
                            // Before API 29 the file already sits in DCIM/Camera, so a media scan
                            // makes it visible; success is reported without waiting for the scan
                            // to finish.
                            MediaScannerConnection.scanFile(ctx, new String[]{file.getAbsolutePath()}, null, null);
                            this.listener.onSuccess(file);
                        }
                        break;
                    // APKs and other types are reported as they are; installing is left to the
                    // caller through DownloadManager.installApk.
                    case 3:
                        this.listener.onSuccess(file);
                        break;
                    default:
                        this.listener.onSuccess(file);
                }
            } else {
                // Reached when a completed task yields a null file or one that no longer exists.
                this.listener.onError(new Exception("File not found after download"));
            }
        }

    }

    @Override
    public void infoReady(@NotNull DownloadTask task, @NotNull BreakpointInfo info, boolean fromBreakpoint, @NotNull Listener4SpeedAssistExtend.Listener4SpeedModel model) {
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(model, "model");
        long totalLength = info.getTotalLength();
        if (totalLength > 0L) {
            // For example, 1,048,576 bytes stores 10,485. A non-positive length leaves the ref at
            // 0, so that task never reports progress.
            this.blockSizeRef.element = totalLength / 100L;
        }
    }

    public DownloadTaskListener(Ref.LongRef blockSizeRef, ProgressListener listener, int type, String url) {
        super();
        this.blockSizeRef = blockSizeRef;
        this.listener = listener;
        this.type = type;
        this.$url = url;
    }
}
