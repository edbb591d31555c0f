/*
 * A dialog-button click listener that ignores its dialog and view and opens a new BuyPointsDialog
 * over the current top activity.
 */
package com.pelvelio.features.ui.activity.zalvalix

import androidx.fragment.app.DialogFragment
import android.view.View
import app.util.ForegroundTracker
import com.pelvelio.common.dialog.BuyPointsDialog

/**
 * 购买积分弹窗点击事件
 */
object BuyPointsAction : (DialogFragment, View) -> Unit {
    override fun invoke(dialog: DialogFragment, view: View) {
        BuyPointsDialog.newInstance().show(ForegroundTracker.requireInstance().topActivity)
    }
}
