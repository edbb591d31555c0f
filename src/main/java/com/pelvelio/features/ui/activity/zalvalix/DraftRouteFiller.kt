package com.pelvelio.features.ui.activity.zalvalix

import router.JumpParamsBuilder

class DraftRouteFiller(
    private val activity: VideoRecordTxActivity
) : (JumpParamsBuilder) -> Unit {

    override fun invoke(builder: JumpParamsBuilder) = fillDraftExtras(builder)

    /**
     * Sends fullText as content and elapsedTime as draftId, both read when the jump runs.
     */
    fun fillDraftExtras(builder: JumpParamsBuilder) {
        builder.putString("content", activity.fullText)
        builder.putInt("draftId", activity.elapsedTime)
    }
}
