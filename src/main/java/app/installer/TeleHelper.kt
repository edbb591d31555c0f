/*
 * Routes teleprompter pages opened from a web page. open picks a route and an optional permission
 * request, then either hands a ConfirmCallback to the context's permission requester or calls it
 * directly with true. For voice-paced text, the callback goes through getCoinInfo instead.
 * getCoinInfo fetches the remaining points and either opens the page or, on codes 61000 and 61001,
 * chains to getVipInfo. getVipInfo fetches the VIP config and shows one of four dialogs on the
 * tracked foreground activity, chosen by that code and the VIP flag; all requests are launched in
 * this object's MainScope.
 */
package app.installer

import android.content.Context
import android.view.View
import androidx.fragment.app.DialogFragment
import app.api.SpeechPointApi
import app.api.TeleVipConfigApi
import app.network.NetCoroutine
import app.network.ServiceFactory
import app.router.AppRoutes
import app.util.ForegroundTracker
import app.util.JumpUtil
import app.util.ToastUtils
import com.pelvelio.common.dialog.BuyPointsDialog
import com.pelvelio.common.dialog.CommonQDGDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import permission.PermissionRequest
import permission.PermissionRequester
import permission.PermissionType

object TeleHelper : CoroutineScope by MainScope() {

    /** The teleprompter pages a web page can open. */
    enum class ContentType { FLOAT, RECORD, TEXT }

    /**
     * Opens the page of [contentType] with [text]; [mode] is the text page's type (1 voice-paced).
     * The permissions the page needs are asked first where the context can ask; voice text then
     * goes through the points check (ConfirmCallback).
     */
    fun open(context: Context, contentType: ContentType, text: String, mode: Int) {
        // These mutable holders let ConfirmCallback read the route, mode and text that are filled
        // in here; every branch of the when below sets route before the callback is built.
        val route = Ref.ObjectRef<String>()
        val type = Ref.IntRef()
        val content = Ref.ObjectRef<String>()
        type.element = mode
        content.element = text
        // The when records the route and also yields the permission request: FLOAT needs no
        // permission, RECORD always asks for one, and TEXT asks for the microphone only in mode 1.
        val request = when (contentType) {
            ContentType.FLOAT -> {
                route.element = AppRoutes.FeatureRoutes.teleproFloatsettingPath
                null
            }
            ContentType.RECORD -> {
                route.element = AppRoutes.FeatureRoutes.video1RecordTxPath
                PermissionRequest(PermissionType.RECORDALL, "相机和麦克风权限", "用于录制提词视频")
            }
            ContentType.TEXT -> {
                route.element = AppRoutes.FeatureRoutes.teleproTextvertPath
                // Example: TEXT with mode 0 gives null, so the callback runs at once and jumps
                // with type 0; with mode 1 the microphone is asked for first.
                if (mode == 1) PermissionRequest(PermissionType.AUDIO, "麦克风权限", "用于智能语速识别语音") else null
            }
        }
        val callback = ConfirmCallback(contentType, type, route, content, "请开启所需权限")
        // A context that is not a PermissionRequester skips asking and continues as if permission
        // were granted.
        if (request != null && context is PermissionRequester) {
            context.request(request, callback)
        } else {
            callback.invoke(true)
        }
    }

    // 选择发送的内容并检测点数及会员
    fun getCoinInfo(route: String?, text: String) {
        launch {
            val speechPointApi: SpeechPointApi = ServiceFactory.getInstance().create(SpeechPointApi::class.java)
            // On failure, the lambda after false receives the code and message; on success, the
            // last lambda opens the route.
            NetCoroutine.launchWithResult(
                this,
                { speechPointApi.getRemainPoints() },
                false,
                { code, message ->
                    when (code) {
                        // 61000 passes an empty message because getVipInfo's dialogs for that code
                        // use fixed text; 61001 forwards the server message so it can be
                        // displayed.
                        61000 -> {
                            getVipInfo(code, "", route, text)
                        }
                        61001 -> {
                            getVipInfo(code, message ?: "", route, text)
                        }
                        else -> ToastUtils.showCenter(message)
                    }
                },
                {
                    // Success opens the page with type fixed to 1, the voice-paced mode that is
                    // the only way ConfirmCallback reaches here.
                    JumpUtil.jumpTo(route as String) {
                        it.withString("txt", text)
                        it.withInt("type", 1)
                    }
                }
            )
        }
    }

