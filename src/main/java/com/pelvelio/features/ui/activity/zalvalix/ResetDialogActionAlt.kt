/*
 * A dialog click action that zeroes the second and silence counters, then asks the view model for
 * coin info with 2.
 */
package com.pelvelio.features.ui.activity.zalvalix

class ResetDialogActionAlt(
    private val activity: VideoRecordTxActivity
) : (androidx.fragment.app.DialogFragment, android.view.View) -> Unit {

    override fun invoke(dialog: androidx.fragment.app.DialogFragment, view: android.view.View) {
        activity.recordSeconds = 0
        activity.silenceTicks = 0
        activity.recordVm.getTeleCoinInfo(2)
    }
}
