package app.network

import app.network2.NetManager

/**
 * Retrofit services: create for the primary host, createSecondaryService for the secondary one.
 */
class ServiceFactory private constructor() {

    fun <T> create(service: Class<T>): T =
        NetManager.get().retrofit(ApiHost.getPrimaryHost()).create(service)

    fun <T> createSecondaryService(service: Class<T>): T =
        NetManager.get().retrofit(ApiHost.getSecondaryHost()).create(service)

    companion object {
        private val INSTANCE = ServiceFactory()

        @JvmStatic
        fun getInstance(): ServiceFactory = INSTANCE
    }
}
