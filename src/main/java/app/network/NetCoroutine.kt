/*
 * Wraps suspend network calls in coroutines and turns each response into main-thread callbacks,
 * LiveData updates and optional toasts. Each launcher runs the block inside runCatching in the
 * given scope, then switches to Dispatchers.Main to deliver the outcome. Two response shapes are
 * handled: ResponseBody, judged by status.code against STATUS_SUCCESS, and ResponseBodyQDG, judged
 * by code against SUCCESS_CODE. Any thrown exception is reported as DEFAULT_ERROR_CODE with
 * DEFAULT_ERROR_MESSAGE. Login-required codes open the login page under ApiHost's base URL before
 * LoginManager logs out.
 */
package app.network

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.login.LoginManager
import app.util.JumpUtil
import app.util.NetworkUtils
import app.util.ToastUtils
import com.pelvelio.ibase.bean.ResponseBody
import com.pelvelio.ibase.bean.ResponseBodyQDG
import com.pelvelio.ibase.bean.Status
import app.util.ForegroundTracker
import tracker.EventTracker
import java.io.EOFException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NetCoroutine {

    companion object {

        /**
         * SUCCESS_CODE and the two token codes are compared against ResponseBodyQDG.code, while
         * STATUS_SUCCESS and STATUS_LOGIN_REQUIRED are compared against ResponseBody.status.code.
         */
        const val SUCCESS_CODE = 200
        const val NETWORK_ERROR_CODE = 4004
        const val TOKEN_INVALID_CODE = 40000
        const val TOKEN_EXPIRED_CODE = 40001
        const val STATUS_SUCCESS = 1001
        const val STATUS_LOGIN_REQUIRED = 1002
        const val ERROR_CODE_RETRY = 12007
        const val ERROR_CODE_MAINTENANCE = 27002
        /**
         * Shares the value 4004 with NETWORK_ERROR_CODE. It is the code passed to error callbacks
         * whenever the block throws and, in most launchers, when the response has no status.
         */
        const val DEFAULT_ERROR_CODE = 4004
        const val DEFAULT_ERROR_MESSAGE = "由于平台数据波动,请您稍后再试~"

        /**
         * A toast is shown only when all four conditions hold: the caller asked for it, the
         * message is non-empty, the device reports a connection and the app is in the foreground.
         * For example, a failure while the app is in the background shows nothing.
         */
        private fun showForegroundToast(showToast: Boolean, message: String?) {
            if (showToast && !TextUtils.isEmpty(message)
                    && NetworkUtils.isNetworkConnected()
                    && ForegroundTracker.requireInstance().isInForeground()) {
                ToastUtils.showCenter(message)
            }
        }

        /**
         * EOFException and CancellationException are left out of the tracked events; every other
         * throwable is sent with its message under the "netError1" key.
         */
        private fun reportNetError(e: Throwable) {
            if (e !is EOFException && e !is CancellationException) {
                EventTracker.instance.track("netError1" to e.message)
            }
        }


        /**
         * Posts result to liveData only on STATUS_SUCCESS; every other outcome goes to onError and
         * the toast and leaves liveData unchanged.
         */
        fun <T> launchWithLiveData(scope: CoroutineScope,
                                   block: suspend CoroutineScope.() -> ResponseBody<T>,
                                   showToast: Boolean = true, liveData: MutableLiveData<T>,
                                   onError: ((Int, CharSequence?) -> Unit)? = null) {
            scope.launch {
                // runCatching captures anything thrown by block, so the launched coroutine itself
                // does not fail; the outcome is then split into onFailure and onSuccess.
                runCatching {
                    block()
                }.onFailure {
                    // Callbacks, toasts and LiveData.value all run on the main thread, whatever
                    // dispatcher the scope uses for block.
                    withContext(Dispatchers.Main) {
                        onError?.invoke(DEFAULT_ERROR_CODE, DEFAULT_ERROR_MESSAGE)
                        showForegroundToast(showToast, DEFAULT_ERROR_MESSAGE)
                        reportNetError(it)
                    }
                }.onSuccess {
                    withContext(Dispatchers.Main) {
                        if (it?.status?.code == STATUS_SUCCESS) {
                            liveData.value = it.result
                        } else {
                            // A login-required status opens the login page and logs out, and then
                            // still falls through to onError and the toast below.
                            if (it?.status?.code == STATUS_LOGIN_REQUIRED) {
                                JumpUtil.jumpToServiceUrl(null, ApiHost.getBaseUrl() + "app/login")
                                LoginManager.INSTANCE.logout()
                            }
                            // Unlike the other ResponseBody launchers, a missing status yields -1
                            // here rather than DEFAULT_ERROR_CODE.
                            onError?.invoke(it?.status?.code ?: -1, it?.status?.msg)
                            showForegroundToast(showToast, it?.status?.msg)
                        }
                    }
                }
            }
        }

        /**
         * onComplete is invoked only on the failure and non-success paths, and on the non-success
         * path it also receives the result. On success only onStart and onSuccess run, with
         * onSuccess getting the status message.
         */
        fun <T> launchWithCallback(scope: CoroutineScope,
                                   block: suspend CoroutineScope.() -> ResponseBody<T>,
                                   showToast: Boolean = true,
                                   callback: ResultCallback<T>? = null) {
            scope.launch {
                runCatching {
                    block()
                }.onFailure {
                    it.printStackTrace()
                    withContext(Dispatchers.Main) {
                        // onStart is called after block has already finished, immediately before
                        // the outcome callback, in every launcher that takes it.
                        callback?.onStart()
                        callback?.onError(DEFAULT_ERROR_CODE, DEFAULT_ERROR_MESSAGE)
                        // On a thrown exception there is no response, so onComplete gets null as
                        // its result.
                        callback?.onComplete(DEFAULT_ERROR_CODE, DEFAULT_ERROR_MESSAGE, null)
                        showForegroundToast(showToast, DEFAULT_ERROR_MESSAGE)
                        reportNetError(it)
                    }
                }.onSuccess {
                    withContext(Dispatchers.Main) {
                        callback?.onStart()
                        if (it?.status?.code == STATUS_SUCCESS) {
                            callback?.onSuccess(it.result, it.status?.msg)
                        } else {
                            if (it?.status?.code == STATUS_LOGIN_REQUIRED) {
                                JumpUtil.jumpToServiceUrl(null, ApiHost.getBaseUrl() + "app/login")
                                LoginManager.INSTANCE.logout()
                            }
                            callback?.onError(it?.status?.code ?: DEFAULT_ERROR_CODE, it?.status?.msg)
                            callback?.onComplete(it?.status?.code ?: DEFAULT_ERROR_CODE, it?.status?.msg, it?.result)

                            showForegroundToast(showToast, it?.status?.msg)
                        }
                    }
                }
            }
        }

        /**
         * Same flow as launchWithCallback but with separate lambdas; each lambda is optional and
         * is skipped when null.
         */
        fun <T> launchWithCallbacks(scope: CoroutineScope,
                                    block: suspend CoroutineScope.() -> ResponseBody<T>,
                                    showToast: Boolean = true,
                                    onStart: (() -> Unit)? = null,
                                    onError: ((Int, String?) -> Unit)? = null,
                                    onSuccess: ((T?) -> Unit)? = null) {
            scope.launch {
                runCatching {
                    block()
                }.onFailure {
                    withContext(Dispatchers.Main) {
                        onStart?.invoke()
                        onError?.invoke(DEFAULT_ERROR_CODE, DEFAULT_ERROR_MESSAGE)
                        showForegroundToast(showToast, DEFAULT_ERROR_MESSAGE)
                        it.printStackTrace()
                        reportNetError(it)
                    }
                }.onSuccess {
                    withContext(Dispatchers.Main) {
                        onStart?.invoke()
                        if (it?.status?.code == STATUS_SUCCESS) {
                            onSuccess?.invoke(it.result)
                        } else {
                            if (it?.status?.code == STATUS_LOGIN_REQUIRED) {
                                JumpUtil.jumpToServiceUrl(null, ApiHost.getBaseUrl() + "app/login")
                                LoginManager.INSTANCE.logout()
                            }
                            onError?.invoke(it?.status?.code ?: DEFAULT_ERROR_CODE, it?.status?.msg)
                            showForegroundToast(showToast, it?.status?.msg)
                        }
                    }
                }
            }
        }


        /**
         * Delegates to launchWithCallbacks with onStart set to null, so only error and success are
         * reported.
         */
        fun <T> launchWithResult(scope: CoroutineScope,
                                 block: suspend CoroutineScope.() -> ResponseBody<T>,
                                 showToast: Boolean = true,
                                 onError: ((Int, String?) -> Unit)? = null,
                                 onSuccess: ((T?) -> Unit)? = null) {
            launchWithCallbacks(scope, block, showToast, null, onError, onSuccess)
        }

        /**
         * Unlike the ResponseBody path, token codes 40000 and 40001 only redirect to login and log
         * out; onError and the toast are skipped for them.
         */
        fun <T> launchQdgWithCallbacks(scope: CoroutineScope,
                                       block: suspend CoroutineScope.() -> ResponseBodyQDG<T>,
                                       showToast: Boolean = true,
                                       onStart: (() -> Unit)? = null,
                                       onError: ((Int, String) -> Unit)? = null,
                                       onSuccess: ((T?) -> Unit)? = null) {
            scope.launch {
                runCatching {
                    block()
                }.onFailure {
                    withContext(Dispatchers.Main) {
                        onStart?.invoke()
                        onError?.invoke(DEFAULT_ERROR_CODE, DEFAULT_ERROR_MESSAGE)
                        showForegroundToast(showToast, DEFAULT_ERROR_MESSAGE)
                        reportNetError(it)
                    }
                }.onSuccess {
                    withContext(Dispatchers.Main) {
                        onStart?.invoke()
                        // Success here means code 200, and data is delivered. For example, code
                        // 40001 goes to the login branch, while code 500 reaches onError with its
                        // msg.
                        if (it.code == SUCCESS_CODE) {
                            onSuccess?.invoke(it.data)
                        } else {
                            when (it.code) {
                                TOKEN_INVALID_CODE,
                                TOKEN_EXPIRED_CODE -> {
                                    JumpUtil.jumpToServiceUrl(null, ApiHost.getBaseUrl() + "app/login")
                                    LoginManager.INSTANCE.logout()
                                }
                                else -> {
                                    onError?.invoke(it.code, it.msg)
                                    showForegroundToast(showToast, it.msg)
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Delegates to launchQdgWithCallbacks without an onStart.
         */
        fun <T> launchQdgWithResult(scope: CoroutineScope,
                                    block: suspend CoroutineScope.() -> ResponseBodyQDG<T>,
                                    showToast: Boolean = true,
                                    onError: ((Int, String) -> Unit)? = null,
                                    onSuccess: ((T?) -> Unit)? = null) {
            launchQdgWithCallbacks(scope, block, showToast, null, onError, onSuccess)
        }

        /**
         * 带请求回调接口，并且不用跟Activity或者Fragment生命周期绑定的请求
         */
        fun <T> launchUnbindingWithLiveData(block: suspend CoroutineScope.() -> ResponseBody<T>,
                                            showToast: Boolean = true, liveData: MutableLiveData<T>,
                                            onError: ((Int, CharSequence?) -> Unit)? = null) {
            // The outer GlobalScope coroutine becomes the scope for launchWithLiveData, so the
            // request runs as a child of a coroutine that no Activity or Fragment lifecycle
            // cancels.
            GlobalScope.launch {
                launchWithLiveData(this, block, showToast, liveData, onError)
            }
        }

        /**
         * 带请求回调接口，并且不用跟Activity或者Fragment生命周期绑定的请求
         */
        fun <T> launchUnbindingWithCallback(block: suspend CoroutineScope.() -> ResponseBody<T>,
                                            showToast: Boolean = true, callback: ResultCallback<T>?) {
            // Same GlobalScope wrapping as above, this time around launchWithCallback.
            GlobalScope.launch {
                launchWithCallback(this, block, showToast, callback)
            }
        }

        /**
         * 成功时同时回调result和status的请求
         */
        fun <T> launchWithBody(scope: CoroutineScope,
                               block: suspend CoroutineScope.() -> ResponseBody<T>,
                               showToast: Boolean = true,
                               onStart: (() -> Unit)? = null,
                               onError: ((Int, String?) -> Unit)? = null,
                               onSuccess: ((T?, status: Status?) -> Unit)? = null) {
            // Same flow as launchWithCallbacks, except onSuccess also receives the full Status
            // object, so callers can read its fields beyond the result.
            scope.launch {
                runCatching {
                    block()
                }.onFailure {
                    withContext(Dispatchers.Main) {
                        onStart?.invoke()
                        onError?.invoke(DEFAULT_ERROR_CODE, DEFAULT_ERROR_MESSAGE)
                        showForegroundToast(showToast, DEFAULT_ERROR_MESSAGE)
                        it.printStackTrace()
                        reportNetError(it)
                    }
                }.onSuccess {
                    withContext(Dispatchers.Main) {
                        onStart?.invoke()
                        if (it?.status?.code == STATUS_SUCCESS) {
                            onSuccess?.invoke(it.result, it.status)
                        } else {
                            if (it?.status?.code == STATUS_LOGIN_REQUIRED) {
                                JumpUtil.jumpToServiceUrl(null, ApiHost.getBaseUrl() + "app/login")
                                LoginManager.INSTANCE.logout()
                            }
                            onError?.invoke(it?.status?.code ?: DEFAULT_ERROR_CODE, it?.status?.msg)
                            showForegroundToast(showToast, it?.status?.msg)
                        }
                    }
                }
            }
        }
    }
}
