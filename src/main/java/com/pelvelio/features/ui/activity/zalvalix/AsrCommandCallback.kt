/*
 * Handles the result of an ASR command for TextZalvalixVertActivity, branching on its code. Code
 * 61000 shows a points dialog whose buttons depend on activity.isVip. Code 61001 hides the cover
 * and then, depending on restartAfter (fixed at construction), either resets the timer and
 * restarts the teleprompt or starts ASR. Any other code shows message as a centered toast.
 */
package com.pelvelio.features.ui.activity.zalvalix

import android.view.View
import app.util.ForegroundTracker
import app.util.ToastUtils
import com.pelvelio.common.dialog.CommonQDGDialog

internal class AsrCommandCallback(
    private val activity: TextZalvalixVertActivity,
    private val restartAfter: Boolean,
) : Function2<Int, String?, kotlin.Unit> {
    override fun invoke(code: Int, message: String?) {
        when (code) {
            // not enough points
            61000 -> {
                // VIP users get a buy-points dialog whose cancel listener is an empty lambda.
                // Others get an open-VIP dialog that opens the service URL built from pendingText.
                if (activity.isVip) {
                    CommonQDGDialog.newInstance()
                        .setTitle("积分不足")
                        .setContent("购买可获取更多积分")
                        .setDoubleButton(true)
                        .setLeftButton(text = "取消", listener = { _, _ -> })
                        .setRightButton(text = "购买", listener = BuyPointsCallback)
                        .show(ForegroundTracker.requireInstance().topActivity)
                } else {
                    CommonQDGDialog.newInstance()
                        .setTitle("积分不足")
                        .setContent("开通会员获取更多积分")
                        .setDoubleButton(true)
                        .setLeftButton(text = "取消", listener = CancelDialogCallback)
                        .setRightButton(text = "开通", listener = OpenVipDialogCallback(activity))
                        .show(ForegroundTracker.requireInstance().topActivity)
                }
            }
            61001 -> {
                if (restartAfter) {
                    // The elapsed counter and its label are cleared before ASR stops, so the
                    // restarted teleprompt counts again from 00:00.
                    activity.elapsedSeconds = 0
                    activity.binding.tvVipTime.text = "00:00"
                    activity.stopAsr()
                    activity.binding.rllyCover.visibility = View.GONE
                    activity.restartTeleprompt()
                } else {
                    activity.binding.rllyCover.visibility = View.GONE
                    activity.startAsr()
                }
            }
            else -> {
                ToastUtils.showCenter(message)
            }
        }
    }
}
