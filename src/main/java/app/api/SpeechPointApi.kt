/*
 * Declares suspend Retrofit calls for the speech feature: reading the remaining points balance as
 * a Long, pre-deducting points, and fetching the teleprompter FAQ text.
 */
package app.api

import com.pelvelio.ibase.bean.ResponseBody
import retrofit2.http.GET
import retrofit2.http.POST

interface SpeechPointApi {

    /**
     * 查询豆子余额
     */
    @GET("/api/v1/speech/getRemainPoints")
    suspend fun getRemainPoints(): ResponseBody<Long>

    /**
     * 豆子预扣费
     */
    @POST("/api/v1/speech/preDeductPoints")
    suspend fun preDeductPoints(): ResponseBody<Boolean>

    /**
     * 提词器常见问题文字
     */
    @GET("/api/v1/speech/teleproQuestion")
    suspend fun getTeleproQuestion(): ResponseBody<String>
}
