/*
 * Records a camera video while a teleprompter text runs over the preview, either scrolling on a
 * timer or following the speaker through speech recognition. The start button leads, after a
 * points check in voice mode, to a countdown and then startRecording, which begins the file, a
 * one-second timer and the teleprompter. Pause, resume and stop act on the recorder, the timer,
 * the scroll runnable and recognition together. The recorder's callbacks report progress and the
 * finished file, which goes to the save screen. The view model answers balance checks, per-minute
 * deductions and membership info through LiveData, and recognized segments move a character offset
 * that scrolls the text.
 */
package com.pelvelio.features.ui.activity.zalvalix

import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvelio.common.bean.BeautyConfigBean
import com.pelvelio.common.bean.TextZalvalixConfigBean
import com.pelvelio.common.dialog.BuyPointsDialog
import com.pelvelio.common.dialog.CommonQDGDialog
import com.pelvelio.common.extensions.startCountDownTimer
import com.pelvelio.features.R
import com.pelvelio.features.databinding.ActivityVideoRecordTxBinding
import com.pelvelio.features.dialog.telepro.TeleproBeautyDialog
import com.pelvelio.features.dialog.telepro.TeleproSaveDialog
import com.pelvelio.features.dialog.telepro.TeleproSelTextDialog
import com.pelvelio.features.dialog.telepro.TeleproSettingRecordDialog
import com.pelvelio.features.ui.viewmodel.VideoRecordVm
import com.pelvelio.ibase.mvvm.JetPackBaseBindActivity
import com.tencent.aai.exception.ClientException
import com.tencent.aai.exception.ServerException
import com.tencent.aai.model.AudioRecognizeRequest
import com.tencent.aai.model.AudioRecognizeResult
import com.tencent.ugc.TXRecordCommon
import com.tencent.ugc.TXUGCRecord
import recognition.callback.AsrClient
import recognition.callback.RecognizeCallback
import tracker.EventTracker
import app.extensions.setClickListener
import app.installer.TextMatcher
import app.installer.TextMeasureHelper
import app.router.RuntimeConfig
import app.util.ForegroundTracker
import app.util.JumpUtil
import app.util.MmkvStorage
import app.util.TimeUtils
import app.util.ToastUtils
import java.io.File
import com.pelvelio.resource.R as ResR

/**
 * 提词器录制视频：摄像头预览上叠加提词文字，录制完成后进入 /video1/save_tx 预览保存。
 * Extras: txt (the script), type (0 timed scroll, 1 voice-paced).
 */
