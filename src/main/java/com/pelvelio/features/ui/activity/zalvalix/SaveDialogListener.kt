/*
 * Handles the save dialog's choices. onLook and onEnd both refuse with a toast while recordTime is
 * under 1000. Otherwise they stop the live recording when recordState is 1. In any other state
 * they jump to the save screen with a draft filler.
 */
package com.pelvelio.features.ui.activity.zalvalix

import android.view.View
import com.pelvelio.features.dialog.telepro.TeleproSaveDialog
import com.pelvelio.resource.R
import app.util.JumpUtil
import app.util.ToastUtils

/**
 * Save dialog user choices.
 */
class SaveDialogListener(
    private val activity: VideoRecordTxActivity
) : TeleproSaveDialog.SaveActionListener {

    /**
     * Choosing the album has no effect here.
     */
    override fun onAlbum() {}

    override fun onLook() {
        if (activity.recordTime < 1000) {
            ToastUtils.showCenter("太短了，再录一会儿")
        } else {
            // Before stopping, the pause button gets its resume icon and text, so the screen shows
            // a paused recording.
            activity.isVideoPaused = true
            activity.binding.imgPauseVideo.setImageResource(R.drawable.icon_telepro_record_start)
            activity.binding.tvPauseVideo.text = "继续录制"
            if (activity.recordState == 1) {
                // In mode 0, pending scroll posts are dropped and tvStart is shown. In any other
                // mode, speech recognition is stopped with 4.
                if (activity.recordMode == 0) {
                    activity.scrollHandler.removeCallbacksAndMessages(null)
                    activity.binding.tvStart.visibility = View.VISIBLE
                } else {
                    activity.stopAsrWithType(4)
                }
                // stopRecording gets 0 here and 1 from onEnd.
                activity.stopRecording(0)
            } else {
                JumpUtil.jump("/video1/save_tx", DraftRouteFillerType2(activity))
            }
        }
    }

    override fun onEnd() {
        if (activity.recordTime < 1000) {
            ToastUtils.showCenter("太短了，再录一会儿")
        } else {
            if (activity.recordState == 1) {
                // Only mode 1 stops speech recognition here, with 3. Mode 0 leaves the scroll
                // handler running.
                if (activity.recordMode == 1) {
                    activity.stopAsrWithType(3)
                }
                activity.stopRecording(1)
            } else {
                JumpUtil.jump("/video1/save_tx", DraftRouteFillerType4(activity))
                // The activity finishes right after the jump, while onLook keeps it open.
                activity.finish()
            }
        }
    }
}
