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
        // Codes other than 61000 and 61001 show the message as a centered toast.
        when (eventType) {
            // 积分不足
            61000 -> showPointsShortage(activity)
            61001 -> {
                if (finished) {
                    stopScrollWithResultCallback(activity)
                } else {
                    // The overlay is hidden before scrolling resumes.
                    getBindingOf(activity).overlayView.visibility = View.GONE
                    toggleZalvalixScroll(activity)
                }
            }

            else -> ToastUtils.instance.showCenter(message)
        }
    }

    private fun showPointsShortage(activity: TextZalvalixHoriActivity) {
        // Both branches show the dialog on the foreground activity, not the passed one.
        if (isVip(activity)) {
            CommonQDGDialog.newInstance()
                .setTitle("积分不足")
                .setContent("购买可获取更多积分")
                .setDoubleButton(true)
                .setLeftButtonDefaults("取消", listener = UserCoinNoopDialogListener)
                .setRightButtonDefaults("购买", listener = BuyPointsAction)
                .show(ForegroundTracker.requireInstance().curActivity)
        } else {
            CommonQDGDialog.newInstance()
                .setTitle("积分不足")
                .setContent("开通会员获取更多积分")
                .setDoubleButton(true)
                .setLeftButtonDefaults("取消", listener = DismissDialogAction)
                .setRightButtonDefaults("开通", listener = ShowPointsAction(activity))
                .show(ForegroundTracker.requireInstance().curActivity)
        }
    }

    private fun stopScrollWithResultCallback(activity: TextZalvalixHoriActivity) {
        // The time and its label are cleared before stopping, and the reset comes last.
        setElapsedSeconds(activity, 0)
        getBindingOf(activity).timerText.text = "00:00"
        stopZalvalixScroll(activity)
        getBindingOf(activity).overlayView.visibility = View.GONE
        activity.resetZalvalix()
    }
}
