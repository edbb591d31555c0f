/*
 * A dialog-button listener that ignores its arguments and passes the activity's cachedText, as a
 * string, to JumpUtil.jumpToUrl with a null first argument.
 */
package com.pelvelio.features.ui.activity.zalvalix

import androidx.fragment.app.DialogFragment
import android.view.View
import app.util.JumpUtil

/**
 * 弹窗按钮点击事件，通过 JumpUtil 跳转
 */
class ShowPointsBalanceAction(private val activity: TextZalvalixHoriActivity) :
    (DialogFragment, View) -> Unit {
    override fun invoke(dialog: DialogFragment, view: View) {
        JumpUtil.jumpToUrl(null, activity.cachedText.toString())
    }
}
