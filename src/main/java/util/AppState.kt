/*
 * Tells whether the current process is the app's main one by comparing its process name with the
 * package name.
 */
package util

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

/** Process facts of the running app. */
object AppState {
    @JvmStatic
    fun isMainProcess(context: Context): Boolean {
        // Before Android P, the name is found by matching this pid among the running app
        // processes, and that search may find none.
        val name = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Application.getProcessName() else
            (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).runningAppProcesses
                ?.firstOrNull { it.pid == Process.myPid() }?.processName
        // When the name is unknown, the process counts as the main one.
        return name == null || name == context.packageName
    }
}
