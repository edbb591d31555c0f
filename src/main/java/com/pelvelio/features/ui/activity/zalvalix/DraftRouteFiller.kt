package com.pelvelio.features.ui.activity.zalvalix

import app.router.JumpParamsBuilder

class DraftRouteFiller(
    private val activity: VideoRecordTxActivity
) : (JumpParamsBuilder) -> Unit {

    override fun invoke(builder: JumpParamsBuilder) = fillDraftExtras(builder)

    /**
     * Sends scriptText as content and recordSeconds as draftId, both read when the jump runs.
     */
    fun fillDraftExtras(builder: JumpParamsBuilder) {
        builder.putString("content", activity.scriptText)
        builder.putInt("draftId", activity.recordSeconds)
    }
}
