package webbridge

import android.app.Activity
import android.graphics.PixelFormat
import android.view.WindowManager

/** Window settings for an activity showing pages (hardware drawing, a translucent format for video). */
object WebActivityInit {
    @JvmStatic
    fun init(activity: Activity) {
        activity.window.setFormat(PixelFormat.TRANSLUCENT)
        activity.window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
    }
}
