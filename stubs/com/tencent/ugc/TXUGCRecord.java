// Stand-in for LiteAV's TXUGCRecord (com.tencent.liteav:LiteAVSDK_UGC, not served here; native camera
// and encoder): the camera recorder. There is no camera here. A recording is the list of its parts
// (the spans between start/resume and pause/stop, timed on the system clock, each with the camera
// side and the beauty levels in force), written on stopRecord at the path the app gives as a small
// text container: the FILE_HEADER line, then one "part <ms> <front|back> <style> <beauty> <white>
// <ruddy>" line per part. com.tencent.rtmp.TXVodPlayer plays such a file back. As in the SDK,
// startRecord refuses while no licence was accepted (TXUGCBase), and here none ever is.
package com.tencent.ugc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TXUGCRecord {
    public static final String FILE_HEADER = "TXUGC-STANDIN-RECORDING 1";
    private static TXUGCRecord instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TXBeautyManager beautyManager = new TXBeautyManager();
    private final List<String> parts = new ArrayList<>();
    private TXRecordCommon.ITXVideoRecordListener listener;
    private TXCloudVideoView previewView;
    private boolean front = true;
    private String videoPath;        // set while a recording is open (running or paused)
    private long partStart = -1;     // elapsedRealtime at which the running part began; -1 when none runs
    private long doneMs;             // length of the closed parts

    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (partStart >= 0 && listener != null) {
                listener.onRecordProgress(doneMs + SystemClock.elapsedRealtime() - partStart);
                handler.postDelayed(this, 200);
            }
        }
    };

    public static synchronized TXUGCRecord getInstance(Context context) {
        if (instance == null) {
            instance = new TXUGCRecord();
        }
        return instance;
    }

    public int startCameraSimplePreview(TXRecordCommon.TXUGCSimpleConfig config, TXCloudVideoView view) {
        front = config.isFront;
        previewView = view;
        return 0;
    }

    public void stopCameraPreview() {
        previewView = null;
    }

    public boolean switchCamera(boolean isFront) {
        // A running part ends at the switch; the next one is taken with the other camera.
        boolean running = partStart >= 0;
        closePart();
        front = isFront;
        if (running) {
            openPart();
        }
        return true;
    }

    public TXBeautyManager getBeautyManager() {
        return beautyManager;
    }

    public void setVideoRecordListener(TXRecordCommon.ITXVideoRecordListener listener) {
        this.listener = listener;
    }

    public int startRecord(String videoPath, String coverPath) {
        if (!TXUGCBase.getInstance().isLicenceAccepted()) {
            return TXRecordCommon.START_RECORD_ERR_LICENCE_VERIFICATION_FAILED;
        }
        if (previewView == null) {
            return TXRecordCommon.START_RECORD_ERR_NOT_INIT;
        }
        if (this.videoPath != null) {
            return TXRecordCommon.START_RECORD_ERR_IS_IN_RECORDING;
        }
        if (TextUtils.isEmpty(videoPath)) {
            return TXRecordCommon.START_RECORD_ERR_VIDEO_PATH_IS_EMPTY;
        }
        this.videoPath = videoPath;
        parts.clear();
        doneMs = 0;
        openPart();
        return TXRecordCommon.START_RECORD_OK;
    }

    public int pauseRecord() {
        if (partStart < 0) {
            return -1;
        }
        closePart();
        return 0;
    }

    public int resumeRecord() {
        if (videoPath == null || partStart >= 0) {
            return -1;
        }
        openPart();
        return 0;
    }

    /** Writes the file and reports it to the listener on the main thread. */
    public int stopRecord() {
        if (videoPath == null) {
            return -1;
        }
        closePart();
        final TXRecordCommon.TXRecordResult result = new TXRecordCommon.TXRecordResult();
        result.videoPath = videoPath;
        try (Writer writer = new FileWriter(videoPath)) {
            writer.write(FILE_HEADER + "\n");
            for (String part : parts) {
                writer.write(part + "\n");
            }
            result.retCode = TXRecordCommon.RECORD_RESULT_OK;
        } catch (IOException e) {
            result.retCode = TXRecordCommon.RECORD_RESULT_FAILED;
            result.descMsg = e.getMessage();
        }
        videoPath = null;
        final TXRecordCommon.ITXVideoRecordListener target = listener;
        handler.post(() -> {
            if (target != null) {
                target.onRecordComplete(result);
            }
        });
        return 0;
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        videoPath = null;
        partStart = -1;
        listener = null;
        previewView = null;
    }

    private void openPart() {
        partStart = SystemClock.elapsedRealtime();
        handler.postDelayed(progress, 200);
    }

    private void closePart() {
        if (partStart < 0) {
            return;
        }
        long length = SystemClock.elapsedRealtime() - partStart;
        doneMs += length;
        parts.add(String.format(Locale.US, "part %d %s %d %.1f %.1f %.1f", length, front ? "front" : "back",
                beautyManager.getBeautyStyle(), beautyManager.getBeautyLevel(),
                beautyManager.getWhitenessLevel(), beautyManager.getRuddyLevel()));
        partStart = -1;
        handler.removeCallbacks(progress);
    }
}