class VideoRecordTxActivity : JetPackBaseBindActivity<ActivityVideoRecordTxBinding, VideoRecordVm>(),
    TXRecordCommon.ITXVideoRecordListener {

    // 0 定时滚动，1 跟随语音
    var recordMode = 0
    // 1 while the text scrolls in mode 0
    var scrollMode = 0
    // 0 not started, 1 recording (running or paused), 2 stopped to look at it, 4 stopped to end
    var recordState = 0
    /**
     * Set only through showPaused; the pause button toggles on it, and tvStart ignores taps while
     * it is true.
     */
    var isVideoPaused = false
    // Recorded length in ms, from the recorder's progress
    var recordTime = 0L
    // One-second ticks of the running recording; points are deducted on them in mode 1
    var recordSeconds = 0
    /**
     * Seconds of running recognition with no segment longer than two characters; reset when
     * recognition starts and on any such segment.
     */
    var silenceTicks = 0
    /**
     * The script shown and matched against speech; taken from the txt extra and replaced when
     * another text is picked.
     */
    var scriptText = ""
    // Path of the last finished recording
    var sourceText = ""
    val recordVm: VideoRecordVm get() = requireViewModel()

    /**
     * Kept apart from timerHandler so that clearing all scroll callbacks never cancels the
     * recording timer, and the other way round.
     */
    val scrollHandler = Handler(Looper.getMainLooper())
    private val timerHandler = Handler(Looper.getMainLooper())
    /**
     * Assigned in initData; initView and every later use need it, so initData must run before them
     * or the lateinit access throws.
     */
    private lateinit var recorder: TXUGCRecord
    private var asrClient: AsrClient? = null
    /**
     * Follows the recognizer's onStartRecord and onStopRecord callbacks, not the start and stop
     * calls, so it turns true only once onStartRecord arrives.
     */
    private var asrRunning = false
    /**
     * Offset in scriptText that voice following has reached; reset to 0 when a recording starts
     * and on restart, moved forward by onSegmentSuccess.
     */
    private var charPos = 0
    private var frontCamera = true
    private var isVip = false
    private var vipBuyUrl = ""
    /**
     * Defaults until initData loads the stored video settings; the setting dialog's listener then
     * edits this copy in place.
     */
    private var config = TextZalvalixConfigBean()

    /**
     * Scroll runnable for timed mode: each run moves one pixel and reposts itself; at the bottom
     * it jumps to the top when loop is on, otherwise it ends scrolling and shows tvComplete
     * without reposting. Speed 1.0 gives 50, so 20 ms per pixel; speed 0.01 gives 0, raised to 1,
     * so one pixel per second.
     */
    private val scrollTick = object : Runnable {
        override fun run() {
            if (binding.scrollView.canScrollVertically(1)) {
                binding.scrollView.scrollBy(0, 1)
            } else if (config.loop) {
                binding.scrollView.scrollTo(0, 0)
            } else {
                scrollMode = 0
                binding.tvComplete.visibility = View.VISIBLE
                return
            }
            // One pixel per tick, as on the text pages: 1000 / (speed × 50) ms.
            scrollHandler.postDelayed(this, 1000L / (config.speed * 50).toInt().coerceAtLeast(1))
        }
    }

    /**
     * Runs onTimerTick once a second while a recording runs; pause and stop remove it, start and
     * resume post it again with a one-second delay.
     */
    private val timerTick = object : Runnable {
        override fun run() {
            onTimerTick()
            timerHandler.postDelayed(this, 1000)
        }
    }

    override fun getViewModelClass(): Class<VideoRecordVm> = VideoRecordVm::class.java

    override fun getLayoutId(): Int = R.layout.activity_video_record_tx

    /**
     * Code 200 with type 1 answers the start button and leads to the countdown, any other type
     * resumes the teleprompter; code 61000 opens the points dialog, anything else shows the server
     * message.
     */
    override fun registerDataObservers() {
        recordVm.coinInfoResultLiveData.observe(this) { result ->
            // which 1: before a new recording; which 2: before voice following starts again.
            when (result.code) {
                200 -> if (result.type == 1) startCountdown() else startZalvalix()
                61000 -> showPointsDialog()
                else -> ToastUtils.showCenter(result.message)
            }
        }
        recordVm.deductResultLiveData.observe(this) { result ->
            // Only failed deductions arrive here; voice following stops, the recording goes on.
            stopAsrWithType(2)
            // Code 61000 gets the points dialog, which offers a purchase to members and membership
            // to others.
            if (result.code == 61000) showPointsDialog() else ToastUtils.showCenter(result.message)
        }
        // Refreshed on every onResume, so coming back from the membership page updates the cost
        // label, the open-VIP row and what showPointsDialog offers.
        recordVm.teleVipInfoLiveData.observe(this) {
            isVip = it.vip
            vipBuyUrl = it.vipBuyPageUrl
            binding.tvPointsNum.text = it.costPoint
            binding.llOpenVip.visibility = if (isVip) View.GONE else View.VISIBLE
        }
    }

    override fun initData() {
        // getInt falls back to 0 when type is missing, so timed scroll is the default mode; a
        // missing txt gives an empty script.
        intent?.extras?.let {
            scriptText = it.getString("txt", "")
            recordMode = it.getInt("type")
        }
        // Keeps the defaults when nothing is stored under this key.
        MmkvStorage.getObject("video_zalvalix_new", TextZalvalixConfigBean::class.java)?.let { config = it }
        recorder = TXUGCRecord.getInstance(this)
        recorder.setVideoRecordListener(this)
        // The stored beauty levels apply from the start; the beauty dialog changes them later.
        MmkvStorage.getObject("beauty_zalvalix", BeautyConfigBean::class.java)?.takeIf { it.isOpen }?.let {
            // Runs only when stored settings exist with isOpen true; otherwise no levels are set
            // here and updateBeautyStatus is not called.
            recorder.beautyManager.setBeautyStyle(1)
            recorder.beautyManager.setBeautyLevel(it.nature.toFloat())
            recorder.beautyManager.setWhitenessLevel(it.white.toFloat())
            recorder.beautyManager.setRuddyLevel(it.ruddy.toFloat())
            updateBeautyStatus(true)
        }
        // Each telepro_beauty_status event only updates the beauty icon.
        LiveEventBus.get("telepro_beauty_status", Boolean::class.java).observe(this) { updateBeautyStatus(it) }
        // Recognition results come back through AsrCallback, which drives asrRunning, silenceTicks
        // and charPos.
        asrClient = AsrClient(3, 0, this, AsrCallback())
    }

    override fun initView() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The preview starts on the front camera because frontCamera begins true; the switch
        // button flips the flag and the recorder together so they stay in step.
        recorder.startCameraSimplePreview(
            TXRecordCommon.TXUGCSimpleConfig().apply { isFront = frontCamera }, binding.preVideoView
        )
        binding.tvText.text = scriptText
        applyConfig()
        // Colors the two mode tabs and shows the points row only for voice mode, matching the mode
        // from the extra.
        updateScrollMode(recordMode)

        binding.btnClose.setClickListener { finish() }
        binding.switchCamera.setClickListener {
            frontCamera = !frontCamera
            recorder.switchCamera(frontCamera)
        }
        binding.btnStart.setClickListener {
            // Voice following costs points: the balance is checked before a recording starts.
            if (recordMode == 1) recordVm.getTeleCoinInfo(1) else startCountdown()
        }
        binding.llPauseVideo.setClickListener {
            if (isVideoPaused) resumeRecording() else pauseRecording()
        }
        binding.llEndVideo.setClickListener {
            TeleproSaveDialog.newInstance(SaveDialogListener(this)).show(this)
        }
        binding.llRestart.setClickListener {
            CommonQDGDialog.newInstance()
                .setTitle("提示")
                .setContent("确定从头开始提词吗？")
                .setCancelable2(true)
                .setLeftButton("取消", listener = { dialog, _ -> dialog.dismiss() })
                .setRightButton("确定", listener = ResetDialogAction(this))
                .show(this)
        }
        binding.tvTextList.setClickListener {
            // A newly picked text halts scrolling and goes back to the top; during a recording
            // tvStart must be tapped to start it again.
            TeleproSelTextDialog.pickText(this) {
                scriptText = it
                binding.tvText.text = it
                scrollMode = 0
                pauseForRestart()
            }
        }
        // switchMode refuses while recordState is 1, so the mode can change before the first
        // recording and after a stop.
        binding.tvAuto.setClickListener { switchMode(0) }
        binding.tvSpeech.setClickListener { switchMode(1) }
        binding.tvStart.setClickListener {
            // Only a running, unpaused recording restarts the teleprompter here; voice mode first
            // asks for the balance with type 2, whose success calls startZalvalix.
            if (recordState == 1 && !isVideoPaused) {
                if (recordMode == 1) recordVm.getTeleCoinInfo(2) else startZalvalix()
            }
        }
        binding.tvText.setClickListener {
            // Tapping the text halts the timed scroll; tvStart goes on again.
            if (recordMode == 0 && scrollMode == 1) {
                scrollMode = 0
                scrollHandler.removeCallbacksAndMessages(null)
                binding.tvStart.visibility = View.VISIBLE
            }
        }
        binding.llBeauty.setClickListener {
            TeleproBeautyDialog.create(recorder.beautyManager, BeautyListener()).show(this)
        }
        binding.llSetting.setClickListener {
            TeleproSettingRecordDialog.create(recordMode, SettingListener()).show(this)
        }
        binding.llOpenVip.setClickListener { JumpUtil.jumpToParsing(this, vipBuyUrl) }
    }

    override fun onResume() {
        super.onResume()
        recordVm.getTeleVipInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Both handlers are cleared so no posted tick touches the binding after destruction;
        // recognition and the recorder are released last.
        scrollHandler.removeCallbacksAndMessages(null)
        timerHandler.removeCallbacksAndMessages(null)
        asrClient?.release()
        recorder.stopCameraPreview()
        recorder.release()
    }

    // ===================== 录制 =====================
    private fun startCountdown() {
        // Covers the screen and counts down cdDuration seconds; the label shows seconds left
        // rounded up, e.g. with 2999 ms left it reads 2 + 1 = 3 and with 999 ms left it reads 1.
        // When it ends, the cover hides and recording starts.
        binding.rllyCover.visibility = View.VISIBLE
        startCountDownTimer(
            config.cdDuration * 1000L, 1000L,
            { _, millisUntilFinished -> binding.tvCoverNum.text = (millisUntilFinished / 1000L + 1).toString() },
            {
                binding.rllyCover.visibility = View.GONE
                startRecording()
            },
            null
        )
    }

    private fun startRecording() {
        // getExternalFilesDir returns null when shared storage is unavailable, so app-private
        // files serve as fallback; the millisecond timestamp keeps file names apart.
        val dir = getExternalFilesDir(Environment.DIRECTORY_MOVIES) ?: filesDir
        val path = File(dir, "telepro_${System.currentTimeMillis()}.mp4").absolutePath
        val ret = recorder.startRecord(path, "")
        // On failure nothing below runs, so recordState, the counters and the buttons keep their
        // previous values.
        if (ret != TXRecordCommon.START_RECORD_OK) {
            ToastUtils.showCenter("录制启动失败($ret)")
            return
        }
        // Counters reset before the timer is posted so the first tick counts second 1; charPos and
        // the scroll go back to the top for the new take.
        recordState = 1
        recordTime = 0
        recordSeconds = 0
        silenceTicks = 0
        showPaused(false)
        binding.btnStart.visibility = View.GONE
        binding.llVideoPause.visibility = View.VISIBLE
        binding.redDot.visibility = View.VISIBLE
        charPos = 0
        binding.scrollView.scrollTo(0, 0)
        timerHandler.postDelayed(timerTick, 1000)
        startZalvalix()
    }

    /**
     * The recorder, the second timer and the scroll stop together, so recordSeconds and the
     * per-minute deduction freeze while paused; voice mode also stops recognition with type 1.
     */
    private fun pauseRecording() {
        showPaused(true)
        recorder.pauseRecord()
        timerHandler.removeCallbacksAndMessages(null)
        scrollMode = 0
        scrollHandler.removeCallbacksAndMessages(null)
        if (recordMode == 1) stopAsrWithType(1)
    }

    private fun resumeRecording() {
        // After a stop ("look"), going on means a new recording.
        if (recordState != 1) {
            binding.btnStart.performClick()
            return
        }
        showPaused(false)
        // Resuming calls startZalvalix directly, so recognition restarts with no balance query,
        // and timed scroll goes on from its current position.
        recorder.resumeRecord()
        timerHandler.postDelayed(timerTick, 1000)
        startZalvalix()
    }

    /**
     * type 0 stops to look at the file (the screen stays), type 1 to end; the result opens the save
     * screen in onRecordComplete.
     */
    fun stopRecording(type: Int) {
        // onRecordComplete reads recordState to choose between staying and finishing, so it is set
        // before the recorder is stopped.
        recordState = if (type == 0) 2 else 4
        timerHandler.removeCallbacksAndMessages(null)
        // Calls the client directly rather than stopAsrWithType, so no stop event is tracked and
        // tvStart is left as it was.
        if (asrRunning) asrClient?.stopRecognition()
        scrollMode = 0
        scrollHandler.removeCallbacksAndMessages(null)
        binding.redDot.visibility = View.GONE
        recorder.stopRecord()
    }

    private fun showPaused(paused: Boolean) {
        isVideoPaused = paused
        binding.imgPauseVideo.setImageResource(
            if (paused) ResR.drawable.icon_telepro_record_start else ResR.drawable.icon_telepro_record_pause
        )
        binding.tvPauseVideo.text = if (paused) "继续录制" else "暂停录制"
    }

    override fun onRecordEvent(event: Int, param: Bundle?) {}

    override fun onRecordProgress(milliSecond: Long) {
        recordTime = milliSecond
        // The progress value is narrowed to Int for formatClock.
        binding.tvHasRecordTime.text = TimeUtils.Companion.formatClock(milliSecond.toInt())
    }

    override fun onRecordComplete(result: TXRecordCommon.TXRecordResult) {
        // A failed result keeps recordState at 2 or 4 and leaves the screen open with only a
        // toast.
        if (result.retCode != TXRecordCommon.RECORD_RESULT_OK) {
            ToastUtils.showCenter("录制失败：${result.descMsg}")
            return
        }
        sourceText = result.videoPath
        // State 2 opens the save screen over this one, which stays so resume can start a new take;
        // any other state opens it and finishes this activity.
        if (recordState == 2) {
            JumpUtil.jump("/video1/save_tx", ResultRouteFillerA(result, this))
        } else {
            JumpUtil.jump("/video1/save_tx", ResultRouteFillerB(result, this))
            finish()
        }
    }

    private fun onTimerTick() {
        // Counts every second of recording in both modes; the rest applies only to voice mode
        // while recognition runs. At recordSeconds 60, 120 and so on a deduction request goes out,
        // provided the silence check did not return first.
        recordSeconds++
        if (recordMode != 1 || !asrRunning) return
        silenceTicks++
        if (RuntimeConfig.isSilenceDetectOpen() && silenceTicks >= RuntimeConfig.getSilenceTimeout()) {
            stopAsrWithType(5)
            CommonQDGDialog.newInstance()
                .setTitle("提示")
                .setContent("长时间未检测到说话，已暂停提词")
                .setCancelable2(true)
                .setLeftButton("我知道了", listener = { dialog, _ -> dialog.dismiss() })
                .setRightButton("继续提词", listener = ResetDialogActionAlt(this))
                .show(this)
            return
        }
        // 每分钟扣一次积分
        if (recordSeconds % 60 == 0) recordVm.doDeductCoin()
    }

    // ===================== 提词 =====================
    private fun startZalvalix() {
        binding.tvStart.visibility = View.GONE
        binding.tvComplete.visibility = View.GONE
        // Pending ticks are removed before posting so only one scroll chain runs; two chains would
        // scroll twice as fast.
        if (recordMode == 0) {
            scrollMode = 1
            scrollHandler.removeCallbacksAndMessages(null)
            scrollHandler.post(scrollTick)
        } else if (!asrRunning) {
            // Recognition is not started again while asrRunning is true; a newly chosen asrModel
            // applies from the next start.
            asrClient?.startRecognition(config.asrModel)
        }
    }

    /**
     * Changes the mode without checking recordState; switchMode adds that check for the tabs.
     */
    fun updateScrollMode(mode: Int) {
        recordMode = mode
        binding.tvAuto.setTextColor(Color.parseColor(if (mode == 0) "#FFFFFF" else "#80FFFFFF"))
        binding.tvSpeech.setTextColor(Color.parseColor(if (mode == 1) "#FFFFFF" else "#80FFFFFF"))
        binding.llVipTime.visibility = if (mode == 1) View.VISIBLE else View.GONE
    }

    private fun switchMode(mode: Int) {
        if (mode == recordMode) return
        if (recordState == 1) {
            ToastUtils.showCenter("录制中不能切换模式")
        } else {
            updateScrollMode(mode)
        }
    }

    /** Back to the top of the text; while recording, tvStart starts the teleprompter again. */
    fun pauseForRestart() {
        scrollHandler.removeCallbacksAndMessages(null)
        // Voice mode stops recognition with type 6; charPos and the scroll go back to 0 so
        // matching starts at the head of the script.
        if (recordMode == 1) stopAsrWithType(6)
        charPos = 0
        binding.scrollView.scrollTo(0, 0)
        binding.tvComplete.visibility = View.GONE
        if (recordState == 1) binding.tvStart.visibility = View.VISIBLE
    }

    fun logSpeechMode() {
        Log.e("fwj", "recordMode:$recordMode,scrollMode:$scrollMode,recordState:$recordState")
    }

    /**
     * type is only a label for the tracking event: 1 pause, 2 failed deduction, 5 silence, 6
     * restart in this class. tvStart becomes visible only during a recording, so the user can
     * start again.
     */
    fun stopAsrWithType(type: Int) {
        EventTracker.getInstance().track("stopASR" to "type:$type，关闭语音识别")
        if (asrRunning) asrClient?.stopRecognition()
        if (recordState == 1) binding.tvStart.visibility = View.VISIBLE
    }

    private fun scrollToPosition(pos: Int) {
        // Before the text is laid out, layout is null and nothing scrolls; otherwise the line
        // holding pos is scrolled smoothly to the top of the view.
        val layout = binding.tvText.layout ?: return
        val line = TextMeasureHelper.getLineForOffset(binding.tvText, pos)
        binding.scrollView.smoothScrollTo(0, layout.getLineTop(line))
    }

    private fun showPointsDialog() {
        // Shown on the foreground activity from ForegroundTracker rather than on this one; members
        // are offered BuyPointsDialog, others the membership page at vipBuyUrl.
        val dialog = CommonQDGDialog.newInstance()
            .setTitle("积分不足")
            .setContent(if (isVip) "购买可获取更多积分" else "开通会员获取更多积分")
            .setCancelable2(true)
            .setLeftButton("取消", listener = { dialog, _ -> dialog.dismiss() })
            .setRightButton(if (isVip) "购买" else "开通", listener = { dialog, _ ->
                dialog.dismiss()
                if (isVip) {
                    BuyPointsDialog.newInstance().show(this)
                } else {
                    JumpUtil.jumpToParsing(this, vipBuyUrl)
                }
            })
        dialog.show(ForegroundTracker.requireInstance().topActivity)
    }

    // ===================== 设置与美颜 =====================
    private fun applyConfig() {
        // Text size, color and mirroring come from config, and invalidate redraws the mirrored
        // text; for the background, alpha 60 gives 60 × 255 / 100 = 153.
        binding.tvText.textSize = config.textSize.toFloat()
        binding.tvText.setTextColor(Color.parseColor(TextMeasureHelper.getTextColor(config.textColorIndex)))
        binding.tvText.mirrored = config.mirrored
        binding.tvText.invalidate()
        // alpha is the block's background opacity in percent.
        binding.llBg.setBackgroundColor(Color.argb(config.alpha * 255 / 100, 0, 0, 0))
    }

    private fun updateBeautyStatus(open: Boolean) {
        binding.imgVBeauty.setImageResource(
            if (open) ResR.drawable.icon_telepro_tip_beauty else ResR.drawable.icon_telepro_tip_beauty_un
        )
    }

    /** The dialog stores its own changes under video_zalvalix_new; this applies them on screen. */
    inner class SettingListener : TeleproSettingRecordDialog.Listener {
        /**
         * scrollTick reads config.speed on each run, so a new speed acts from the next pixel; loop
         * and match are likewise read at use, by scrollTick and onSegmentSuccess.
         */
        override fun onSpeedChanged(speed: Float) {
            config.speed = speed
        }

        override fun onLoopChanged(loop: Boolean) {
            config.loop = loop
        }

        override fun onMatchChanged(match: Boolean) {
            config.match = match
        }

        // The dialog has stored the new model; the next recognition run uses it.
        override fun onAsrModelChanged() {
            // Only asrModel is copied from storage; the other fields arrive through their own
            // callbacks.
            MmkvStorage.getObject("video_zalvalix_new", TextZalvalixConfigBean::class.java)?.let { config.asrModel = it.asrModel }
        }

        /**
         * Size, color, alpha and mirroring need a redraw, so each of these calls applyConfig.
         */
        override fun onTextSizeChanged(textSize: Int) {
            config.textSize = textSize
            applyConfig()
        }

        override fun onColorChanged(colorIndex: Int) {
            config.textColorIndex = colorIndex
            applyConfig()
        }

        override fun onAlphaChanged(alpha: Int) {
            config.alpha = alpha
            applyConfig()
        }

        override fun onMirrorChanged(mirrored: Boolean) {
            config.mirrored = mirrored
            applyConfig()
        }
    }

    // ===================== 语音跟随 =====================
    inner class AsrCallback : RecognizeCallback {
        override fun onStart() {}

        /**
         * recordSeconds is 0 only before the first timer tick of a recording, so a start later in
         * the take is charged only by the minute ticks.
         */
        override fun onStartRecord(request: AudioRecognizeRequest) {
            asrRunning = true
            silenceTicks = 0
            // The first deduction comes with the first start; onTimerTick charges every minute after.
            if (recordSeconds == 0) recordVm.doDeductCoin()
        }

        override fun onStopRecord(request: AudioRecognizeRequest) {
            asrRunning = false
        }

        override fun onSliceSuccess(request: AudioRecognizeRequest, result: AudioRecognizeResult, slice_seq: Int) {}

        override fun onSegmentSuccess(request: AudioRecognizeRequest, result: AudioRecognizeResult, slice_seq: Int) {
            val resultStr = result.getText()
            // Any segment longer than two characters counts as speech and resets the silence
            // count, even when it does not match the script; empty text or a finished script stops
            // here.
            if (resultStr.length > 2) silenceTicks = 0
            if (TextUtils.isEmpty(resultStr) || charPos >= scriptText.length) return
            if (config.match) {
                // Match mode compares a window from charPos as long as the segment plus 10
                // characters: at charPos 0 with a 5-character segment in a 100-character script it
                // covers characters 0 to 14. Above the threshold, charPos moves past the match end
                // reported by TextMatcher.
                val window = scriptText.substring(charPos, minOf(scriptText.length, charPos + resultStr.length + 10))
                if (TextMatcher.similarity(TextMeasureHelper.normalize(window), resultStr) > TextMatcher.THRESHOLD) {
                    charPos += TextMatcher.getMatchEndIndex() + 1
                }
            } else {
                // Without matching, charPos moves by the filtered segment length, capped at the
                // script end: at 98 with 5 characters in a 100-character script it becomes 100,
                // and later segments then return early.
                charPos = minOf(scriptText.length, charPos + TextMeasureHelper.filterText(resultStr).length)
            }
            scrollToPosition(charPos)
        }

        override fun onFailure(
            request: AudioRecognizeRequest,
            clientException: ClientException?,
            serverException: ServerException?,
            voiceId: String?,
        ) {
            // A failure is only logged; asrRunning changes only through onStopRecord.
            Log.e("ybb", "识别错误:$voiceId,$clientException,$serverException")
        }

        override fun onSuccess(request: AudioRecognizeRequest, result: String) {}
    }
}
