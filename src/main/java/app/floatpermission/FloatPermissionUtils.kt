package app.floatpermission

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import app.floatview.FloatPermissionCallback

object FloatPermissionUtils {
    /** Opens the system's overlay permission page unless it is granted, then reports the grant. */
    fun requestPermission(activity: FragmentActivity, callback: FloatPermissionCallback) {
        if (Settings.canDrawOverlays(activity)) {
            callback.onPermissionResult(true)
            return
        }
        lateinit var launcher: ActivityResultLauncher<Intent>
        launcher = activity.activityResultRegistry.register("float_permission", ActivityResultContracts.StartActivityForResult()) {
            launcher.unregister()
            callback.onPermissionResult(Settings.canDrawOverlays(activity))
        }
        launcher.launch(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName)))
    }
}
