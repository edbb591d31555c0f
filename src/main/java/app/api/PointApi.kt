package app.api

import com.pelvelio.common.bean.CoinInfoBean
import com.pelvelio.common.bean.CoinNumBean
import com.pelvelio.common.bean.CoinOrderResult
import com.pelvelio.ibase.bean.ResponseBodyQDG
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * 积分购买页面
 */
interface PointApi {

    /**
     * 积分购买页面下单
     */
    @FormUrlEncoded
    @POST("/user/auth/vip/order/pointOrder")
    suspend fun createPointOrder(
        @Field("pointId") pointId: Int,
        @Field("payType") payType: Int,
        @Field("orderSource") orderSource: Int,
    ): ResponseBodyQDG<CoinOrderResult>

    /**
     * 积分余额接口
     */
    @GET("/user/auth/vip/points/sumBalance")
    suspend fun getPointBalance(): ResponseBodyQDG<CoinNumBean>

    /**
     * 加载积分购买页面底部配置信息
     */
    @GET("/user/auth/vip/buy/point")
    suspend fun getPointBuyInfo(): ResponseBodyQDG<CoinInfoBean>

}
