package app.network

import com.pelvelio.ibase.bean.ResponseBody
import retrofit2.http.GET

/**
 * Version of the home H5 pages on the primary host.
 */
class H5VersionApi private constructor() {

    interface Service {
        @GET("/api/v1/system/h5Version")
        suspend fun getH5Version(): ResponseBody<String>
    }

    /** The remote version, or null when the request fails or the server refuses it. */
    suspend fun fetchRemoteVersion(): String? = runCatching {
        val body = ServiceFactory.getInstance().create(Service::class.java).getH5Version()
        if (body.status?.code == NetCoroutine.STATUS_SUCCESS) body.result else null
    }.getOrNull()

    companion object {
        val instance = H5VersionApi()
    }
}
