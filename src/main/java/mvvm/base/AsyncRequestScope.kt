package mvvm.base

import androidx.lifecycle.MutableLiveData
import app.network.NetCoroutine
import app.network.ResultCallback
import com.pelvelio.ibase.bean.ResponseBody
import com.pelvelio.ibase.bean.ResponseBodyQDG
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * Request API whose coroutine context is that of an inner scope from createScope. close is
 * forwarded to that inner scope.
 */
class AsyncRequestScope : AsyncApi, CloseableScope {

    private val inner: CloseableScope = createScope()

    override val coroutineContext: CoroutineContext
        get() = inner.coroutineContext

    /**
     * Returns this object, not the inner scope. Launches therefore see the inner scope's context.
     */
    override fun getScope(): CoroutineScope = this

    override fun close() = inner.close()

    override fun <T> asyncLoading(block: suspend CoroutineScope.() -> ResponseBody<T>, handleError: Boolean,
                                  liveData: MutableLiveData<T>, onError: ((Int, CharSequence?) -> Unit)?) =
        NetCoroutine.launchWithLiveData(this, block, handleError, liveData, onError)

    override fun <T> asyncCallback(block: suspend CoroutineScope.() -> ResponseBody<T>, handleError: Boolean,
                                   callback: ResultCallback<T>?) =
        NetCoroutine.launchWithCallback(this, block, handleError, callback)

    /**
     * Only onSuccessWithStatus is used here, so a plain onSuccess is ignored.
     */
    override fun <T> asyncWithBody(handleError: Boolean, init: RequestBuilder<T>.() -> Unit) =
        RequestBuilder<T>().apply(init).launchWithStatus(this, handleError)

    /**
     * handleError is always true here. Use asyncWithCallbacks to choose it.
     */
    override fun <T> asyncCallbacks(block: suspend CoroutineScope.() -> ResponseBody<T>,
                                    onError: ((Int, String?) -> Unit)?, success: (T?) -> Unit) =
        NetCoroutine.launchWithResult(this, block, true, onError, success)

    override fun <T> asyncWithCallbacks(block: suspend CoroutineScope.() -> ResponseBody<T>, handleError: Boolean,
                                        onError: ((Int, String?) -> Unit)?, onSuccess: (T?) -> Unit) =
        NetCoroutine.launchWithResult(this, block, handleError, onError, onSuccess)

    override fun <T> asyncCallbackDefault(block: suspend CoroutineScope.() -> ResponseBody<T>, callback: ResultCallback<T>?) =
        NetCoroutine.launchWithCallback(this, block, true, callback)

    /**
     * 带回调的(livedata)
     */
    override fun <T> asyncLiveData(block: suspend CoroutineScope.() -> ResponseBody<T>, liveData: MutableLiveData<T>,
                                   onError: ((Int, CharSequence?) -> Unit)?) =
        NetCoroutine.launchWithLiveData(this, block, true, liveData, onError)

    /**
     * No scope is passed, so launches from this method and the other Unbinding methods are not
     * tied to this object: close does not reach them.
     */
    override fun <T> asyncCallbackOnly(block: suspend CoroutineScope.() -> ResponseBody<T>, callback: ResultCallback<T>?) =
        NetCoroutine.launchUnbindingWithCallback(block, true, callback)

    /**
     * Same as asyncCallbackOnly, but the caller chooses handleError.
     */
    override fun <T> asyncCallbackFlag(block: suspend CoroutineScope.() -> ResponseBody<T>, handleError: Boolean,
                                       callback: ResultCallback<T>?) =
        NetCoroutine.launchUnbindingWithCallback(block, handleError, callback)

    /**
     * Same pattern as asyncCallbacks, for ResponseBodyQDG results, with handleError fixed at true.
     */
    override fun <T> asyncQDG(block: suspend CoroutineScope.() -> ResponseBodyQDG<T>,
                              onError: ((Int, String) -> Unit)?, success: (T?) -> Unit) =
        NetCoroutine.launchQdgWithResult(this, block, true, onError, success)

    override fun <T> asyncUnbinding(block: suspend CoroutineScope.() -> ResponseBody<T>, liveData: MutableLiveData<T>,
                                    onError: ((Int, CharSequence?) -> Unit)?) =
        NetCoroutine.launchUnbindingWithLiveData(block, true, liveData, onError)

    override fun <T> asyncUnbindingWithFlag(block: suspend CoroutineScope.() -> ResponseBody<T>, handleError: Boolean,
                                            liveData: MutableLiveData<T>, onError: ((Int, CharSequence?) -> Unit)?) =
        NetCoroutine.launchUnbindingWithLiveData(block, handleError, liveData, onError)

    /**
     * The value is passed as launch's handleError. Only onSuccess is used, so onSuccessWithStatus
     * is ignored.
     */
    override fun <T> asyncWithInit(handleError: Boolean, init: RequestBuilder<T>.() -> Unit) =
        RequestBuilder<T>().apply(init).launch(this, handleError)
}
