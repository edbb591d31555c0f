package com.pelvelio.features.ui.activity.zalvalix

import com.tencent.ugc.TXRecordCommon
import app.router.JumpParamsBuilder

class ResultRouteFillerA(
    private val result: TXRecordCommon.TXRecordResult,
    private val activity: VideoRecordTxActivity
) : (JumpParamsBuilder) -> Unit {

    override fun invoke(builder: JumpParamsBuilder) = fillResultExtras(builder)

    /**
     * Builds the result route extras from the recorded file path and the activity's current state,
     * mode and script text.
     */
    fun fillResultExtras(builder: JumpParamsBuilder) {
        builder.putString("videoPath", result.videoPath)
        // The activity fields are read when the jump runs, not when this filler is built.
        builder.putInt("type", activity.recordState)
        builder.putInt("mType", activity.recordMode)
        builder.putString("txt", activity.scriptText)
    }
}
