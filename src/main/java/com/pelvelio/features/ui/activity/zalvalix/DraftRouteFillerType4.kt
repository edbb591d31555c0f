package com.pelvelio.features.ui.activity.zalvalix

import app.router.JumpParamsBuilder

class DraftRouteFillerType4(
    private val activity: VideoRecordTxActivity
) : (JumpParamsBuilder) -> Unit {

    override fun invoke(builder: JumpParamsBuilder) = fillDraftExtras(builder)

    /**
     * Uses the result fillers' keys, but videoPath comes from sourceText and type is fixed at 4.
     */
    fun fillDraftExtras(builder: JumpParamsBuilder) {
        builder.putString("videoPath", activity.sourceText)
        builder.putInt("type", 4)
        builder.putInt("mType", activity.recordMode)
        builder.putString("txt", activity.scriptText)
    }
}
