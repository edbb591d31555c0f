/*
 * Invoking it ignores both arguments and opens a freshly created points-purchase dialog each time.
 */
package com.pelvelio.features.ui.activity.zalvalix

import android.app.Activity
import android.view.View
import androidx.fragment.app.DialogFragment
import app.util.ForegroundTracker
import com.pelvelio.common.dialog.BuyPointsDialog

private object ShowBuyPointsDialogCallback : (@ParameterName("dialog") DialogFragment, @ParameterName("view") View) -> Unit {
    override fun invoke(dialog: DialogFragment, view: View) {
        val genGoodsDialog = BuyPointsDialog.newInstance()
        // Shown on the tracker's top activity, not necessarily the host of the passed dialog.
        val topActivity: Activity = ForegroundTracker.requireInstance().topActivity
        genGoodsDialog.show(topActivity)
    }
}
