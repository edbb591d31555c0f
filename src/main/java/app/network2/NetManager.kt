package app.network2

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.ConcurrentHashMap

/**
 * One Retrofit per base URL, built with the interceptors given when the URL is registered. A URL
 * asked for before it was registered gets a Retrofit without interceptors.
 */
class NetManager private constructor() {

    private val retrofits = ConcurrentHashMap<String, Retrofit>()

    fun registerBaseUrl(baseUrl: String, interceptors: List<Interceptor>): Retrofit {
        val client = OkHttpClient.Builder()
        interceptors.forEach { client.addInterceptor(it) }
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        retrofits[baseUrl] = retrofit
        return retrofit
    }

    fun retrofit(baseUrl: String): Retrofit = retrofits[baseUrl] ?: registerBaseUrl(baseUrl, emptyList())

    companion object {
        private val INSTANCE = NetManager()

        @JvmStatic
        fun get(): NetManager = INSTANCE
    }
}
