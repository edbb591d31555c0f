/*
 * Handles a tick by branching on a finished flag fixed at construction; the tick value itself is
 * ignored.
 */
package com.pelvelio.features.ui.activity.zalvalix

import android.view.View

class PlaybackTickHandler(
    private val finished: Boolean,
    private val activity: TextZalvalixHoriActivity,
) : (Long?) -> Unit {
    override fun invoke(tick: Long?) {
        if (finished) {
            activity.stopAsr()
            // Posted to the cover view, so the reset runs on the UI thread 1500 ms after ASR
            // stops.
            activity.binding.rllyCover.postDelayed({ resetScroll() }, 1500)
        } else {
            activity.binding.rllyCover.visibility = View.GONE
            activity.toggleAsr()
        }
    }

    private fun resetScroll() {
        activity.binding.rllyCover.visibility = View.GONE
        activity.elapsedSeconds = 0
        activity.binding.tvVipTime.text = "00:00"
        activity.resetZalvalix()
    }
}
