/*
 * Open-VIP button listener used by AsrCommandCallback that opens the service URL with
 * activity.pendingText as text.
 */
package com.pelvelio.features.ui.activity.zalvalix

import android.view.View
import androidx.fragment.app.DialogFragment
import app.util.JumpUtil

internal class OpenVipDialogCallback(
    private val activity: TextZalvalixVertActivity,
) : Function2<DialogFragment, View, kotlin.Unit> {
    override fun invoke(dialog: DialogFragment, view: View) {
        JumpUtil.jumpToServiceUrl(null, activity.pendingText.toString())
    }
}
