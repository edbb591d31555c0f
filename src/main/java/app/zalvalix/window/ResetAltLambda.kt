/*
 * No-argument callback that calls updateRotateLayout on the held ZalvalixFloatWindow.
 */
package app.zalvalix.window

internal class ResetAltLambda(private val window: ZalvalixFloatWindow) : () -> Unit {
    override fun invoke() {
        window.updateRotateLayout()
    }
}
