/*
 * Handles a points result: code 61000 writes one of two messages to tvVipMsg, chosen by
 * VipPageConfig.isLoading, and any other code shows msg as a centered toast.
 */
package app.zalvalix.window

import app.util.ToastUtils
import app.vip.VipPageConfig

internal class PointsResultCallback(private val window: ZalvalixFloatWindow) : (Int, String?) -> Unit {
    override fun invoke(code: Int, msg: String?) {
        if (code == 61000) {
            if (VipPageConfig.instance.isLoading) {
                window.tvVipMsg.text = "积分不足,购买可获取更多积分"
            } else {
                window.tvVipMsg.text = "积分不足,开通会员获取更多积分"
            }
        } else {
            ToastUtils.showCenter(msg)
        }
        // Runs for every code, so onDeductFinished follows both branches.
        window.onDeductFinished()
    }
}
