/*
 * Dialog button listener that ignores its arguments and shows a fresh BuyPointsDialog over the top
 * activity reported by ForegroundTracker.
 */
package com.pelvelio.features.ui.activity.zalvalix

import android.view.View
import androidx.fragment.app.DialogFragment
import app.util.ForegroundTracker
import com.pelvelio.common.dialog.BuyPointsDialog

internal object BuyPointsConfirmCallback : Function2<DialogFragment, View, kotlin.Unit> {
    override fun invoke(dialog: DialogFragment, view: View) {
        BuyPointsDialog.newInstance().show(ForegroundTracker.requireInstance().topActivity)
    }
}
