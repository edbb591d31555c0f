/*
 * Declares Retrofit suspend endpoints for drafts, notes, voice recognition, image text recognition
 * and related settings, each returning the shared ResponseBody wrapper around its payload type.
 * Every path begins with a slash, so Retrofit resolves it from the host root and ignores any path
 * part of the base URL. Null arguments to Query and Field parameters are left out of the request
 * instead of being sent as empty values, which makes several methods below produce the same
 * request.
 */
package zalvalix.network

import com.pelvelio.features.ui.bean.FloatAppInfo
import com.pelvelio.features.ui.bean.NoteResultBean
import com.pelvelio.features.ui.bean.OcrPhotoBean
import com.pelvelio.features.ui.bean.TeleAITutorial
import com.pelvelio.features.ui.bean.TeleASRSettingBean
import com.pelvelio.features.ui.bean.TeleproDraftBean
import com.pelvelio.features.ui.bean.TeleproDraftResultBean
import com.pelvelio.features.ui.bean.TeleproDraftStatusBean
import com.pelvelio.features.ui.bean.TeleproDraftTextNextBean
import com.pelvelio.features.ui.bean.TeleproSizeLimitBean
import com.pelvelio.features.ui.bean.TeleproTextVoiceBean
import com.pelvelio.features.ui.bean.TeleproVipBean
import com.pelvelio.features.ui.bean.TeleproVipInfoBean
import com.pelvelio.features.ui.bean.VoiceTextResultBean
import com.pelvelio.ibase.bean.ResponseBody
import okhttp3.MultipartBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface SpeechApi {

    @GET("/api/v1/speech/draftListV2")
    suspend fun getDraftListV2(@Query("pageIndex") pageIndex: Int): ResponseBody<TeleproDraftResultBean>

    @GET("/api/v1/speech/toggleSwitch")
    suspend fun toggleSwitch(): ResponseBody<Boolean>

    @GET("/api/v1/speech/getById")
    suspend fun getDraftById(@Query("id") id: Int): ResponseBody<TeleproDraftBean>

    /**
     * With costTime null the parameter is dropped, so this request becomes identical to
     * getCostTime on the same path.
     */
    @GET("/api/v1/speech/costTime")
    suspend fun updateCostTime(@Query("costTime") costTime: Int?): ResponseBody<TeleproVipBean>

    @GET("/api/v1/speech/costTime")
    suspend fun getCostTime(): ResponseBody<TeleproVipBean>

    @GET("/api/v1/speech/getTaskList")
    suspend fun getTaskList(@Query("type") type: Int): ResponseBody<List<TeleproTextVoiceBean>>

    /**
     * The part carries its own form name and headers, so the caller must build it with the name
     * the server expects; this is the only multipart endpoint here.
     */
    @Multipart
    @POST("/app/v2/ocr/picOcrV3")
    suspend fun uploadPicOcr(@Part file: MultipartBody.Part): ResponseBody<OcrPhotoBean>

    @GET("/api/v1/speech/floatingList")
    suspend fun getFloatingList(): ResponseBody<List<FloatAppInfo>>

    /**
     * All ids travel as one string value in whatever format the caller builds; a null sends no
     * idList at all.
     */
    @GET("/api/v1/speech/removeById")
    suspend fun removeDraftById(@Query("idList") idList: String?): ResponseBody<Boolean>

    /**
     * Posts to the same path as updateDraft; updateDraft with a null id sends exactly these two
     * fields.
     */
    @FormUrlEncoded
    @POST("/api/v1/speech/saveOrUpdateDraftAndroid")
    suspend fun saveDraft(
        @Field("status") status: Int?,
        @Field("content") content: String?
    ): ResponseBody<TeleproDraftStatusBean>

    @GET("/api/v1/speech/updateLatestUsage")
    suspend fun updateLatestUsage(@Query("id") id: String): ResponseBody<Boolean>

    @GET("/api/v1/speech/previousOrNextV2")
    suspend fun getPreviousOrNextDraft(@Query("id") id: String): ResponseBody<TeleproDraftTextNextBean>

    @FormUrlEncoded
    @POST("/api/v1/userNote/updateNote")
    suspend fun updateNote(
        @Field("id") id: Int?,
        @Field("content") content: String?
    ):ResponseBody<NoteResultBean>

    @GET("/api/v1/speech/getSpeechEquity")
    suspend fun getSpeechEquity(): ResponseBody<TeleproVipInfoBean>

    @FormUrlEncoded
    @POST("/api/v1/voice/startV3")
    suspend fun startVoiceRecognition(
        @Field("type") type: Int?,
        @Field("fileName") fileName: String?,
        @Field("filePath") filePath: String?,
        @Field("ext") ext: String?,
    ): ResponseBody<VoiceTextResultBean>

    @GET("/api/v1/speech/saveDraftEquity")
    suspend fun getDraftSizeLimit(): ResponseBody<TeleproSizeLimitBean>

    /**
     * The default 0 is filled in on the Kotlin calling side before Retrofit sees the call, so
     * omitting taskId sends taskId=0, while passing null leaves the field out.
     */
    @FormUrlEncoded
    @POST("/api/v1/userNote/saveNote")
    suspend fun addNote(
        @Field("noteSource") noteSource: Int?,
        @Field("content") content: String?,
        @Field("taskId") taskId: Int? = 0
    ):ResponseBody<NoteResultBean>

    @FormUrlEncoded
    @POST("/api/v1/speech/saveOrUpdateDraftAndroid")
    suspend fun updateDraft(
        @Field("id") id: Int?,
        @Field("status") status: Int?,
        @Field("content") content: String?
    ): ResponseBody<TeleproDraftStatusBean>

    @GET("/api/v1/speech/remoteControl")
    suspend fun getRemoteControl(): ResponseBody<String>

    @GET("/api/v1/ai/imgGen/getAiTutorial")
    suspend fun getAiTutorial(): ResponseBody<TeleAITutorial>

    @GET("/api/v1/speech/tutorial")
    suspend fun getTutorial(@Query("device") device: String): ResponseBody<String>

    @GET("/api/v1/speech/voiceLimit")
    suspend fun getVoiceLimit(): ResponseBody<TeleASRSettingBean>

    @GET("/api/v1/voice/canStartV3")
    suspend fun canStartVoice(): ResponseBody<Boolean>

    @GET("/api/v1/speech/cancelTopById")
    suspend fun cancelTopDraft(@Query("id") id: Int): ResponseBody<Boolean>

    /**
     * Same query shape and result type as getDraftListV2; only the path differs, so callers can
     * switch versions without changing how the result is parsed.
     */
    @GET("/api/v1/speech/draftListV3")
    suspend fun getDraftListV3(@Query("pageIndex") pageIndex: Int): ResponseBody<TeleproDraftResultBean>

    @GET("/api/v1/speech/topById")
    suspend fun topDraft(
        @Query("id") id: Int):ResponseBody<Boolean>

    /**
     * Both values go out as query parameters that Retrofit URL-encodes, so the search text may
     * contain spaces or symbols.
     */
    @GET("/api/v1/speech/draftListSearch")
    suspend fun searchDrafts(@Query("searchStr") searchStr: String,@Query("pageIndex") pageIndex: Int): ResponseBody<TeleproDraftResultBean>




}
