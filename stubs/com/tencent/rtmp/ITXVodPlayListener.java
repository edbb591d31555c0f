// Stand-in for LiteAV's ITXVodPlayListener (com.tencent.liteav:LiteAVSDK_UGC, not served here): the
// events of a TXVodPlayer.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {
    void onPlayEvent(TXVodPlayer player, int event, Bundle param);
}
