/*
 * Suspending helper returning TextMeasureHelper.getLastCharPos for the window's current text.
 */
package app.zalvalix.window

import app.installer.TextMeasureHelper

suspend fun findLastCharPos(window: ZalvalixFloatWindow): Int {
    return TextMeasureHelper.getLastCharPos(window.text)
}
