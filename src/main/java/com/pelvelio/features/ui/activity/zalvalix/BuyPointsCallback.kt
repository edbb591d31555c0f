/*
 * Dialog button listener, used by AsrCommandCallback for VIP users, that shows a new
 * BuyPointsDialog on the top activity ForegroundTracker reports.
 */
package com.pelvelio.features.ui.activity.zalvalix

import android.view.View
import androidx.fragment.app.DialogFragment
import app.util.ForegroundTracker
import com.pelvelio.common.dialog.BuyPointsDialog

internal object BuyPointsCallback : Function2<DialogFragment, View, kotlin.Unit> {
    override fun invoke(dialog: DialogFragment, view: View) {
        BuyPointsDialog.newInstance().show(ForegroundTracker.requireInstance().topActivity)
    }
}
