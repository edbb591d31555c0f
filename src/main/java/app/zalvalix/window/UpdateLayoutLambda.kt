/*
 * Stores tvText's measured line height and a height ratio on the window, then refreshes it.
 */
package app.zalvalix.window

import app.installer.TextMeasureHelper

internal class UpdateLayoutLambda(private val window: ZalvalixFloatWindow) : () -> Unit {
    override fun invoke() {
        val lh = TextMeasureHelper.lineHeight(window.tvText)
        window.lineHeight = lh
        // A fraction, not pixels: a 600 px tall tvText on a 2400 px screen gives 0.25.
        window.maxHeight = window.tvText.height.toFloat() / window.screenHeight.toFloat()
        window.refresh()
    }
}
