/*
 * Retrofit endpoints for shared banners and the app configuration, each wrapped in ResponseBody.
 */
package zalvalix.network

import com.pelvelio.features.ui.bean.ZalvalixBannerBeanWrap
import com.pelvelio.features.ui.bean.ZalvalixConfigBean
import com.pelvelio.ibase.bean.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query

interface ZalvalixApi {

    @GET("/app/v1/app_common/commonBanner")
    suspend fun getCommonBanner(@Query("type") type: String): ResponseBody<ZalvalixBannerBeanWrap>

    /**
     * Sends the same request as getCommonBanner: same path, same type parameter.
     */
    @GET("/app/v1/app_common/commonBanner")
    suspend fun getCommonBannerCopy(@Query("type") type: String): ResponseBody<ZalvalixBannerBeanWrap>



    @GET("/app/v2/common/app/config")
    suspend fun getAppConfig(): ResponseBody<ZalvalixConfigBean>

}