    //会员信息
    fun getVipInfo(code: Int, message: String, route: String?, text: String) {
        launch {
            // This uses createSecondaryService rather than create. Its errors go to
            // VipInfoErrorHandler, so a failed lookup shows no dialog at all.
            val teleVipConfig: TeleVipConfigApi = ServiceFactory.getInstance().createSecondaryService(TeleVipConfigApi::class.java)
            NetCoroutine.launchQdgWithResult(
                this,
                { teleVipConfig.getTeleVipConfig(5016) },
                false,
                VipInfoErrorHandler,
                {
                    val vipBuyPageUrl = it?.vipBuyPageUrl
                    // A null config counts as non-VIP, so it leads to the membership dialogs.
                    val isVip = it?.vip ?: false
                    // Example: code 61000 with vip true shows the buy-points dialog, while vip
                    // false offers membership through vipBuyPageUrl. Any other code, which from
                    // getCoinInfo can only be 61001, shows the passed message.
                    if (code == 61000) {
                        if (isVip) {
                            CommonQDGDialog.newInstance()
                                .setTitle("积分不足")
                                .setContent("购买可获取更多积分")
                                .setDoubleButton(true)
                                .setLeftButton("取消", listener = CancelDialogAction)
                                .setRightButton("购买", listener = BuyPointsDialogAction)
                                .show(ForegroundTracker.requireInstance().topActivity)
                        } else {
                            CommonQDGDialog.newInstance()
                                .setTitle("积分不足")
                                .setContent("开通会员获取更多积分")
                                .setDoubleButton(true)
                                .setLeftButton("取消", listener = CancelDialogAction)
                                .setRightButton("开通", listener = { _, _ ->
                                    JumpUtil.jumpToServiceUrl(null, vipBuyPageUrl.toString())
                                })
                                .show(ForegroundTracker.requireInstance().topActivity)
                        }
                    } else {
                        // Unlike the 61000 dialogs, these keep a left button that continues to the
                        // page with type 1 despite the message.
                        if (isVip) {
                            CommonQDGDialog.newInstance()
                                .setTitle("提示")
                                .setContent(message)
                                .setDoubleButton(true)
                                .setLeftButton("继续使用", listener = { _, _ ->
                                    JumpUtil.jumpTo(route as String) {
                                        it.withString("txt", text)
                                        it.withInt("type", 1)
                                    }
                                })
                                .setRightButton("购买积分", listener = ShowBuyPointsAction)
                                .show(ForegroundTracker.requireInstance().topActivity)
                        } else {
                            CommonQDGDialog.newInstance()
                                .setTitle("提示")
                                .setContent(message)
                                .setDoubleButton(true)
                                .setLeftButton("继续使用", listener = { _, _ ->
                                    JumpUtil.jumpTo(route as String) {
                                        it.withString("txt", text)
                                        it.withInt("type", 1)
                                    }
                                })
                                .setRightButton("购买会员", listener = { _, _ ->
                                    JumpUtil.jumpToServiceUrl(null, vipBuyPageUrl.toString())
                                })
                                .show(ForegroundTracker.requireInstance().topActivity)
                        }
                    }
                }
            )
        }
    }

    /**
     * Left-button action with an empty body, so pressing it runs nothing of its own.
     */
    private val CancelDialogAction: (DialogFragment, View) -> Unit = { _, _ -> }

    /**
     * Has the same effect as BuyPointsDialogAction; it is used by the VIP dialog for codes other
     * than 61000.
     */
    private val ShowBuyPointsAction: (DialogFragment, View) -> Unit = { _, _ ->
        BuyPointsDialog.newInstance().show(ForegroundTracker.requireInstance().topActivity)
    }

    object BuyPointsDialogAction : Function2<DialogFragment, View, Unit> {
        override fun invoke(p1: DialogFragment, p2: View) {
            BuyPointsDialog.newInstance().show(ForegroundTracker.requireInstance().topActivity)
        }
    }

    /**
     * Discards every error code and message from the VIP config request.
     */
    private object VipInfoErrorHandler : Function2<Int, String?, Unit> {
        override fun invoke(p1: Int, p2: String?) = Unit
    }

    // On true: a single text item re-checks the points, anything else opens the route; on false: shows the message.
    class ConfirmCallback(
        private val contentType: ContentType,
        private val type: Ref.IntRef,
        private val route: Ref.ObjectRef<String>,
        private val text: Ref.ObjectRef<String>,
        private val message: Any?
    ) : Function1<Boolean, Unit> {

        /**
         * The flag carries the permission outcome from the requester, or true when open made no
         * request.
         */
        override fun invoke(isVip: Boolean) {
            if (isVip) {
                // Only voice-paced text goes through the points check; every other page opens
                // directly.
                if (contentType == ContentType.TEXT && type.element == 1) {
                    TeleHelper.getCoinInfo(route.element, text.element)
                } else {
                    JumpUtil.jumpTo(route.element) {
                        it.withString("txt", text.element)
                        // FLOAT pages receive only the text, while TEXT and RECORD also get the
                        // mode as type.
                        if (contentType == ContentType.TEXT || contentType == ContentType.RECORD) it.withInt("type", type.element)
                    }
                }
            } else {
                // The message is the string that open passes in when it builds this callback.
                ToastUtils.showCenter(message as String)
            }
        }
    }

}
