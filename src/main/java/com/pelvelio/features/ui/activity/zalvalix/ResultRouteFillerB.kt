package com.pelvelio.features.ui.activity.zalvalix

import com.tencent.ugc.TXRecordCommon
import app.router.JumpParamsBuilder

class ResultRouteFillerB(
    private val result: TXRecordCommon.TXRecordResult,
    private val activity: VideoRecordTxActivity
) : (JumpParamsBuilder) -> Unit {

    override fun invoke(builder: JumpParamsBuilder) = fillResultExtras(builder)

    /**
     * Puts the same four keys as ResultRouteFillerA, so a change to the receiving route needs both
     * kept in step.
     */
    fun fillResultExtras(builder: JumpParamsBuilder) {
        builder.putString("videoPath", result.videoPath)
        builder.putInt("type", activity.recordState)
        builder.putInt("mType", activity.recordMode)
        builder.putString("txt", activity.scriptText)
    }
}
