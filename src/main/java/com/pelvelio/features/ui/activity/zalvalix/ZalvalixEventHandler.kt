/*
 * Turns event codes into UI actions on one activity: 61000 opens a two-button dialog chosen by VIP
 * status, 61001 either resets playback or resumes with the cover hidden, and other codes show
 * their message as a centred toast.
 */
package com.pelvelio.features.ui.activity.zalvalix

import android.view.View
import app.util.ForegroundTracker
import app.util.ToastUtils
import com.pelvelio.common.dialog.CommonQDGDialog

/**
 * Routes zalvalix event codes. The finished flag is fixed at construction and decides how code
 * 61001 is handled.
 */
class ZalvalixEventHandler(
    private val activity: TextZalvalixHoriActivity,
    private val finished: Boolean,
) : (Int, String?) -> Unit {
    override fun invoke(eventType: Int, message: String?) {
        when (eventType) {
            // 积分不足
            61000 -> showPointsShortage(activity)
            61001 -> {
                if (finished) {
                    stopScrollWithResultCallback(activity)
                } else {
                    activity.binding.rllyCover.visibility = View.GONE
                    activity.toggleAsr()
                }
            }

            else -> ToastUtils.showCenter(message)
        }
    }

    /**
     * Both dialogs are shown on ForegroundTracker's top activity, not necessarily the activity
     * argument; VIP users get a "购买" button that opens BuyPointsDialog, others a "开通" button that
     * jumps to the activity's cachedText.
     */
    private fun showPointsShortage(activity: TextZalvalixHoriActivity) {
        if (activity.isVip) {
            CommonQDGDialog.newInstance()
                .setTitle("积分不足")
                .setContent("购买可获取更多积分")
                .setDoubleButton(true)
                .setLeftButton("取消", listener = UserCoinNoopDialogListener)
                .setRightButton("购买", listener = BuyPointsAction)
                .show(ForegroundTracker.requireInstance().topActivity)
        } else {
            CommonQDGDialog.newInstance()
                .setTitle("积分不足")
                .setContent("开通会员获取更多积分")
                .setDoubleButton(true)
                .setLeftButton("取消", listener = DismissDialogAction)
                .setRightButton("开通", listener = ShowPointsAction(activity))
                .show(ForegroundTracker.requireInstance().topActivity)
        }
    }

    /**
     * Zeroes the elapsed time and its display before stopping ASR and resetting; unlike
     * PlaybackTickHandler's finished path, everything here runs at once with no 1500 ms delay.
     */
    private fun stopScrollWithResultCallback(activity: TextZalvalixHoriActivity) {
        activity.elapsedSeconds = 0
        activity.binding.tvVipTime.text = "00:00"
        activity.stopAsr()
        activity.binding.rllyCover.visibility = View.GONE
        activity.resetZalvalix()
    }
}
