/*
 * No-argument callback that calls refresh on the held ZalvalixFloatWindow.
 */
package app.zalvalix.window

internal class RefreshAltLambda(private val window: ZalvalixFloatWindow) : () -> Unit {
    override fun invoke() {
        window.refresh()
    }
}
