package statusbar

import android.app.Activity
import android.graphics.Color
import android.view.View

/** Transparent status bar with dark icons, drawn over by the content. */
object StatusBarHelper {
    @JvmStatic
    fun setup(activity: Activity) {
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        activity.window.statusBarColor = Color.TRANSPARENT
    }
}
