/*
 * Zero-argument callback that makes the held activity sync its scroll position.
 */
package com.pelvelio.features.ui.activity.zalvalix

class ReloadAction(private val activity: TextZalvalixHoriActivity) : () -> Unit {
    override fun invoke() {
        activity.syncScrollPosition()
    }
}
