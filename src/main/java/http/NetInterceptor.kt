package http

import app.login.LoginManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the session (token, user id, device id) with every request of the host it is registered on.
 */
class NetInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val login = LoginManager.INSTANCE
        val request = chain.request().newBuilder()
            .header("platform", "android")
            .header("token", login.getToken() ?: "")
            .header("userId", login.getUserId() ?: "")
            .header("oaid", login.getOaid() ?: "")
            .build()
        return chain.proceed(request)
    }
}
