package com.pelvelio.features.ui.activity.zalvalix

import com.therouter.router.Navigator

class DraftRouteFiller(
    private val activity: VideoRecordTxActivity
) : (Navigator) -> Unit {

    override fun invoke(builder: Navigator) = fillDraftExtras(builder)

    /**
     * Sends scriptText as content and recordSeconds as draftId, both read when the jump runs.
     */
    fun fillDraftExtras(builder: Navigator) {
        builder.withString("content", activity.scriptText)
        builder.withInt("draftId", activity.recordSeconds)
    }
}
