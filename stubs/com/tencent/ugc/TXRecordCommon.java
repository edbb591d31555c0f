// Stand-in for LiteAV's TXRecordCommon (com.tencent.liteav:LiteAVSDK_UGC, not served here): the
// recorder's preview settings, its listener and the result of a recording.
package com.tencent.ugc;

import android.os.Bundle;

/**
 * TXUGCSimpleConfig here holds only isFront, while the SDK's also carries settings such as video
 * quality and minimum and maximum duration.
 */
public class TXRecordCommon {
    public static final int START_RECORD_OK = 0;
    public static final int START_RECORD_ERR_IS_IN_RECORDING = -1;
    public static final int START_RECORD_ERR_VIDEO_PATH_IS_EMPTY = -2;
    public static final int START_RECORD_ERR_NOT_INIT = -4;
    public static final int START_RECORD_ERR_LICENCE_VERIFICATION_FAILED = -5;
    public static final int RECORD_RESULT_OK = 0;
    public static final int RECORD_RESULT_FAILED = -1;

    public static final class TXUGCSimpleConfig {
        public boolean isFront = true;
    }

    public static final class TXRecordResult {
        public int retCode;
        public String descMsg;
        public String videoPath;
    }

    public interface ITXVideoRecordListener {
        void onRecordEvent(int event, Bundle param);

        void onRecordProgress(long milliSecond);

        void onRecordComplete(TXRecordResult result);
    }
}
