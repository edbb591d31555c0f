/*
 * Dialog button listener that opens the service URL with the activity's pendingText as text; the
 * dialog and view it gets are ignored.
 */
package com.pelvelio.features.ui.activity.zalvalix

import android.view.View
import androidx.fragment.app.DialogFragment
import app.util.JumpUtil

internal class BuyMemberCallback(
    private val activity: TextZalvalixVertActivity,
) : Function2<DialogFragment, View, kotlin.Unit> {
    override fun invoke(dialog: DialogFragment, view: View) {
        JumpUtil.jumpToServiceUrl(null, activity.pendingText.toString())
    }
}
