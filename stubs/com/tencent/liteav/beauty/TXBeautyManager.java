// Stand-in for LiteAV's TXBeautyManager (com.tencent.liteav:LiteAVSDK_UGC, not served here; native):
// the beauty filter settings. No camera frames pass through here for them to act on.
package com.tencent.liteav.beauty;

public class TXBeautyManager {
    public void setBeautyStyle(int beautyStyle) {
    }

    public void setBeautyLevel(float beautyLevel) {
    }

    public void setWhitenessLevel(float whitenessLevel) {
    }

    public void setRuddyLevel(float ruddyLevel) {
    }
}
