package com.pelvelio.features.ui.activity.zalvalix

import androidx.fragment.app.DialogFragment
import android.view.View

/**
 * 弹窗按钮点击事件，按条件切换文本模式或重置提词器
 */
class ResumePlaybackAction(
    private val finished: Boolean,
    private val activity: TextZalvalixHoriActivity,
) : (DialogFragment, View) -> Unit {
    /**
     * When finished, switches to text mode 1, otherwise resets the zalvalix. The dialog
     * arguments are unused.
     */
    override fun invoke(dialog: DialogFragment, view: View) {
        if (finished) {
            activity.switchTextMode(1)
        } else {
            activity.resetZalvalix()
        }
    }
}
