package com.pelvelio.features.ui.activity.zalvalix

import android.view.View

/**
 * The tick value is ignored, and only finished decides between stopping and resuming.
 */
class PlaybackTickHandler(
    private val finished: Boolean,
    private val activity: TextZalvalixHoriActivity,
) : (Long?) -> Unit {
    override fun invoke(tick: Long?) {
        if (finished) {
            stopZalvalixScroll(activity)
            // The reset runs 1500 ms after the stop, posted through the overlay view.
            getBindingOf(activity).overlayView.postDelayed({ resetScroll() }, 1500)
        } else {
            getBindingOf(activity).overlayView.visibility = View.GONE
            toggleZalvalixScroll(activity)
        }
    }

    private fun resetScroll() {
        getBindingOf(activity).overlayView.visibility = View.GONE
        setElapsedSeconds(activity, 0)
        getBindingOf(activity).timerText.text = "00:00"
        activity.resetZalvalix()
    }
}
