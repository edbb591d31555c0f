/*
 * Dialog button listener that opens the service URL, passing the activity's pendingText as a
 * string; the dialog and view are unused.
 */
package com.pelvelio.features.ui.activity.zalvalix

import android.view.View
import androidx.fragment.app.DialogFragment
import app.util.JumpUtil

internal class OpenMemberCallback(
    private val activity: TextZalvalixVertActivity,
) : Function2<DialogFragment, View, kotlin.Unit> {
    override fun invoke(dialog: DialogFragment, view: View) {
        JumpUtil.jumpToServiceUrl(null, activity.pendingText.toString())
    }
}
