/*
 * A dialog-button click listener that ignores its dialog and view and opens a new BuyPointsDialog
 * over the current top activity from ForegroundTracker.
 */
package com.pelvelio.features.ui.activity.zalvalix

import androidx.fragment.app.DialogFragment
import android.view.View
import app.util.ForegroundTracker
import com.pelvelio.common.dialog.BuyPointsDialog

/**
 * 弹窗按钮点击事件，显示购买积分弹窗
 */
object PurchasePointsAction : (DialogFragment, View) -> Unit {
    override fun invoke(dialog: DialogFragment, view: View) {
        BuyPointsDialog.newInstance().show(ForegroundTracker.requireInstance().topActivity)
    }
}
