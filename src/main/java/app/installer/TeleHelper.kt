package app.installer

import android.view.View
import androidx.fragment.app.DialogFragment
import app.api.SpeechPointApi
import app.api.TeleVipConfigApi
import app.network.NetCoroutine
import app.network.ServiceFactory
import app.util.ForegroundTracker
import app.util.JumpUtil
import app.util.ToastUtils
import com.pelvelio.common.dialog.BuyPointsDialog
import com.pelvelio.common.dialog.CommonQDGDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Every launch runs on the main dispatcher, and this object's scope is never cancelled, so
 * requests outlive any screen that started them.
 */
object TeleHelper : CoroutineScope by MainScope() {

    // 选择发送的内容并检测点数及会员
    fun getCoinInfo(route: String?, text: String) {
        launch {
            val speechPointApi: SpeechPointApi = ServiceFactory.getInstance().createService(SpeechPointApi::class.java)
            NetCoroutine.request(
                this,
                { speechPointApi.getRemainPoints() },
                false,
                { code, message ->
                    when (code) {
                        // 61000 gets the out-of-points dialog, which has no way to continue, so no
                        // server message is passed on.
                        61000 -> {
                            getVipInfo(code, "", route, text)
                        }
                        // Any other code sent here gets a dialog that shows the server message and
                        // still lets the user continue to the route.
                        61001 -> {
                            getVipInfo(code, message ?: "", route, text)
                        }
                        else -> ToastUtils.showCenter(message)
                    }
                },
                {
                    // On success `route` must be non-null. A null route makes this cast throw
                    // instead of navigating.
                    JumpUtil.jumpTo(route as String) {
                        withString("txt", text)
                        withInt("type", 1)
                    }
                }
            )
        }
    }

    //会员信息
    fun getVipInfo(code: Int, message: String, route: String?, text: String) {
        launch {
            // Built with the secondary service and request pair, unlike the points check above.
            val teleVipConfig: TeleVipConfigApi = ServiceFactory.getInstance().createSecondaryService(TeleVipConfigApi::class.java)
            NetCoroutine.requestSecondary(
                this,
                { teleVipConfig.getTeleVipConfig(5016) },
                false,
                VipInfoErrorHandler,
                {
                    val vipBuyPageUrl = it?.vipBuyPageUrl
                    // A missing config counts as non-VIP, so the user is offered the membership
                    // purchase.
                    val isVip = it?.vip ?: false
                    // `code` chooses the dialog family. 61000 blocks sending, and every other code
                    // offers "继续使用".
                    if (code == 61000) {
                        if (isVip) {
                            CommonQDGDialog.newInstance()
                                .setTitle("积分不足")
                                .setContent("购买可获取更多积分")
                                .setDoubleButton(true)
                                .setLeftButtonDefaults("取消", onClick = CancelDialogAction)
                                .setRightButtonDefaults("购买", onClick = BuyPointsDialogAction)
                                .show(ForegroundTracker.getInstance().getCurActivity())
                        } else {
                            CommonQDGDialog.newInstance()
                                .setTitle("积分不足")
                                .setContent("开通会员获取更多积分")
                                .setDoubleButton(true)
                                .setLeftButtonDefaults("取消", onClick = CancelDialogAction)
                                .setRightButtonDefaults("开通", onClick = { _, _ ->
                                    JumpUtil.jumpToServiceUrl(url = vipBuyPageUrl.toString())
                                })
                                .show(ForegroundTracker.getInstance().getCurActivity())
                        }
                    } else {
                        if (isVip) {
                            CommonQDGDialog.newInstance()
                                .setTitle("提示")
                                .setContent(message)
                                .setDoubleButton(true)
                                .setLeftButtonDefaults("继续使用", onClick = { _, _ ->
                                    JumpUtil.jumpTo(route as String) {
                                        withString("txt", text)
                                        withInt("type", 1)
                                    }
                                })
                                .setRightButtonDefaults("购买积分", onClick = ShowBuyPointsAction)
                                .show(ForegroundTracker.getInstance().getCurActivity())
                        } else {
                            CommonQDGDialog.newInstance()
                                .setTitle("提示")
                                .setContent(message)
                                .setDoubleButton(true)
                                .setLeftButtonDefaults("继续使用", onClick = { _, _ ->
                                    JumpUtil.jumpTo(route as String) {
                                        withString("txt", text)
                                        withInt("type", 1)
                                    }
                                })
                                .setRightButtonDefaults("购买会员", onClick = { _, _ ->
                                    JumpUtil.jumpToServiceUrl(url = vipBuyPageUrl.toString())
                                })
                                .show(ForegroundTracker.getInstance().getCurActivity())
                        }
                    }
                }
            )
        }
    }

    private val CancelDialogAction: (DialogFragment, View) -> Unit = { _, _ -> }

    private val ShowBuyPointsAction: (DialogFragment, View) -> Unit = { _, _ ->
        BuyPointsDialog.newInstance().show(ForegroundTracker.getInstance().getCurActivity())
    }

    object BuyPointsDialogAction : Function2<DialogFragment, View, Unit> {
        override fun invoke(p1: DialogFragment, p2: View) {
            BuyPointsDialog.newInstance().show(ForegroundTracker.getInstance().getCurActivity())
        }
    }

    /**
     * Failures of the membership lookup are dropped, so no dialog appears and nothing is sent.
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

        override fun invoke(isVip: Boolean) {
            if (isVip) {
                // Only a TEXT item with type 1 goes through the points check. Every other item
                // navigates directly.
                if (contentType == ContentType.TEXT && type.element == 1) {
                    TeleHelper.getCoinInfo(route.element, text.element)
                } else {
                    JumpUtil.jumpTo(route.element) {
                        withString("txt", text.element)
                        // The type extra is set only for TEXT and RECORD items.
                        if (contentType == ContentType.TEXT || contentType == ContentType.RECORD) withInt("type", type.element)
                    }
                }
            } else {
                // On false, `message` must be a String, or this cast throws.
                ToastUtils.showCenter(message as String)
            }
        }
    }

}
