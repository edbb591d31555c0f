package com.pelvelio.features.ui.activity.zalvalix

import android.view.View
import androidx.fragment.app.DialogFragment
import tracker.EventTracker

/**
 * With action 0 speech recognition is stopped and mode 0 is restored a second later.
 */
private class StopAsrDialogCallback(
    private val action: Int,
    private val activity: TextZalvalixVertActivity
) : (@ParameterName("dialog") DialogFragment, @ParameterName("view") View) -> Unit {
    override fun invoke(dialog: DialogFragment, view: View) {
        // Any action other than 0 rechecks the coin balance, passing true through.
        if (action == 0) {
            activity.stopAsr()
            EventTracker.TrackerHolder.getInstance().report(
                "stopASR" to "type:1，关闭语音识别3"
            )
            // Posting on tvText runs the switch on the main thread after 1000 ms.
            activity.binding.tvText.postDelayed({ activity.switchMode(0) }, 1_000)
        } else {
            activity.getCoinInfo(true)
        }
    }
}
