/*
 * Wraps blocking Retrofit calls in coroutine helpers. Each runs the request on the IO dispatcher,
 * reads the server's status code from a ResponseBody envelope, and reports one outcome to a
 * callback on the caller's context. execute and executeNew unwrap the envelope's result, treat
 * 1001 as success and react to 1002 by opening the login page and logging out. executeList returns
 * the whole body instead. All three rethrow coroutine cancellation, turn other exceptions into a
 * logged failure with a fixed message, and return the result, so callers can use either the
 * callback or the return value.
 */
package mvvm.base

import com.pelvelio.ibase.bean.ResponseBody
import app.login.LoginManager
import network.ApiCallback
import app.network.ApiHost
import network.ApiCallbackWithMessage
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import tracker.EventTracker
import app.util.JumpUtil
import app.util.LogHelper

open class BaseModel {
    var flag = false

    /**
     * Must be called from a coroutine, and tag is not read here. The return value is the unwrapped
     * result on code 1001 and null on every other path.
     */
    suspend fun <T> execute(call: Call<ResponseBody<T>>?, tag: String? = null, callback: ApiCallback<T>): T? {
        var result: T? = null
        var mMessage: String? = ""
        // 4001 is the fallback code. It stays when the call is null, the response fails the check,
        // the body is null, or the block throws, so each of these paths ends in onError(4001,
        // mMessage).
        var code = 4001
        try {
            // call.execute() blocks, so it runs on the IO dispatcher. The locals are written there
            // and read only after withContext returns, which keeps the callback step off the IO
            // thread.
            withContext(Dispatchers.IO) {
                val response = call?.execute()
                if (response != null && response.isSuccessful) {
                    if (response.body() != null) {
                        val baseResponse = response.body() as ResponseBody<T>
                        // A body whose status is null keeps code 4001 and an empty message, so it
                        // ends in onError(4001, "").
                        code = baseResponse.status?.code ?: 4001

                        when (baseResponse.status?.code) {
                            1001 -> {
                                // A 1001 reply whose result field is null still reaches
                                // onSuccess(null).
                                result = response.body()?.result
                            }
                            // The code stays 1002 and mMessage stays empty, so after the login
                            // jump the caller still gets onError(1002, "").
                            1002 -> {
                                // 登录失效：跳转登录页并退出登录
                                JumpUtil.jumpToServiceUrl(null, ApiHost.getBaseUrl() + "app/login")
                                LoginManager.INSTANCE.logout()
                            }
                            else -> {
                                // For example, status 3005 with msg "x" gives onError(3005, "x").
                                mMessage = baseResponse.status?.msg
                            }
                        }
                    }
                } else {
                    mMessage = "由于平台数据波动,请您稍后再试~"
                }
            }
        } catch (e: Throwable) {
            // Rethrowing keeps structured cancellation working, so a cancelled call fires no
            // callback at all.
            if (e is CancellationException) throw e
            LogHelper.logWarning(TAG, e.message)
            mMessage = "由于平台数据波动,请您稍后再试~"
            // The event name differs from the one in executeNew, which tells the two paths apart
            // in tracking.
            EventTracker.TrackerHolder.getInstance().track("netError2" to e.message)
        }

        // The callbacks run outside the try, so an exception thrown inside a callback reaches the
        // caller instead of being logged. A call that is not cancelled fires exactly one callback.
        if (code != 1001) {
            callback.onError(code, mMessage)
        } else {
            callback.onSuccess(result)
        }
        return result
    }

    /**
     * Unlike execute, this takes the raw body type T and never unwraps it, and it has no 1002
     * login handling or tracking event.
     */
    suspend fun <T> executeList(call: Call<T>?, tag: String? = null, callback: ApiCallback<T>): T? {
        var result: T? = null
        var mMessage: String? = ""
        var code = 4001
        try {
            withContext(Dispatchers.IO) {
                val response = call?.execute()
                if (response != null && response.isSuccessful) {
                    // A body that is not a ResponseBody skips the status check and counts as data,
                    // leaving code at 4001.
                    if (response.body() is ResponseBody<*>) {
                        val baseResponse = response.body() as ResponseBody<*>
                        code = baseResponse.status?.code ?: 4001
                        if (baseResponse.status?.code == 1001) {
                            // On 1001 the whole envelope is returned, status included.
                            result = response.body()
                        } else {
                            mMessage = baseResponse.status?.msg
                        }
                    } else {
                        result = response.body()
                    }
                } else {
                    // The HTTP status becomes the message, so a 500 reply gives "500". A null call
                    // leaves response null, and the message becomes the text "null".
                    mMessage = response?.code().toString()
                }
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            LogHelper.logWarning(TAG, e.message)
            mMessage = "由于平台数据波动,请您稍后再试~"
        }
        // A non-null result or code 1001 leads to onSuccess. Every other case passes the code and
        // message to onError.
        if (result != null) {
            // For example, a plain list body gives onSuccess even though code is still 4001. A
            // null body from that branch gives onError(4001, "").
            callback.onSuccess(result)
        } else {
            if (code == 1001) {
                callback.onSuccess(result)
            } else {
                callback.onError(code, mMessage)
            }
        }
        return result
    }

    //扩展接口
    suspend fun <T> executeNew(call: Call<ResponseBody<T>>?, tag: String? = null, callback: ApiCallbackWithMessage<T>): T? {
        // Follows the same flow as execute, but the callback type also receives the server's
        // message on success.
        var result: T? = null
        var mMessage: String? = ""
        var code = 4001
        try {
            withContext(Dispatchers.IO) {
                val response = call?.execute()
                if (response != null && response.isSuccessful) {
                    if (response.body() != null) {
                        val baseResponse = response.body() as ResponseBody<T>
                        code = baseResponse.status?.code ?: 4001
                        when (baseResponse.status?.code) {
                            1001 -> {
                                result = response.body()?.result
                                // Only this variant keeps the success message, and it is passed as
                                // the second argument of onSuccess.
                                mMessage = baseResponse.status?.msg
                            }
                            1002 -> {
                                // 登录失效：跳转登录页并退出登录
                                JumpUtil.jumpToServiceUrl(null, ApiHost.getBaseUrl() + "app/login")
                                LoginManager.INSTANCE.logout()
                            }
                            else -> {
                                mMessage = baseResponse.status?.msg
                            }
                        }
                    }
                } else {
                    mMessage = "由于平台数据波动,请您稍后再试~"
                }
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            LogHelper.logWarning(TAG, e.message)
            mMessage = "由于平台数据波动,请您稍后再试~"
            EventTracker.TrackerHolder.getInstance().track("netError3" to e.message)
        }
        if (code != 1001) {
            callback.onError(code, mMessage)
        } else {
            callback.onSuccess(result, mMessage)
        }
        return result
    }

    companion object {
        /**
         * Log tag for the warnings written in each catch block.
         */
        const val TAG = "BaseModel"
    }
}
