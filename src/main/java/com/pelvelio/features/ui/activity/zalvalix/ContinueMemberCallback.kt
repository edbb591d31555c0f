package com.pelvelio.features.ui.activity.zalvalix

import android.view.View
import androidx.fragment.app.DialogFragment

internal class ContinueMemberCallback(
    private val isVip: Boolean,
    private val activity: TextZalvalixVertActivity,
) : Function2<DialogFragment, View, kotlin.Unit> {
    override fun invoke(dialog: DialogFragment, view: View) {
        // Decides by the isVip captured at construction, not by activity.isVip, whether to switch
        // mode or restart.
        if (isVip) {
            activity.switchMode(newMode = 1)
        } else {
            activity.restartTeleprompt()
        }
    }
}
