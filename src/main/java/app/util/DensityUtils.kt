package app.util

import android.app.Activity
import android.content.res.Resources
import java.lang.ref.WeakReference

fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/** Screen metrics, read from the activity last handed to getInstance, and dp conversion. */
class DensityUtils private constructor() {
    private var activity: WeakReference<Activity>? = null
    var screenHeight = 0
        private set

    fun initialize(): DensityUtils {
        screenHeight = activity?.get()?.resources?.displayMetrics?.heightPixels ?: 0
        return this
    }

    companion object {
        @JvmStatic
        fun dpToPx(dp: Float): Int = app.util.dpToPx(dp)

        private val instance = DensityUtils()

        /** The one instance, so metrics that initialize() reads stay for later callers. */
        @JvmStatic
        fun getInstance(activity: Activity) = instance.also { it.activity = WeakReference(activity) }
    }
}
