// Stand-in for LiteAV's TXUGCBase (com.tencent.liteav:LiteAVSDK_UGC, not served here; native and
// licensed): the licence check. There is no licence server here, so every licence is refused, and
// TXUGCRecord starts no recording without an accepted one.
package com.tencent.ugc;

import android.content.Context;
import android.util.Log;

public class TXUGCBase {
    private static final TXUGCBase instance = new TXUGCBase();
    private boolean licenceAccepted;   // stays false: setLicence refuses every licence

    public static TXUGCBase getInstance() {
        return instance;
    }

    public void setLicence(Context context, String url, String key) {
        Log.w("TXUGCBase", "licence refused: no licence server in this build");
    }

    boolean isLicenceAccepted() {
        return licenceAccepted;
    }
}
