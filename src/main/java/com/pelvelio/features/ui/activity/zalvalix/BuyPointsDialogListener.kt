/*
 * Opens a new buy-points dialog on the current top activity and ignores the clicked dialog and
 * view.
 */
package com.pelvelio.features.ui.activity.zalvalix

import android.view.View
import androidx.fragment.app.DialogFragment
import com.pelvelio.common.dialog.BuyPointsDialog
import app.util.ForegroundTracker

object BuyPointsDialogListener : (DialogFragment, View) -> Unit {
    override fun invoke(dialog: DialogFragment, view: View) {
        BuyPointsDialog.newInstance().show(ForegroundTracker.requireInstance().topActivity)
    }
}
