/*
 * Plays back a finished recording with a Tencent VOD player and lets the user scrub, pause, save
 * it to the gallery or record again. initView plays videoPath, which initData fills from the
 * extras, so initData must run first. The player's progress events drive the seek bar and time
 * labels, and releasing the seek bar seeks the player in turn. The player made in initView is
 * stopped in onDestroy.
 */
package com.pelvelio.features.ui.activity.zalvalix

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import com.pelvelio.features.R
import com.pelvelio.features.databinding.ActVideoSaveNewBinding
import com.pelvelio.ibase.mvvm.JetPackBaseBindActivity
import com.pelvelio.ibase.mvvm.JetPackBaseViewModel
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayer
import app.extensions.setClickListener
import app.util.JumpUtil
import app.util.TimeUtils
import app.util.ToastUtils
import app.util2.MediaSaver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * 提词录制视频预览与保存（/video1/save_tx）。Extras, from the recording screen's route fillers:
 * videoPath; type 2 (looked at mid-way, the recording screen stays) or 4 (ended, it has closed);
 * mType (its mode); txt (the script).
 */
class VideoSaveTxActivity : JetPackBaseBindActivity<ActVideoSaveNewBinding, JetPackBaseViewModel>(),
    ITXVodPlayListener {

    /**
     * Empty until initData reads the extras. The player plays it and saveToAlbum copies the file
     * at this path.
     */
    private var videoPath = ""
    /**
     * Only 4 makes re-record open a new recording screen; any other value, including the default
     * 0, just closes this one.
     */
    private var type = 0
    /**
     * Handed back as the new recording screen's type extra.
     */
    private var mType = 0
    private var txt = ""
    /**
     * Created in initView; onDestroy reads it, so reaching onDestroy before initView would throw
     * an uninitialized-property error.
     */
    private lateinit var player: TXVodPlayer

    override fun getViewModelClass(): Class<JetPackBaseViewModel>? = null

    override fun getLayoutId(): Int = R.layout.act_video_save_new

    override fun initData() {
        // With no extras every field keeps its default: empty path and script, type 0.
        intent?.extras?.let {
            videoPath = it.getString("videoPath", "")
            type = it.getInt("type")
            mType = it.getInt("mType")
            txt = it.getString("txt", "")
        }
    }

    override fun initView() {
        player = TXVodPlayer(this)
        player.setPlayerView(binding.videoView)
        player.setVodListener(this)
        // Progress and error events come back to onPlayEvent because this activity is the VOD
        // listener.
        player.startVodPlay(videoPath)

        binding.ivClose.setClickListener { finish() }
        binding.ivPlay.setClickListener {
            if (player.isPlaying) player.pause() else player.resume()
        }
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            // The bar counts milliseconds (onPlayEvent sets max to the duration in ms) but seek
            // takes seconds, so progress 45000 seeks to 45.0.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                player.seek(seekBar.progress / 1000f)
            }
        })
        binding.tvReRecord.setClickListener {
            // After "end" the recording screen is gone: open a new one with the same script and mode.
            if (type == 4) {
                JumpUtil.jumpTo("/video1/record_tx") {
                    it.withString("txt", txt)
                    it.withInt("type", mType)
                }
            }
            // Runs for every type, so re-record always closes this preview.
            finish()
        }
        binding.tvSave.setClickListener { saveToAlbum() }
    }

    override fun onPlayEvent(player: TXVodPlayer, event: Int, param: Bundle) {
        if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
            // Both values are in milliseconds. Max is set before progress on every event so
            // SeekBar never clamps progress to a stale max; for 65000 of 120000 the labels show
            // formatClock(65000) and formatClock(120000).
            val progress = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS)
            val duration = param.getInt(TXLiveConstants.EVT_PLAY_DURATION_MS)
            binding.seekBar.max = duration
            binding.seekBar.progress = progress
            binding.tvProgress.text = TimeUtils.Companion.formatClock(progress)
            binding.tvMaxProgress.text = TimeUtils.Companion.formatClock(duration)
        } else if (event == TXLiveConstants.PLAY_ERR_FILE_NOT_FOUND) {
            ToastUtils.showCenter("视频文件不存在")
        }
    }

    /**
     * Shows the loading overlay, copies the file on the IO dispatcher, then on the main thread
     * hides the overlay. A null uri counts as failure and keeps the screen open; only success
     * closes it.
     */
    private fun saveToAlbum() {
        binding.llVideoSaveLoading.visibility = View.VISIBLE
        // lifecycleScope is cancelled when the activity is destroyed, so the view updates after
        // withContext don't run on a destroyed screen.
        lifecycleScope.launch {
            val uri = withContext(Dispatchers.IO) {
                MediaSaver.saveVideo(applicationContext, File(videoPath), "video/mp4")
            }
            binding.llVideoSaveLoading.visibility = View.GONE
            if (uri == null) {
                ToastUtils.showCenter("保存失败")
            } else {
                ToastUtils.showCenter("已保存到相册")
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        player.stopPlay(true)
    }
}
