package mvvm.base

import app.network.NetCoroutine
import com.pelvelio.ibase.bean.ResponseBody
import com.pelvelio.ibase.bean.Status
import kotlinx.coroutines.CoroutineScope

/**
 * Collects one request and its callbacks before launching. api is required. Every callback may
 * stay null and is passed on as is.
 */
class RequestBuilder<T> {

    var api: (suspend CoroutineScope.() -> ResponseBody<T>)? = null
    var onError: ((Int, String?) -> Unit)? = null
    var onComplete: (() -> Unit)? = null
    var onSuccessWithStatus: ((T?, Status?) -> Unit)? = null
    var onSuccess: ((T?) -> Unit)? = null

    /**
     * Throws IllegalStateException when api was never set. Success goes to onSuccess;
     * onSuccessWithStatus is not used. onComplete runs once the reply is in, before the outcome.
     */
    fun launch(scope: CoroutineScope, handleError: Boolean) {
        val api = this.api ?: throw IllegalStateException("请先调用 #api{} 请求")
        NetCoroutine.launchWithCallbacks(scope, api, handleError, onComplete, onError, onSuccess)
    }

    /**
     * Throws when api is unset. Success goes to onSuccessWithStatus; onSuccess is not used.
     */
    fun launchWithStatus(scope: CoroutineScope, handleError: Boolean) {
        val api = this.api ?: throw IllegalStateException("请先调用 #api{} 请求")
        NetCoroutine.launchWithBody(scope, api, handleError, onComplete, onError, onSuccessWithStatus)
    }
}
