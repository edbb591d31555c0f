package com.pelvelio.features.ui.activity.zalvalix

import android.view.View
import androidx.fragment.app.DialogFragment
import app.util.JumpUtil

class ShowCoinToastListener(
    private val activity: TextZalvalixHoriActivity
) : (DialogFragment, View) -> Unit {
    /**
     * Sends the activity's cachedText (the VIP buy URL) as the jump content. The dialog and view
     * go unused.
     */
    override fun invoke(dialog: DialogFragment, view: View) {
        // The first parameter keeps its default value
        JumpUtil.jump(null, activity.cachedText.toString())
    }
}
