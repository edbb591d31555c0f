// Stand-in for Bugly's CrashReport (com.tencent.bugly:crashreport, native parts, a crash-reporting
// service): nothing leaves the machine; crashes stay with the platform's own handler.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        Log.i("CrashReport", "crash reporting is off in this build (app id " + appId + ")");
    }
}
