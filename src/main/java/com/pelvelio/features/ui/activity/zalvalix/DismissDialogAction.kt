/*
 * A no-op click listener; ZalvalixEventHandler uses it as the "取消" button of the non-VIP
 * points-shortage dialog.
 */
package com.pelvelio.features.ui.activity.zalvalix

import androidx.fragment.app.DialogFragment
import android.view.View

/**
 * "积分不足"弹窗的取消按钮点击事件，无额外操作
 */
object DismissDialogAction : (DialogFragment, View) -> Unit {
    override fun invoke(dialog: DialogFragment, view: View) {
        // No-op
    }
}
