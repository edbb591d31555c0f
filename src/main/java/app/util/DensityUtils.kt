package app.util

import android.app.Activity
import android.content.res.Resources

fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/** Screen metrics of an activity, and dp conversion. */
class DensityUtils private constructor(private val activity: Activity) {
    var screenHeight = 0
        private set

    fun initialize(): DensityUtils {
        screenHeight = activity.resources.displayMetrics.heightPixels
        return this
    }

    companion object {
        @JvmStatic
        fun dpToPx(dp: Float): Int = app.util.dpToPx(dp)

        @JvmStatic
        fun getInstance(activity: Activity) = DensityUtils(activity)
    }
}
