/*
 * Fills router extras for the save screen from the activity's current fields, read each time
 * invoke runs. Fixed type 4 is the value sent by SaveDialogListener.onEnd.
 */
package com.pelvelio.features.ui.activity.zalvalix

import com.therouter.router.Navigator

class DraftRouteFillerType4(
    private val activity: VideoRecordTxActivity
) : (Navigator) -> Unit {

    override fun invoke(builder: Navigator) = fillDraftExtras(builder)

    fun fillDraftExtras(builder: Navigator) {
        builder.withString("videoPath", activity.sourceText)
        builder.withInt("type", 4)
        builder.withInt("mType", activity.recordMode)
        builder.withString("txt", activity.scriptText)
    }
}
