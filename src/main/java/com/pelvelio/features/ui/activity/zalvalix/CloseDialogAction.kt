/*
 * A dialog-button click listener that does nothing, for buttons whose dialog needs no extra
 * action.
 */
package com.pelvelio.features.ui.activity.zalvalix

import androidx.fragment.app.DialogFragment
import android.view.View

/**
 * 弹窗按钮点击事件，无额外操作
 */
object CloseDialogAction : (DialogFragment, View) -> Unit {
    override fun invoke(dialog: DialogFragment, view: View) {
        // No-op
    }
}
