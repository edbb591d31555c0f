/*
 * Declares a single suspend Retrofit GET that returns the app's upgrade download info.
 */
package app.api

import com.pelvelio.common.bean.ApkDownloadBean
import com.pelvelio.ibase.bean.ResponseBody
import retrofit2.http.GET

interface UpgradeApi {

    /**
     * app版本更新
     */
    @GET("/api/v1/system/pelvelio/upgrade")
    suspend fun getApkUpgrade(): ResponseBody<ApkDownloadBean>
}
