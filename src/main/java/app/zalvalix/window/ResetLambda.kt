/*
 * No-argument callback that calls updateRotateLayout on the held ZalvalixFloatWindow.
 */
package app.zalvalix.window

internal class ResetLambda(private val window: ZalvalixFloatWindow) : () -> Unit {
    override fun invoke() {
        window.updateRotateLayout()
    }
}
