package com.pelvelio.features.ui.activity.zalvalix

import android.view.View

internal class CountdownCallback(
    private val restartAfter: Boolean,
    private val activity: TextZalvalixVertActivity,
) : Function1<Long?, kotlin.Unit> {
    override fun invoke(p1: Long?) {
        if (restartAfter) {
            activity.callStopAsr()
            // The countdown value p1 is ignored. On restart, ASR stops at once, and the countdown
            // is hidden and the clock reset only 1500 ms later.
            activity.getBindingOf().countdownView.postDelayed({
                activity.getBindingOf().countdownView.visibility = View.GONE
                activity.setElapsedSeconds(0)
                activity.getBindingOf().timeText.text = "00:00"
                activity.restartTeleprompt()
            }, 1500)
        } else {
            activity.getBindingOf().countdownView.visibility = View.GONE
            activity.callStartAsr()
        }
    }
}
