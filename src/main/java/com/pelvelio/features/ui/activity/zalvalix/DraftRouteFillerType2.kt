package com.pelvelio.features.ui.activity.zalvalix

import app.router.JumpParamsBuilder

class DraftRouteFillerType2(
    private val activity: VideoRecordTxActivity
) : (JumpParamsBuilder) -> Unit {

    override fun invoke(builder: JumpParamsBuilder) = fillDraftExtras(builder)

    /**
     * Like DraftRouteFillerType4, but with type fixed at 2. Used by the onLook draft path.
     */
    fun fillDraftExtras(builder: JumpParamsBuilder) {
        builder.putString("videoPath", activity.sourceText)
        builder.putInt("type", 2)
        builder.putInt("mType", activity.recordMode)
        builder.putString("txt", activity.scriptText)
    }
}
