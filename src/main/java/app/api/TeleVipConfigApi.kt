/*
 * Declares one suspend Retrofit GET that loads the 1v1 live-room VIP configuration, passing
 * bizType as a query parameter.
 */
package app.api

import com.pelvelio.common.bean.TeleVipInfoBean
import com.pelvelio.ibase.bean.ResponseBodyQDG
import retrofit2.http.GET
import retrofit2.http.Query

interface TeleVipConfigApi {
    /**
     * 加载1v1直播间VIP配置信息
     */
    @GET("/user/auth/vip/config/get")
    suspend fun getTeleVipConfig(
        @Query("bizType") bizType: Int
    ): ResponseBodyQDG<TeleVipInfoBean>
}
