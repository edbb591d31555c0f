/*
 * On invoke, ignores both arguments and jumps using the activity's pendingText.
 */
package com.pelvelio.features.ui.activity.zalvalix

import android.view.View
import androidx.fragment.app.DialogFragment
import app.util.JumpUtil

private class ShowCoinDialogCallback(private val activity: TextZalvalixVertActivity) : (@ParameterName("dialog") DialogFragment, @ParameterName("view") View) -> Unit {
    override fun invoke(dialog: DialogFragment, view: View) {
        // If pendingText is null, the template passes the literal text null.
        JumpUtil.jumpTo(null, "${activity.pendingText}")
    }
}
