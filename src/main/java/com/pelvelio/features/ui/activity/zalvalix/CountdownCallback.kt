/*
 * Ignores its Long argument. restartAfter picks between stopping ASR and then restarting the
 * teleprompt with a reset timer, or hiding the cover and starting ASR at once.
 */
package com.pelvelio.features.ui.activity.zalvalix

import android.view.View

internal class CountdownCallback(
    private val restartAfter: Boolean,
    private val activity: TextZalvalixVertActivity,
) : Function1<Long?, kotlin.Unit> {
    override fun invoke(p1: Long?) {
        if (restartAfter) {
            activity.stopAsr()
            // Hiding the cover and resetting the timer wait 1500 ms after stopAsr, posted on the
            // cover view.
            activity.binding.rllyCover.postDelayed({
                activity.binding.rllyCover.visibility = View.GONE
                activity.elapsedSeconds = 0
                activity.binding.tvVipTime.text = "00:00"
                activity.restartTeleprompt()
            }, 1500)
        } else {
            activity.binding.rllyCover.visibility = View.GONE
            activity.startAsr()
        }
    }
}
