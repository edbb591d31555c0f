package app.extensions

/** A pending task that can be called off. */
interface Cancelable {
    fun cancel()
}
