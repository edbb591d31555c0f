// Stand-in for LiteAV's TXCloudVideoView (com.tencent.liteav:LiteAVSDK_UGC, not served here; native):
// the view a camera preview or a video is drawn in.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
