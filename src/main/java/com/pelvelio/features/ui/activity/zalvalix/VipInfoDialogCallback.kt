package com.pelvelio.features.ui.activity.zalvalix

import com.pelvelio.common.bean.TeleVipInfoBean
import com.pelvelio.common.dialog.CommonQDGDialog
import com.pelvelio.ibase.dialog.common.QDBaseDialog
import app.util.ForegroundTracker
import app.util.JumpUtil

/**
 * Handles the VIP info returned for a failed request with this code and message. The flag is
 * passed on unchanged to continueUse.
 */
class VipInfoDialogCallback(
    private val activity: TextZalvalixHoriActivity,
    private val code: Int,
    private val message: String,
    private val flag: Boolean
) : (TeleVipInfoBean?) -> Unit {
    override fun invoke(bean: TeleVipInfoBean?) {
        // Stored on the activity before any dialog is built, because the open-link button reads
        // activity.vipBuyPageUrl only when clicked. A null bean leaves the link empty and the user
        // non-VIP.
        activity.vipBuyPageUrl = bean?.vipBuyPageUrl ?: ""
        activity.isVip = bean?.vip ?: false
        // 61000: not enough points
        if (code == 61000) {
            if (activity.isVip) {
                val dialog: QDBaseDialog = CommonQDGDialog.newInstance()
                    .setTitle("积分不足")
                    .setContent("购买可获取更多积分")
                    .setOutsideCancelable(true)
                    .setNegativeButton("取消", onClick = { })
                    .setPositiveButton("购买", onClick = { })
                // Shown on the foreground activity from ForegroundTracker, which may not be this
                // activity.
                dialog.show(ForegroundTracker.getInstance().curActivity)
            } else {
                val dialog: QDBaseDialog = CommonQDGDialog.newInstance()
                    .setTitle("积分不足")
                    .setContent("开通会员获取更多积分")
                    .setOutsideCancelable(true)
                    .setNegativeButton("取消", onClick = { })
                    .setPositiveButton("开通", onClick = { JumpUtil.openLink(activity, activity.vipBuyPageUrl) })
                dialog.show(ForegroundTracker.getInstance().curActivity)
            }
        } else if (activity.isVip) {
            val dialog: QDBaseDialog = CommonQDGDialog.newInstance()
                .setTitle("提示")
                .setContent(message)
                .setOutsideCancelable(true)
                .setNegativeButton("继续使用", onClick = { activity.continueUse(flag) })
                .setPositiveButton("购买积分", onClick = { })
            dialog.show(ForegroundTracker.getInstance().curActivity)
        } else {
            val dialog: QDBaseDialog = CommonQDGDialog.newInstance()
                .setTitle("提示")
                .setContent(message)
                .setOutsideCancelable(true)
                .setNegativeButton("继续使用", onClick = { activity.continueUse(flag) })
                .setPositiveButton("购买会员", onClick = { JumpUtil.openLink(activity, activity.vipBuyPageUrl) })
            dialog.show(ForegroundTracker.getInstance().curActivity)
        }
    }
}
