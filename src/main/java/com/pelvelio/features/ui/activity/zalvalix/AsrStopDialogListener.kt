/*
 * Handles a dialog click for the horizontal activity: stopType 0 stops speech recognition, logs
 * the stop and switches text mode, and any other value calls getCoinInfo(true).
 */
package com.pelvelio.features.ui.activity.zalvalix

import android.view.View
import androidx.fragment.app.DialogFragment
import tracker.EventTracker

class AsrStopDialogListener(
    private val stopType: Int,
    private val activity: TextZalvalixHoriActivity
) : (DialogFragment, View) -> Unit {
    override fun invoke(dialog: DialogFragment, view: View) {
        if (stopType == 0) {
            activity.stopAsr()
            EventTracker.getInstance().track(
                "stopASR" to "type:1，关闭语音识别3"
            )
            // Text mode 0 is applied one second later, posted on the text view.
            activity.binding.tvText.postDelayed(
                { activity.switchTextMode(0) }, 1000L
            )
            return
        }
        activity.getCoinInfo(true)
    }
}
