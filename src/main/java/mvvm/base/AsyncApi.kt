package mvvm.base

import androidx.lifecycle.MutableLiveData
import app.network.ResultCallback
import com.pelvelio.ibase.bean.ResponseBody
import com.pelvelio.ibase.bean.ResponseBodyQDG
import kotlinx.coroutines.CoroutineScope

/**
 * 异步请求接口
 */
interface AsyncApi {

    /**
     * Scope that launches made through this API run in.
     */
    fun getScope(): CoroutineScope

    /**
     * init must set api on the builder. Success goes to onSuccessWithStatus.
     */
    fun <T> asyncWithBody(handleError: Boolean = true, init: RequestBuilder<T>.() -> Unit)

    /**
     * init must set api on the builder. Success goes to onSuccess.
     */
    fun <T> asyncWithInit(handleError: Boolean = true, init: RequestBuilder<T>.() -> Unit)

    /**
     * 带回调的
     */
    fun <T> asyncCallbacks(block: suspend CoroutineScope.() -> ResponseBody<T>,
                           onError: ((Int, String?) -> Unit)? = null,
                           success: (T?) -> Unit)

    fun <T> asyncCallbackDefault(block: suspend CoroutineScope.() -> ResponseBody<T>, callback: ResultCallback<T>? = null)

    fun <T> asyncWithCallbacks(block: suspend CoroutineScope.() -> ResponseBody<T>, handleError: Boolean,
                               onError: ((Int, String?) -> Unit)? = null, onSuccess: (T?) -> Unit)

    /**
     * 带回调的(livedata)
     */
    fun <T> asyncLiveData(block: suspend CoroutineScope.() -> ResponseBody<T>, liveData: MutableLiveData<T>,
                          onError: ((Int, CharSequence?) -> Unit)? = null)

    fun <T> asyncUnbinding(block: suspend CoroutineScope.() -> ResponseBody<T>, liveData: MutableLiveData<T>,
                           onError: ((Int, CharSequence?) -> Unit)? = null)

    fun <T> asyncUnbindingWithFlag(block: suspend CoroutineScope.() -> ResponseBody<T>, handleError: Boolean,
                                   liveData: MutableLiveData<T>, onError: ((Int, CharSequence?) -> Unit)? = null)

    fun <T> asyncLoading(block: suspend CoroutineScope.() -> ResponseBody<T>, handleError: Boolean,
                         liveData: MutableLiveData<T>, onError: ((Int, CharSequence?) -> Unit)? = null)

    fun <T> asyncCallback(block: suspend CoroutineScope.() -> ResponseBody<T>, handleError: Boolean, callback: ResultCallback<T>?)

    /**
     * 解绑生命周期
     */
    fun <T> asyncCallbackOnly(block: suspend CoroutineScope.() -> ResponseBody<T>, callback: ResultCallback<T>?)

    /**
     * 解绑生命周期
     */
    fun <T> asyncCallbackFlag(block: suspend CoroutineScope.() -> ResponseBody<T>, handleError: Boolean,
                              callback: ResultCallback<T>? = null)

    fun <T> asyncQDG(block: suspend CoroutineScope.() -> ResponseBodyQDG<T>,
                     onError: ((Int, String) -> Unit)? = null,
                     success: (T?) -> Unit)
}
