package com.pelvelio.features.ui.activity.zalvalix

import android.view.View
import androidx.fragment.app.DialogFragment

internal class ContinueVipCallback(
    private val isVip: Boolean,
    private val activity: TextZalvalixVertActivity,
) : Function2<DialogFragment, View, kotlin.Unit> {
    override fun invoke(dialog: DialogFragment, view: View) {
        // Uses the isVip captured at construction, so later changes to activity.isVip don't affect
        // it.
        if (isVip) {
            activity.switchMode(newMode = 1)
        } else {
            activity.restartTeleprompt()
        }
    }
}
