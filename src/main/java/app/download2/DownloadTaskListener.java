package app.download2;

import android.os.Build;
import android.util.Log;

import com.pelvelio.ibase.IBaseApp;

import dispatch.g_2;

import hb.s_2;

import java.io.File;
import java.util.List;
import java.util.Map;

import app.analytics.EventTracker;
import app.util.MediaScannerUtils;
import app.util.MediaStoreSaver;

import s5.e_2;

import xd.l_2;
import xd.m_2;

import ya.k1_2;
import ya.l0;

import z9.m1_2;

/**
 * Turns download events into ProgressListener calls, keeping one hundredth of the total length in
 * blockSizeRef.
 */
public final class DownloadTaskListener extends e_2 {
    public final k1_2.g_2 blockSizeRef;
    public final ProgressListener listener;
    public final int type;
    public final String $url;

    @Override
    public void a(@l_2 g_2 task) {
        l0.p(task, "task");
    }

    @Override
    public void c(@l_2 g_2 task, int blockIndex, @l_2 Map<String, List<String>> requestHeaderFields) {
        l0.p(task, "task");
        l0.p(requestHeaderFields, "requestHeaderFields");
    }

    @Override
    public void d(@l_2 g_2 task, int blockIndex, int responseCode, @l_2 Map<String, List<String>> responseHeaderFields) {
        l0.p(task, "task");
        l0.p(responseHeaderFields, "responseHeaderFields");
    }

    @Override
    public void g(@l_2 g_2 task, int blockIndex, long increaseBytes, @l_2 h5.l_2 blockSpeed) {
        l0.p(task, "task");
        l0.p(blockSpeed, "blockSpeed");
    }

    @Override
    public void h(@l_2 g_2 task, long currentOffset, @l_2 h5.l_2 taskSpeed) {
        l0.p(task, "task");
        l0.p(taskSpeed, "taskSpeed");
        long fetchSize = this.blockSizeRef.a;
        // The step is zero until the total length is known, and stays zero when the total is under
        // 100 bytes, so no progress is reported then.
        if (fetchSize > 0L) {

            // Example: total 5000 bytes gives a step of 50; offset 2500 gives 50 percent.
            int progess = s_2.I((int) (currentOffset / fetchSize), 0, 100);
            Log.e("qzn", "down_progress:" + progess);
            this.listener.onProgress(progess);
        }
    }

    @Override
    public void k(@l_2 g_2 task, int blockIndex, @m_2 k5.a_2 block, @l_2 h5.l_2 blockSpeed) {
        l0.p(task, "task");
        l0.p(blockSpeed, "blockSpeed");
    }

    @Override
    public void i(@l_2 g_2 task, @l_2 l5.a_2 cause, @m_2 Exception realCause, @l_2 h5.l_2 taskSpeed) {
        l0.p(task, "task");
        l0.p(cause, "cause");
        l0.p(taskSpeed, "taskSpeed");
        // Any end other than COMPLETED is tracked with type, cause and URL, then passed on as an
        // error.
        if (cause != l5.a_2.COMPLETED) {
            EventTracker.Companion.getTracker().track(m1_2.a("DownloadFail", "type:" + this.type + ", cause:" + cause + ", url:" + this.$url));
            this.listener.onError(realCause);
        } else {
            File file = task.v();
            if (file != null && file.exists()) {
                IBaseApp ctx = IBaseApp.Companion.getInstance();
                int fileType = this.type;
                // Starts as video and is cleared only for images (type 1).
                boolean isVideo = true;
                switch (fileType) {
                    case 1:
                    case 2:
                        // From API 29 success waits for the MediaStore callback; earlier versions
                        // scan the file and report success immediately.
                        if (Build.VERSION.SDK_INT >= 29) {
                            if (fileType != 2) {
                                isVideo = false;
                            }

                            MediaStoreSaver.INSTANCE.saveToMediaStore(ctx, file, isVideo, new MediaStoreCallback(this.listener, file));
                        } else {
                            MediaScannerUtils.scanFileDefault(MediaScannerUtils.INSTANCE, ctx, file, null, 4, null);
                            this.listener.onSuccess(file);
                        }
                        break;
                    case 3:
                        this.listener.onSuccess(file);
                        break;
                    default:
                        this.listener.onSuccess(file);
                }
            } else {
                this.listener.onError(new Exception("File not found after download"));
            }
        }

    }

    @Override
    public void r(@l_2 g_2 task, @l_2 k5.c_2 info, boolean fromBreakpoint, @l_2 t5.c_2.b_2 model) {
        l0.p(task, "task");
        l0.p(info, "info");
        l0.p(model, "model");
        long totalLength = info.l();
        // A zero or unknown length leaves the step unset.
        if (totalLength <= 0L) {
            task.k();
        } else {
            // Integer division; example: 1,234,567 bytes gives a step of 12,345.
            this.blockSizeRef.a = totalLength / 100L;
        }
    }

    public DownloadTaskListener(k1_2.g_2 blockSizeRef, ProgressListener listener, int type, String url) {
        super();
        this.blockSizeRef = blockSizeRef;
        this.listener = listener;
        this.type = type;
        this.$url = url;
    }
}
