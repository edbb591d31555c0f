/*
 * Callback that logs the window's blockWidth and blockHeight, then calls updateRotateLayout
 * followed by reloadContent.
 */
package app.zalvalix.window

import android.util.Log

internal class LogAndRefreshLambda(private val window: ZalvalixFloatWindow) : () -> Unit {
    override fun invoke() {
        Log.e("ld", "blockWidth:" + window.blockWidth)
        Log.e("ld", "blockHeight:" + window.blockHeight)
        window.updateRotateLayout()
        window.reloadContent()
    }
}
