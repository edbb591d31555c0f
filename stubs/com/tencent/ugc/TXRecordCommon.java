// Stand-in for LiteAV's TXRecordCommon (com.tencent.liteav:LiteAVSDK_UGC, not served here): the
// result of a recording.
package com.tencent.ugc;

public class TXRecordCommon {
    public static final class TXRecordResult {
        public String videoPath;
    }
}
