/*
 * Callback that resyncs the wrapped activity's scroll position on each call.
 */
package com.pelvelio.features.ui.activity.zalvalix

class ActivityRefreshAction(
    private val activity: TextZalvalixVertActivity
) : () -> Unit {
    override fun invoke() {
        activity.syncScrollPosition()
    }
}
