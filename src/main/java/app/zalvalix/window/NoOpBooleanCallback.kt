/*
 * Boolean callback that ignores its argument, including null, and does nothing.
 */
package app.zalvalix.window

internal object NoOpBooleanCallback : (Boolean?) -> Unit {
    override fun invoke(requested: Boolean?) {
    }
}
