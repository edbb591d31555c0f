package com.pelvelio.features.ui.activity.zalvalix

import app.util.ForegroundTracker
import com.pelvelio.common.bean.TeleVipInfoBean
import com.pelvelio.common.dialog.CommonQDGDialog

/**
 * Applies the fetched VIP info to the activity, then shows a dialog chosen by code and by the
 * refreshed vip flag.
 */
internal class VipInfoCallback(
    private val activity: TextZalvalixVertActivity,
    private val code: Int,
    private val message: String,
    private val isVip: Boolean,
) : Function1<TeleVipInfoBean?, kotlin.Unit> {
    override fun invoke(p1: TeleVipInfoBean?) {
        // A null bean sets the buy URL to empty and treats the user as a non-member.
        activity.setVipBuyUrl(p1?.vipBuyPageUrl.orEmpty())
        activity.vip = p1?.vip ?: false

        // not enough points
        if (code == 61000) {
            // Uses activity.vip as just set above; the isVip argument reaches only the continue
            // buttons.
            if (activity.vip) {
                CommonQDGDialog.newInstance()
                    .setTitle("积分不足")
                    .setContent("购买可获取更多积分")
                    .setDoubleButton(true)
                    .setLeftButton(text = "取消", listener = CancelPointsCallback)
                    .setRightButton(text = "购买", listener = BuyPointsConfirmCallback)
                    .show(ForegroundTracker.requireInstance().curActivity)
            } else {
                CommonQDGDialog.newInstance()
                    .setTitle("积分不足")
                    .setContent("开通会员获取更多积分")
                    .setDoubleButton(true)
                    .setLeftButton(text = "取消", listener = CancelMemberCallback)
                    .setRightButton(text = "开通", listener = OpenMemberCallback(activity))
                    .show(ForegroundTracker.requireInstance().curActivity)
            }
        } else {
            // Any other code shows message as the prompt text.
            if (activity.vip) {
                CommonQDGDialog.newInstance()
                    .setTitle("提示")
                    .setContent(message)
                    .setDoubleButton(true)
                    .setLeftButton(text = "继续使用", listener = ContinueVipCallback(isVip, activity))
                    .setRightButton(text = "购买积分", listener = BuyPointsPromptCallback)
                    .show(ForegroundTracker.requireInstance().curActivity)
            } else {
                CommonQDGDialog.newInstance()
                    .setTitle("提示")
                    .setContent(message)
                    .setDoubleButton(true)
                    .setLeftButton(text = "继续使用", listener = ContinueMemberCallback(isVip, activity))
                    .setRightButton(text = "购买会员", listener = BuyMemberCallback(activity))
                    .show(ForegroundTracker.requireInstance().curActivity)
            }
        }
    }
}
