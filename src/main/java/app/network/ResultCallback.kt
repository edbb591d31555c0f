package app.network

/**
 * Callback of NetCoroutine.launchWithCallback: onStart, then onSuccess, or onError and onComplete.
 */
interface ResultCallback<T> {
    fun onStart() {}
    fun onError(code: Int, msg: String?)
    fun onSuccess(data: T?, msg: String?)
    fun onComplete(code: Int, msg: String?, data: T?) {}
}
