/*
 * A dialog click action that restores the default scroll setup, pauses for a restart and logs the
 * speech mode.
 */
package com.pelvelio.features.ui.activity.zalvalix

class ResetDialogAction(
    private val activity: VideoRecordTxActivity
) : (androidx.fragment.app.DialogFragment, android.view.View) -> Unit {

    override fun invoke(dialog: androidx.fragment.app.DialogFragment, view: android.view.View) {
        // scrollMode is set to 0 before updateScrollMode runs with recordMode.
        activity.scrollMode = 0
        activity.updateScrollMode(activity.recordMode)
        activity.pauseForRestart()
        activity.logSpeechMode()
    }
}
