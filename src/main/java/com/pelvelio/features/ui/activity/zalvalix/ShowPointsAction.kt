/*
 * A dialog-button listener, used for the "开通" button of the non-VIP points-shortage dialog, that
 * jumps via JumpUtil to the activity's cachedText.
 */
package com.pelvelio.features.ui.activity.zalvalix

import androidx.fragment.app.DialogFragment
import android.view.View
import app.util.JumpUtil

/**
 * "积分不足"弹窗的开通按钮点击事件
 */
class ShowPointsAction(val activity: TextZalvalixHoriActivity) : (DialogFragment, View) -> Unit {
    override fun invoke(dialog: DialogFragment, view: View) {
        JumpUtil.jumpToUrl(null, activity.cachedText.toString())
    }
}
