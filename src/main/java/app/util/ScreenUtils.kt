package app.util

import android.app.Activity
import android.content.Context

/** Status bar and screen sizes. */
class ScreenUtils private constructor(private val activity: Activity) {
    fun getScreenHeight(): Int = activity.resources.displayMetrics.heightPixels

    companion object {
        @JvmStatic
        fun getStatusBarHeight(context: Context): Int {
            val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
        }

        @JvmStatic
        fun with(activity: Activity) = ScreenUtils(activity)
    }
}
