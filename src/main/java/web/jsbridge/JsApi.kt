/*
 * Receives messages posted from the web page and routes them into native handling. The page calls
 * pelvelioH5toApp with a JSON payload and a result callback. The payload is parsed into a JsBean,
 * and its type string, the bean and the callback go to SignInterceptor.handle on the main thread.
 * The companion object holds string constants, one per message kind.
 */
package web.jsbridge

import android.content.Context
import android.util.Log
import android.webkit.JavascriptInterface
import app.callback.ResultCallback
import com.pelvelio.common.bean.JsBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.google.gson.Gson

/**
 * The context is a mutable property that is read inside the launched coroutine, not captured at
 * call time, so if it is reassigned before the coroutine runs, the handler gets the new context.
 */
class JsApi(var context: Context) {
    /**
     * WebView calls methods marked this way on its own background bridge thread, not the UI
     * thread, so parsing and logging run there and only the dispatch below moves to the main
     * dispatcher.
     */
    @JavascriptInterface
    fun pelvelioH5toApp(msg: Any, handler: ResultCallback<String>) {
        Log.d("JsApi", "jsData--${msg}")
        val jsBean: JsBean? = try {
            // Any payload is turned into text with toString before parsing; Gson throws on text
            // that is not valid JSON for JsBean, and the catch turns that into a null bean so the
            // exception does not escape into the bridge thread.
            Gson().fromJson(msg.toString(), JsBean::class.java).also {
                Log.d("JsApi", "JsApi success:${it}")
            }
        } catch (e: Throwable) {
            Log.d("JsApi", "JsApi error:${e.message}")
            // A null result does not stop the call: the handler below still runs, with an empty
            // type and a null bean.
            null
        }
        // Dispatch the parsed message by its type on the main thread
        GlobalScope.launch(Dispatchers.Main) {
            // A failed parse and a bean without a type both become the empty string, so the
            // handler must cope with an unknown type and a null jsBean.
            val type = jsBean?.type ?: ""
            // GlobalScope ties this coroutine to no lifecycle, so it still runs after the sending
            // page or screen is gone, and it holds the context and callback until then.
            SignInterceptor.handle(type, jsBean, context, handler)
        }

    }

    companion object {
        /**
         * Each entry is a compile-time constant, so its value is copied into every use site; code
         * compiled against an old value keeps that string until it is rebuilt.
         */
        const val wechatLogin = "wechat_login"
        const val purchasePoints = "purchase_points"
        const val nativeShareAbility = "native_share_ability"
        const val decodeBase64File = "decode_base64_file"
        const val shareBase64Image = "share_base_64_image"
        const val nativeAdAbility = "native_ad_ability"
        const val nativeAdTraffic = "native_ad_traffic"
        const val nativeAdRisefans = "native_ad_risefans"
        const val nativeAdCallAlert = "native_ad_call_alert"
        const val nativePhotoPickerAbility = "native_photo_picker_ability"
        const val nativePhotoPickerUpload = "native_photo_picker_upload"
        const val yinliuDouyinToAppH5 = "yinliu_douyin_to_appH5"
        const val nativePay = "native_pay"
        const val errorOpenDy = "error_open_dy"
        const val getSystemParam = "get_system_param"
        const val getClipboardContent = "get_clipboard_content"
        const val setClipboardContent = "set_clipboard_content"
        const val setLocalStorage = "set_local_storage"
        const val getLocalStorage = "get_local_storage"
        const val prompterHistory = "prompter_history"
        const val openPageByRouter = "open_page_by_router"
        const val openPrompterCategory = "open_prompter_category"
        const val commonDialog = "common_dialog"
        const val openVipAlert = "open_vip_alert"
        const val setLastPasteboardString = "set_lastPasteboardString"
        const val getLastPasteboardString = "get_lastPasteboardString"
        const val appOnShow = "app_on_show"
        const val navigateNativePage = "navigate_native_page"
        const val share = "share"
        const val saveUrlFileAlbum = "save_url_file_album"
        const val getKeyboardHeight = "get_keyboard_height"
        const val downloadUniversalFile = "download_universal_file"
        const val checkPush = "check_push"
        const val openNotesTextEditor="open_notes_textEditor"
        const val notesChange="notes_change"
        const val refreshApi="refresh_api"
        const val refreshVipStatus="refresh_vip_status"
        const val getNotesSearchHistory="get_notes_search_history"
        const val setNotesSearchHistory="set_notes_search_history"
        const val openNotesAIPolish="open_notes_AIPolish"
        const val showCommonPay="show_common_pay"
        const val qdCommonPay="qd_common_pay"
        const val addExpertDownload="add_expert_download"
        const val getExpertDownloadCount="get_expert_download_count"
        const val typeShowQcInviteDialog="type_show_qc_invite_dialog"
        const val aiPicDownCount="ai_pic_down_count"
        const val addAiPicDown="add_ai_pic_down"
        const val typeReportUm="type_report_um"
        const val showBindPhoneDialog="show_bind_phone_dialog"
        const val aiVideoDownCount="ai_video_down_count"
        const val addAiVideoDown="add_ai_video_down"
        const val updateGrassTask="update_grass_task"
        const val showAskInspireAdDialog="show_ask_inspire_ad_dialog"

        const val nativePayCommon = "native_pay_common"

        const val payResultH5Method = "pay_result_h5_method"

        const val payResultH5Common = "pay_result_h5_common"

        const val openDouyin = "open_douyin"
        const val openDouyinTask = "open_douyin_task"
        const val openDouyinAuth = "open_douyin_auth"

        /**
         * 检查悬浮窗权限
         */
        const val checkFloatPermission = "check_float_permission"

        /**
         * 跳转悬浮窗权限页面
         */
        const val gotoFloatPermission = "goto_float_permission"

        const val navigateWebPage = "navigate_web_page"

        const val safetyVerification = "safety_verification"

        const val loginOut="login_out"
        const val realNameAuthentication="real_name_authentication"

        const val closeToLogin = "close_to_login"

        const val nativeAdCars = "native_ad_cars"
        /**
         * 关闭页面
         */
        const val closePage = "close_page"
        /**
         * 上报访问
         */
        const val reportVisit = "report_visit"
        /**
         * 返回
         */
        const val goBack="go_back"
        /**
         * h5外链跳转
         */
        const val jumpExternalLinks="jump_external_links"
        /**
         * 打开微信app
         */
        const val openWechat= "open_wechat"
        /**
         * 打开微信app 并且扫码
         */
        const val openWechatScan = "open_wechat_scan"
        /**
         * 下载资源
         */
        const val downloadResource= "download_resource"

        const val cattlePeopleUploadVerifyImage = "cattle_people_upload_verify_image"

        const val downloadResourceWithResult = "download_resource_with_result"

        const val homeRefresh="home_refresh"

        const val pelvelioAppToH5="qingdougeAppToH5"

        const val moreTask="more_task"
        /***
         * 打开小程序
         */
        const val openMiniapp="open_miniapp"


    }
}
