package com.pelvelio.features.ui.activity.zalvalix

import com.pelvelio.common.bean.TeleVipInfoBean
import com.pelvelio.common.dialog.CommonQDGDialog
import com.pelvelio.ibase.dialog.common.QDBaseDialog
import app.util.ForegroundTracker
import app.util.JumpUtil

/**
 * Handles the VIP info returned for a failed request with this code and message. The flag is
 * passed on unchanged to ResumePlaybackAction.
 */
class VipInfoDialogCallback(
    private val activity: TextZalvalixHoriActivity,
    private val code: Int,
    private val message: String,
    private val flag: Boolean
) : (TeleVipInfoBean?) -> Unit {
    override fun invoke(bean: TeleVipInfoBean?) {
        // Stored on the activity before any dialog is built, because the open-link button reads
        // activity.cachedText only when clicked. A null bean leaves the link empty and the user
        // non-VIP.
        activity.cachedText = bean?.vipBuyPageUrl ?: ""
        activity.isVip = bean?.vip ?: false
        // 61000: not enough points
        if (code == 61000) {
            if (activity.isVip) {
                val dialog: QDBaseDialog = CommonQDGDialog.newInstance()
                    .setTitle("积分不足")
                    .setContent("购买可获取更多积分")
                    .setCancelable2(true)
                    .setLeftButton("取消", listener = { _, _ -> })
                    .setRightButton("购买", listener = { _, _ -> })
                // Shown on the foreground activity from ForegroundTracker, which may not be this
                // activity.
                dialog.show(ForegroundTracker.requireInstance().topActivity)
            } else {
                val dialog: QDBaseDialog = CommonQDGDialog.newInstance()
                    .setTitle("积分不足")
                    .setContent("开通会员获取更多积分")
                    .setCancelable2(true)
                    .setLeftButton("取消", listener = { _, _ -> })
                    .setRightButton("开通", listener = { _, _ -> JumpUtil.openLink(activity, activity.cachedText) })
                dialog.show(ForegroundTracker.requireInstance().topActivity)
            }
        } else if (activity.isVip) {
            val dialog: QDBaseDialog = CommonQDGDialog.newInstance()
                .setTitle("提示")
                .setContent(message)
                .setCancelable2(true)
                .setLeftButton("继续使用", listener = ResumePlaybackAction(flag, activity))
                .setRightButton("购买积分", listener = { _, _ -> })
            dialog.show(ForegroundTracker.requireInstance().topActivity)
        } else {
            val dialog: QDBaseDialog = CommonQDGDialog.newInstance()
                .setTitle("提示")
                .setContent(message)
                .setCancelable2(true)
                .setLeftButton("继续使用", listener = ResumePlaybackAction(flag, activity))
                .setRightButton("购买会员", listener = { _, _ -> JumpUtil.openLink(activity, activity.cachedText) })
            dialog.show(ForegroundTracker.requireInstance().topActivity)
        }
    }
}
