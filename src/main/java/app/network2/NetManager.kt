package app.network2

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.ConcurrentHashMap

/**
 * One Retrofit per base URL, built on first use with the interceptors in the list given when the
 * URL was registered (the list as it stands then). An unregistered URL gets no interceptors.
 */
class NetManager private constructor() {

    private val retrofits = ConcurrentHashMap<String, Retrofit>()
    private val interceptorLists = ConcurrentHashMap<String, List<Interceptor>>()

    fun registerBaseUrl(baseUrl: String, interceptors: List<Interceptor>) {
        interceptorLists[baseUrl] = interceptors
        retrofits.remove(baseUrl)
    }

    fun retrofit(baseUrl: String): Retrofit = retrofits.getOrPut(baseUrl) {
        val client = OkHttpClient.Builder()
        interceptorLists[baseUrl]?.forEach { client.addInterceptor(it) }
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    companion object {
        private val INSTANCE = NetManager()

        @JvmStatic
        fun get(): NetManager = INSTANCE
    }
}
