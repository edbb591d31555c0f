/*
 * Fills router extras from a finished recording: the file path comes from the result, and the
 * state, mode and script text come from the activity at invoke time.
 */
package com.pelvelio.features.ui.activity.zalvalix

import com.tencent.ugc.TXRecordCommon
import com.therouter.router.Navigator

class ResultRouteFillerA(
    private val result: TXRecordCommon.TXRecordResult,
    private val activity: VideoRecordTxActivity
) : (Navigator) -> Unit {

    override fun invoke(builder: Navigator) = fillResultExtras(builder)

    fun fillResultExtras(builder: Navigator) {
        builder.withString("videoPath", result.videoPath)
        // type carries recordState as is, unlike the draft fillers' fixed 2 or 4.
        builder.withInt("type", activity.recordState)
        builder.withInt("mType", activity.recordMode)
        builder.withString("txt", activity.scriptText)
    }
}
