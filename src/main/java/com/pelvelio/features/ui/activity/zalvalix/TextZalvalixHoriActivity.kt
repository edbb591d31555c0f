/*
 * Runs a full-screen teleprompter for one text in one of two modes chosen by textType: 0 scrolls
 * the text at a set speed, and 1 follows the reader's voice through a speech recognizer. A Handler
 * on the main looper drives both loops: msgScroll messages move the scroll view one pixel per
 * step, and msgTimer messages count seconds in voice mode for the silence cutoff, the per-run hour
 * cap and a points check every 60 seconds. Recognition results move currentPos, the index in
 * textContent read so far, which greys the text up to that index and scrolls to its line. Dragging
 * the text sets currentPos back from the scroll offset. Every run starts through resetZalvalix,
 * whose countdown must finish before scrolling or recognition begins, and display settings live in
 * one TextZalvalixConfigBean that every setting change writes to MmkvStorage.
 */
package com.pelvelio.features.ui.activity.zalvalix

import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import com.pelvelio.common.bean.TextZalvalixConfigBean
import com.pelvelio.common.dialog.BuyPointsDialog
import com.pelvelio.common.dialog.CommonQDGDialog
import com.pelvelio.common.extensions.startCountDownTimer
import com.pelvelio.features.databinding.ActivityTextZalvalixHorizontalBinding
import com.pelvelio.features.dialog.telepro.TeleproDayUseMaxDialog
import com.pelvelio.features.dialog.telepro.TeleproSelTextDialog
import com.pelvelio.features.view.NewNestedScrollView
import com.pelvelio.resource.R
import com.tencent.aai.exception.ClientException
import com.tencent.aai.exception.ServerException
import com.tencent.aai.model.AudioRecognizeRequest
import com.tencent.aai.model.AudioRecognizeResult
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import app.api.SpeechPointApi
import app.api.TeleVipConfigApi
import recognition.callback.AsrClient
import recognition.callback.RecognizeCallback
import app.extensions.runAfterScrollIdle
import app.extensions.setClickListener
import app.util2.PrompterHistory
import app.network.NetCoroutine
import app.network.ResultCallback
import app.network.ServiceFactory
import app.router.RuntimeConfig
import app.installer.TextMatcher
import app.installer.TextMeasureHelper
import tracker.EventTracker
import app.util.CommonTools
import app.util.DensityUtils
import app.util.ForegroundTracker
import app.util.JumpUtil
import app.util.MmkvStorage
import app.util.ScreenUtils
import app.util.TimeUtils
import app.util.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * All state is read and written on the main thread. currentPos, the grey highlight and the scroll
 * offset describe the same reading point, so resetZalvalix clears all three together and
 * recognition results update highlight and scroll as a pair.
 */
class TextZalvalixHoriActivity : AppCompatActivity() {

    /**
     * Set once in onCreate and never cleared; the binding getter throws a NullPointerException if
     * it is read before the layout is inflated.
     */
    private var _binding: ActivityTextZalvalixHorizontalBinding? = null
    val binding get() = _binding!!

    /**
     * The what codes the handler dispatches on. Removing one code with removeMessages leaves the
     * other loop running.
     */
    private val  msgScroll = 1
    private val  msgTimer  = 3

    /**
     * Runs on the main looper, so scrollStep and onTimerTick can touch views directly. Calling
     * removeCallbacksAndMessages(null) on it stops both loops and every posted Runnable at once.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                msgScroll -> scrollStep()
                msgTimer  -> onTimerTick()
            }
        }
    }
    /**
     * Character index in textContent just past the last confirmed spoken text. Segment results,
     * scroll syncing, looping and resets change it; slice results only highlight ahead of it
     * without moving it.
     */
    private var currentPos = 0
    /**
     * mLinCount and mLineHight turn scroll offsets into line indexes and back. The line height is
     * tvText height divided by line count, so both must be measured again after any change to the
     * text or its size.
     */
    private var mLinCount = 1
     /**
      * Index of the last non-whitespace character, or -1 when the text has none. In voice mode
      * with loop on, reaching one past it restarts from the top; findLastCharPos fills it in
      * asynchronously.
      */
     var lastCharPos = 0

    /**
     * 0 for uniform scrolling, 1 for voice following; read from the intent extra "type" and
     * changed later only by switchTextMode.
     */
    var textType = 0

    private var mirrored   = false
    private var loop       = true
    private var match      = true

    /**
     * These defaults hold when no stored config exists. textSize is kept between 12 and 80 by
     * adjustTextSize, cdDuration is in seconds, and textColorIndex runs from 1 to 9.
     */
    private var textSize       = 40
    private var cdDuration     = 3
    private var asrModel       = "16k_zh"
    private var textColorIndex = 2
    private var speed          = 1.0f
    var textContent    = ""
    private var textBlockShow  = false

    /**
     * Null until loadConfig finds a stored bean or getOrCreateConfig makes a new one.
     */
    private var config : TextZalvalixConfigBean? = null
    private var paused = false
    /**
     * Created in initAsr; released and set to null in onDestroy.
     */
    var asrClient: AsrClient? = null

    /**
     * One throttle shared by the refresh and the three language buttons: a tap is accepted only
     * when more than refreshIntervalMs (2000 ms) has passed since the last accepted tap on any of
     * them. A refresh at 0 ms followed by a language tap at 1500 ms gets the toast.
     */
    var lastActionTime   = 0L
    var refreshIntervalMs = 2000

    private var mLineHight  = 120f
    /**
     * Hour cap for sessionSeconds, stored under "telepro_day_maxtime" with default 4, which trips
     * at 14400 seconds.
     */
    var dayMaxHours = 4
    private var screenHeight = 0

    /**
     * elapsedSeconds counts timer ticks since getCoinInfo last zeroed it and is shown in
     * tvVipTime. asrListening is true from the startAsr request until recording begins or a stop;
     * asrStarted is true from onStartRecord until a stop or failure. Either flag being true means
     * a recognizer run is pending or live.
     */
    var elapsedSeconds  = 0
    var asrStarted      = false
    var isVip           = false
    var asrListening     = false

    /**
     * sessionSeconds counts toward the hour cap and goes back to 0 only when that cap trips.
     * silenceSeconds goes back to 0 when a session begins or a segment result longer than two
     * characters arrives.
     */
    private var asrStage          = 0
    private var sessionSeconds    = 0
    private var silenceSeconds    = 0
    private var recognizedCount   = 0

    var cachedText = ""

    /**
     * Starts true and becomes false at onPause; onResume restarts recognition only while it is
     * false.
     */
    private var isResumed = true



    /**
     * Order matters here: the layout is inflated before loadConfig touches views, and screenHeight
     * is read before loadConfig, whose applyLayoutForMode uses it for the text margins.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setFullScreen(this)
        _binding = ActivityTextZalvalixHorizontalBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The full screen height is the base for the text margins, so the text can scroll out of view.
        screenHeight = ScreenUtils.with(this).getScreenHeight()

        // Missing extras leave textContent empty and textType 0.
        intent?.extras?.let {
            textContent = it.getString("txt", "")
            textType = it.getInt("type")
        }
        // Also loads dayMaxHours from storage and shows it.
        setupClickListeners()
        loadConfig()
        initAsr()
        reportTextStats()

        // The line height is measured 200 ms later so that tvText has been laid out with the new
        // text.
        binding.tvText.setText(textContent)
        binding.tvText.postDelayed({ measureLineHeight() }, 200)

        PrompterHistory.addToHistory(textContent)

        // Auto mode starts its countdown at once; voice mode first asks the server for remaining
        // points, and only a successful answer runs resetZalvalix.
        if (textType == 0) {
            resetZalvalix()
        } else {
            getCoinInfo(false)
        }

        // Runs in the background, so lastCharPos keeps its old value until the scan ends.
        findLastCharPos()
    }

    /**
     * Clearing the handler stops pending scroll steps, timer ticks and posted work, and the
     * recognizer is released so it stops recording.
     */
    override fun onDestroy() {
        super.onDestroy()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        handler.removeMessages(msgTimer)
        handler.removeCallbacksAndMessages(null)
        asrClient?.release()
        asrClient = null
    }

    /**
     * On API 30 and above only the status bar is hidden, and a swipe shows it briefly. Below that,
     * legacy flags hide both status and navigation bars in sticky immersive mode.
     */
    private fun setFullScreen(activity: AppCompatActivity) {
        val window = activity.window
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            val controller = WindowInsetsControllerCompat(window, window.decorView)
            controller.hide(WindowInsetsCompat.Type.statusBars())
            controller.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } else {
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        }
    }

    /**
     * In voice mode a hidden tvSpeechStart means recognition is running or about to start, so it
     * is stopped while the page is not in front and tracked with reason 1.
     */
    override fun onPause() {
        super.onPause()
        isResumed = false
        if (textType == 1 && binding.tvSpeechStart.visibility == View.GONE) {
            Log.e("fwj", "语音开启中-》语音暂停")
            stopAsr()
            EventTracker.TrackerHolder.tracker()
                .track("stopASR" to "type:" + 2 + "，关闭语音识别" + 1)
        }
    }

    /**
     * VIP status is fetched again on every resume because isVip picks which dialog checkPoints
     * shows. The restart goes through toggleAsr, which waits 2000 ms first if a previous run still
     * counts as active.
     */
    override fun onResume() {
        super.onResume()
        getBaseVipInfo()
        Log.e("fwj", "textVer_onResume:" + textType + "," + isResumed)
        if (textType == 1 && binding.tvSpeechStart.visibility == View.GONE && !isResumed) {
            Log.e("fwj", "语音开启中-》语音重新开始")
            toggleAsr()
            EventTracker.TrackerHolder.tracker()
                .track("startASR" to "type:" + 2 + "，开启语音识别" + 1)
        }
    }

    /**
     * Reads the bean stored under "text_zalvalix_new", copies its values into the fields, then
     * pushes them to the seek bars and views. applyTextColor writes the config back and makes a
     * default bean when none was stored, so after the first launch a stored config always exists.
     */
    private fun loadConfig() {
        config = MmkvStorage.getObject(
            "text_zalvalix_new",
            TextZalvalixConfigBean::class.java
        )
        config?.let { c ->
            try {
                speed          = c.speed
                textSize       = c.textSize
                textColorIndex = c.textColorIndex
                mirrored       = c.mirrored
                loop           = c.loop
                match          = c.match
                asrModel       = c.asrModel
                cdDuration     = c.cdDuration
                textBlockShow  = c.textBlockShow
            } catch (_: Exception) {}
        }

        binding.seekBarSpeedNew.setProgress(speed)
        binding.seekBarSizeNew.setProgress(textSize.toFloat())
        binding.seekBarDurationNew.setProgress(cdDuration.toFloat())

        binding.tvText.setTextSize(textSize.toFloat())
        applyTextColor(textColorIndex)
        setMirroredIcon(mirrored)
        setLoopIcon(loop)
        setMatchIcon(match)
        applyAsrModelStyle(asrModel)

        applyLayoutForMode(textType)
    }

    /**
     * Does nothing while config is null.
     */
    private fun writeConfigToDisk() {
        config?.let {
            Log.d("@@XX","writeToDisk:$it")
            MmkvStorage.putObject("text_zalvalix_new", it)
        }
    }

    /**
     * Marks one of the three language buttons as selected and clears the other two; an unknown
     * model string leaves all three backgrounds unchanged.
     */
    private fun applyAsrModelStyle(mAsrModel: String) {
        when(mAsrModel){
            "16k_zh"->{
                binding.tvLanguage1.setBackgroundResource(R.drawable.bg_037bfc_4_left)
                binding.tvLanguage2.setBackgroundResource(android.R.color.transparent)
                binding.tvLanguage3.setBackgroundResource(android.R.color.transparent)
            }
            "16k_en"->{
                binding.tvLanguage1.setBackgroundResource(android.R.color.transparent)
                binding.tvLanguage2.setBackgroundResource(android.R.color.transparent)
                binding.tvLanguage3.setBackgroundResource(R.drawable.bg_037bfc_4_right)
            }
            "16k_yue"->{
                binding.tvLanguage1.setBackgroundResource(android.R.color.transparent)
                binding.tvLanguage2.setBackgroundColor(Color.parseColor("#037BFC"))
                binding.tvLanguage3.setBackgroundResource(android.R.color.transparent)
            }
        }
    }

    /**
     * Hides every check mark, then shows one for colorIndex 1 to 9, with a different icon for 9.
     * clearHighlight resets the text without spans, so the grey read part is lost until the next
     * highlight. The colour string comes from TextMeasureHelper.getTextColor, and the index is
     * saved to the config.
     */
    fun applyTextColor(colorIndex: Int) {
        binding.imgVFfffff.setImageResource(android.R.color.transparent)
        binding.imgVC6c6c6.setImageResource(android.R.color.transparent)
        binding.imgV78a3ff.setImageResource(android.R.color.transparent)
        binding.imgV76fafe.setImageResource(android.R.color.transparent)
        binding.imgVA4ff88.setImageResource(android.R.color.transparent)
        binding.imgVFffa68.setImageResource(android.R.color.transparent)
        binding.imgVFfb077.setImageResource(android.R.color.transparent)
        binding.imgVFe7684.setImageResource(android.R.color.transparent)
        binding.imgVBlack.setImageResource(android.R.color.transparent)
        when(colorIndex){
            1->binding.imgVFfffff.setImageResource(R.drawable.icon_telepro_sel)
            2->binding.imgVC6c6c6.setImageResource(R.drawable.icon_telepro_sel)
            3->binding.imgV78a3ff.setImageResource(R.drawable.icon_telepro_sel)
            4->binding.imgV76fafe.setImageResource(R.drawable.icon_telepro_sel)
            5->binding.imgVA4ff88.setImageResource(R.drawable.icon_telepro_sel)
            6->binding.imgVFffa68.setImageResource(R.drawable.icon_telepro_sel)
            7->binding.imgVFfb077.setImageResource(R.drawable.icon_telepro_sel)
            8->binding.imgVFe7684.setImageResource(R.drawable.icon_telepro_sel)
            9->binding.imgVBlack.setImageResource(R.drawable.icon_telepro_sel1)
        }
        clearHighlight()
        binding.tvText.setTextColor(Color.parseColor(TextMeasureHelper.getTextColor(colorIndex)))
        getOrCreateConfig().textColorIndex = colorIndex
        writeConfigToDisk()
    }

    /**
     * The three icon setters only swap the switch image; setMirroredIcon also sets mirrored on
     * tvText.
     */
    fun setLoopIcon(isTrue: Boolean) {
        if (isTrue){
            binding.imgVLoop.setImageResource(R.drawable.icon_telepro_switch_open)
        }else{
            binding.imgVLoop.setImageResource(R.drawable.icon_telepro_switch_close)
        }
    }
    fun setMatchIcon(isTrue: Boolean) {
        if (isTrue){
            binding.imgVMatch.setImageResource(R.drawable.icon_telepro_switch_open)
        }else{
            binding.imgVMatch.setImageResource(R.drawable.icon_telepro_switch_close)
        }
    }
    fun setMirroredIcon(isTrue: Boolean) {
        if (isTrue){
            binding.imgVMirror.setImageResource(R.drawable.icon_telepro_switch_open)
        }else{
            binding.imgVMirror.setImageResource(R.drawable.icon_telepro_switch_close)
        }
        binding.tvText.mirrored = isTrue
    }

    /**
     * Wires every control. The cover and settings panels get empty listeners so that taps on them
     * do not reach the views underneath.
     */
    private fun setupClickListeners() {
        binding.tvBack.setClickListener { finish() }
        binding.coverBack.setClickListener { finish() }

        binding.rllyCover.setClickListener { }

        // Fetches help text from the server and shows it in a dialog; an error shows the message
        // as a toast.
        binding.tvQuestion.setClickListener {
            NetCoroutine.launchWithCallback(
                lifecycleScope,
                { ServiceFactory.getInstance().create(SpeechPointApi::class.java).getTeleproQuestion() },
                true,
                object : ResultCallback<String> {
                    override fun onError(code: Int, msg: String?) {
                        ToastUtils.showCenter(msg)
                    }

                    override fun onSuccess(data: String?, msg: String?) {
                        CommonQDGDialog.newInstance()
                            .setContent(data ?: "")
                            .show(this@TextZalvalixHoriActivity)
                    }
                })
        }
        binding.tvSizeAdd.setClickListener { adjustTextSize(dType = 1) }
        binding.tvSizeDec.setClickListener { adjustTextSize(dType = 0) }

        binding.tvSetting.setClickListener {
            binding.rllySetting.visibility = View.VISIBLE
        }

        // The picked text replaces textContent, line metrics and lastCharPos are computed again,
        // and a simulated refresh tap restarts the run with the new text; in voice mode that tap
        // is subject to the refresh throttle.
        binding.tvTextList.setClickListener {
            TeleproSelTextDialog.pickText(this) {
                textContent = it
                binding.tvText.text = it
                binding.tvText.postDelayed({ measureLineHeight() }, 200)
                findLastCharPos()
                binding.tvRefresh.performClick()
            }
        }
        // tvSpeechStart is shown after recognition stops; a tap checks points again and, on
        // success, restarts through resetZalvalix.
        binding.tvSpeechStart.setClickListener {
            getUserCoinInfo(false)
        }

        // Auto mode restarts at once; voice mode is throttled and needs a successful points query
        // first.
        binding.tvRefresh.setClickListener {
            if (textType == 0) {
                resetZalvalix()
            } else {
                val now = System.currentTimeMillis()
                if (now - lastActionTime > refreshIntervalMs) {
                    lastActionTime = now
                    getUserCoinInfo(true)
                }
            }
        }

        binding.tvComplete.setClickListener { resetZalvalix() }
        // Resumes auto scrolling after a pause and hides the start and complete buttons.
        binding.tvStart.setClickListener {
            if (textType == 0) {
                paused = false
                binding.tvStart.visibility = View.GONE
                binding.tvComplete.visibility = View.GONE
                handler.sendEmptyMessage(msgScroll)
            }
        }

        // In auto mode a tap on the text toggles pause. Pausing clears all handler messages, so
        // scrolling stops until the next msgScroll is sent.
        binding.tvText.setClickListener {
            if (textType == 0) {
                paused = !paused
                binding.tvComplete.visibility = View.GONE
                if (paused) {
                    handler.removeCallbacksAndMessages(null)
                    binding.tvStart.visibility = View.VISIBLE
                } else {
                    binding.tvStart.visibility = View.GONE
                    handler.sendEmptyMessage(msgScroll)
                }
            }
        }

        binding.rllySetting.setClickListener {}
        binding.tvClose.setClickListener { binding.rllySetting.visibility = View.GONE }
        binding.llClose.setClickListener { binding.rllySetting.visibility = View.GONE }

        // Each mode button opens the switch dialog only from the other mode, so tapping the
        // current mode does nothing.
        binding.tvAuto.setClickListener {
            if (textType == 1) showSwitchModeDialog(type = 0)
        }

        binding.tvSpeech.setClickListener {
            if (textType == 0) showSwitchModeDialog(type = 1)
        }

        // Forwards to tvSpeech, so it obeys the same mode check.
        binding.tvSpeechBtn.setClickListener{
            binding.tvSpeech.performClick()
        }

        dayMaxHours = MmkvStorage.getInt("telepro_day_maxtime", 4)
        binding.tvDaymaxTime.text= "$dayMaxHours"+"小时"
        // The chosen hour cap is shown and stored; it applies from the next timer tick.
        binding.llDaymaxTime.setClickListener {
            TeleproDayUseMaxDialog.create { chooseHour ->
                dayMaxHours = chooseHour
                binding.tvDaymaxTime.text = "$dayMaxHours"+"小时"
                MmkvStorage.putInt("telepro_day_maxtime", dayMaxHours)
            }.show(this)
        }

        binding.imgVMirror.setClickListener {
            mirrored = !mirrored
            setMirroredIcon(mirrored)
            getOrCreateConfig().mirrored = mirrored
            writeConfigToDisk()
        }

        binding.imgVLoop.setClickListener {
            loop = !loop
            setLoopIcon(loop)
            getOrCreateConfig().loop = loop
            writeConfigToDisk()
        }

        binding.imgVMatch.setClickListener {
            match = !match
            setMatchIcon(match)
            getOrCreateConfig().match = match
            writeConfigToDisk()
        }

        // Each language button is throttled, does nothing when its model is already selected, and
        // otherwise saves the model and restarts a running recognizer with it through
        // afterAsrAutoSwitch.
        binding.tvLanguage1.setClickListener {
            val now = System.currentTimeMillis()
            if (now - lastActionTime > refreshIntervalMs) {
                lastActionTime = now
                if (asrModel != "16k_zh") {
                    asrModel = "16k_zh"
                    applyAsrModelStyle(asrModel)
                    getOrCreateConfig().asrModel = asrModel
                    writeConfigToDisk()
                    afterAsrAutoSwitch()
                }
            }else{
                ToastUtils.showCenter("点击太快了，请待会再试")
            }
        }

        // Same flow as tvLanguage1, for "16k_yue".
        binding.tvLanguage2.setClickListener {
            val now = System.currentTimeMillis()
            if (now - lastActionTime > refreshIntervalMs) {
                lastActionTime = now
                if (asrModel != "16k_yue") {
                    asrModel = "16k_yue"
                    applyAsrModelStyle(asrModel)
                    getOrCreateConfig().asrModel = asrModel
                    writeConfigToDisk()
                    afterAsrAutoSwitch()
                }
            }else{
                ToastUtils.showCenter("点击太快了，请待会再试")
            }
        }

        // Same flow as tvLanguage1, for "16k_en".
        binding.tvLanguage3.setClickListener {
            val now = System.currentTimeMillis()
            if (now - lastActionTime > refreshIntervalMs) {
                lastActionTime = now
                if (asrModel != "16k_en") {
                    asrModel = "16k_en"
                    applyAsrModelStyle(asrModel)
                    getOrCreateConfig().asrModel = asrModel
                    writeConfigToDisk()
                    afterAsrAutoSwitch()
                }
            }else{
                ToastUtils.showCenter("点击太快了，请待会再试")
            }
        }

        binding.imgVVertical.setClickListener {
            // Saves 0 under "text_zalvalix_vert" before opening the vertical page, then closes
            // this one.
            MmkvStorage.putInt("text_zalvalix_vert",0)
            openVerticalTextPage()
            finish()
        }

        //速度值
        val mSpeedText = binding.seekBarSpeedNew.indicator.contentView
            .findViewById<TextView>(com.pelvelio.features.R.id.isb_progress)
        // Every seeking event writes the config to disk. A new speed changes the delay from the
        // next scrollStep on, and the indicator label shows only while the thumb is touched.
        binding.seekBarSpeedNew.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {
                speed = seekParams?.progressFloat ?: 1f
                getOrCreateConfig().speed = speed
                writeConfigToDisk()
            }
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
                mSpeedText.visibility = View.VISIBLE
            }
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                mSpeedText.visibility = View.INVISIBLE
            }
        })

        //字体大小值
        val mSizeText = binding.seekBarSizeNew.indicator.contentView
            .findViewById<TextView>(com.pelvelio.features.R.id.isb_progress)
        binding.seekBarSizeNew.setOnSeekChangeListener(object : OnSeekChangeListener {
            // Same line remeasuring as adjustTextSize, with 40 used when seekParams is null.
            override fun onSeeking(seekParams: SeekParams?) {
                textSize = seekParams?.progress ?: 40
                binding.tvText.setTextSize(textSize.toFloat())
                binding.tvText.postDelayed({
                    mLinCount = TextMeasureHelper.getLineCount(binding.tvText)
                    mLineHight = binding.tvText.height.toFloat() / mLinCount.toFloat()
                    Log.e("fwj", "计算行高:$mLineHight")
                    if (textType == 1) syncScrollPosition()
                }, 200)
                getOrCreateConfig().textSize = textSize
                writeConfigToDisk()
            }
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
                mSizeText.visibility = View.VISIBLE
            }
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                mSizeText.visibility = View.INVISIBLE
            }
        })

        //倒计时值
        val mDurText = binding.seekBarDurationNew.indicator.contentView
            .findViewById<TextView>(com.pelvelio.features.R.id.isb_progress)
        binding.seekBarDurationNew.setOnSeekChangeListener(object : OnSeekChangeListener {
            // Seconds for the next countdown; the one already running keeps its length.
            override fun onSeeking(seekParams: SeekParams?) {
                cdDuration = seekParams?.progress ?: 3
                getOrCreateConfig().cdDuration = seekParams?.progress ?: 3
                writeConfigToDisk()
            }
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
                mDurText.visibility = View.VISIBLE
            }
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                mDurText.visibility = View.INVISIBLE
            }
        })

        //字体颜色选择
        binding.rllyFfffff.setClickListener {
            textColorIndex = 1
            applyTextColor(textColorIndex)
        }

        binding.rllyC6c6c6.setClickListener {
            textColorIndex = 2
            applyTextColor(textColorIndex)
        }

        binding.rlly78a3ff.setClickListener {
            textColorIndex = 3
            applyTextColor(textColorIndex)
        }

        binding.rlly76fafe.setClickListener {
            textColorIndex = 4
            applyTextColor(textColorIndex)
        }

        binding.rllyA4ff88.setClickListener {
            textColorIndex = 5
            applyTextColor(textColorIndex)
        }

        binding.rllyFffa68.setClickListener {
            textColorIndex = 6
            applyTextColor(textColorIndex)
        }

        binding.rllyFfb077.setClickListener {
            textColorIndex = 7
            applyTextColor(textColorIndex)
        }

        binding.rllyFe7684.setClickListener {
            textColorIndex = 8
            applyTextColor(textColorIndex)
        }

        binding.rllyBlack.setClickListener {
            textColorIndex = 9
            applyTextColor(textColorIndex)
        }

    }

    /**
     * Sends the text length and trimmed text under an event name that depends on the mode.
     */
    private fun reportTextStats() {
        if (textType == 0) {
            EventTracker.TrackerHolder.tracker()
                .track("teleTextAuto" to "字幕提词-匀速滚动:${textContent.length},${textContent.trim()}")
        } else {
            EventTracker.TrackerHolder.tracker()
                .track("teleTextSpeech" to "字幕提词-智能语速:${textContent.length},${textContent.trim()}")
        }
    }

    /**
     * In auto mode the top margin of half the screen starts the text mid-screen; in both modes the
     * bottom margin of a screen plus 50 dp lets the last line scroll fully out, which
     * isTextVisible detects. With screenHeight 1080 the auto top margin is 540 px. The settings
     * panel then shows speed for mode 0 and the voice options for any other value.
     */
    private fun applyLayoutForMode(isAuto: Int) {
        val lp = binding.tvText.layoutParams as ViewGroup.MarginLayoutParams
        if (textType == 0) {
            lp.topMargin    = screenHeight / 2
            lp.bottomMargin = screenHeight + CommonTools.dpToPx(50)
        } else {
            lp.topMargin    = 0
            lp.bottomMargin = screenHeight + CommonTools.dpToPx(50)
        }
        binding.tvText.layoutParams = lp

        if (isAuto == 0) {
            binding.tvAuto.setBackgroundResource(R.drawable.bg_037bfc_4)
            binding.tvSpeech.setBackgroundColor(Color.TRANSPARENT)
            binding.llSpeed.visibility   = View.VISIBLE
            binding.llDaymax.visibility  = View.GONE
            binding.llMatch.visibility   = View.GONE
            binding.llLanguage.visibility  = View.GONE
            binding.llVipTime.visibility = View.GONE
            binding.tvSpeechBtn.visibility = View.VISIBLE
        } else {
            binding.tvAuto.setBackgroundColor(Color.TRANSPARENT)
            binding.tvSpeech.setBackgroundResource(R.drawable.bg_037bfc_4)
            binding.llSpeed.visibility   = View.GONE
            binding.llDaymax.visibility  = View.VISIBLE
            binding.llMatch.visibility   = View.VISIBLE
            binding.llLanguage.visibility  = View.VISIBLE
            binding.llVipTime.visibility = View.VISIBLE
            binding.tvSpeechBtn.visibility = View.GONE
        }
    }

    /**
     * Builds the recognizer and its callback. Slice results pass type 1 and only highlight ahead;
     * segment results pass type 2 and move currentPos. Also sets up the scroll listener that syncs
     * currentPos when the user drags the text in voice mode.
     */
    private fun initAsr() {
        asrClient = AsrClient(3, 0, this, object : RecognizeCallback {

            override fun onSliceSuccess(
                request: AudioRecognizeRequest,
                result: AudioRecognizeResult,
                seqId: Int
            ) {

                Log.e("whm", "分片Hor:${result.text}")
                val audioText = result.text
                if (TextUtils.isEmpty(audioText)) return
                // Once currentPos reaches the end of the text there is nothing left to follow.
                if (currentPos >= textContent.length) return
                // With match on, the recognized text is compared against a window of its own
                // length plus 2 characters. With currentPos 10, a 5-character result and a
                // 100-character text, the window is 10 to 17.
                if (match) {
                    val endIndex = ((currentPos + audioText.length + 2)
                        .coerceAtMost(textContent.length))
                    val targetText = textContent.substring(currentPos, endIndex)
                    matchRecognizedText(targetText, audioText, 1)
                }else{
                    // With match off, no comparison is made: the position moves by the filtered
                    // result length plus the characters in the window that countValidChars does
                    // not count.
                    val audioText1 = TextMeasureHelper.filterText(audioText)
                    val endIndex = ((currentPos + audioText1.length)
                        .coerceAtMost(textContent.length))
                    val targetText = textContent.substring(currentPos, endIndex)
                    // Example: filtered audio "你好吗" (3) against target "你好，" (3, two counted
                    // characters) gives 3 + (3 - 2) = 4 characters.
                    val advanceLength = audioText1.length + (targetText.length - TextMeasureHelper.countValidChars(targetText))
                    advancePosition(advanceLength, 1)
                }
            }

            override fun onSegmentSuccess(
                request: AudioRecognizeRequest,
                result: AudioRecognizeResult,
                seqId: Int
            ) {
                Log.e("whm", "语音流:${result.text}")
                val audioText = result.text
                // Only results longer than two characters count as speech for the silence timeout.
                if (audioText.length > 2) {
                    silenceSeconds = 0
                }

                if (TextUtils.isEmpty(audioText)) return
                if (currentPos >= textContent.length) return

                // Segments get a wider window of their length plus 10. With currentPos 20, a
                // 6-character result and a 100-character text, the window is 20 to 36.
                if (match) {
                    val endIndex = ((currentPos + audioText.length + 10)
                        .coerceAtMost(textContent.length))

                    val targetText = textContent.substring(currentPos, endIndex)
                    matchRecognizedText(targetText, audioText, 2)
                }else{
                    val audioText1 = TextMeasureHelper.filterText(audioText)
                    val endIndex = ((currentPos + audioText1.length)
                        .coerceAtMost(textContent.length))
                    val targetText = textContent.substring(currentPos, endIndex)
                    val advanceLength = audioText1.length + (targetText.length - TextMeasureHelper.countValidChars(targetText))
                    advancePosition(advanceLength, 2)
                }
            }

            override fun onSuccess(request: AudioRecognizeRequest, resultStr: String) {
                Log.e("ybb", "识别结果:$resultStr")
                recognizedCount = 0
                EventTracker.TrackerHolder.tracker().track(
                    "teleASRSuc" to "type:"+2+"，语音识别成功,"+ request.requestId+",resultStr:"+resultStr)
            }

            // The flags and timer are reset first, so a later toggleAsr sees the recognizer as
            // idle. The code is read from the JSON reply when there is one; 6001 shows a toast.
            override fun onFailure(
                request: AudioRecognizeRequest,
                clientException: ClientException?,
                serverException: ServerException?,
                resultJson: String?
            ) {
                resetAsrState()
                EventTracker.TrackerHolder.tracker().track(
                    "teleASRError" to "type:"+2+"，识别错误:"+ clientException +",######,"+ serverException +",######,"+ resultJson)
                Log.e("ybb", "识别错误:$resultJson,$request,$clientException,$serverException")
                if (resultJson != null){
                    val obj = JSONObject(resultJson)
                    when(obj.optInt("code")){
                        in listOf( 4000,4007,4008,4009,4010,5000,5001,5002)->{

                        }
                        6001 ->{
                            ToastUtils.showCenter("开启失败，请使用国内流量，并重试")
                        }
                        else -> {

                        }
                    }
                }else if (clientException != null){
                    when(clientException.code){
                        in listOf(-106,-102)->{

                        }
                    }
                }
            }
            // Recording has begun, so the session flags and the one-second timer start here.
            override fun onStartRecord(request: AudioRecognizeRequest) {
                EventTracker.TrackerHolder.tracker().track(
                    "teleASRStart" to "type:"+2+"，语音识别开始,"+ request.requestId)
                Log.e("fwj","识别开始")
                beginAsrSession()
            }

            // Clears both flags and stops the timer; in voice mode all handler messages are
            // dropped too.
            override fun onStopRecord(request: AudioRecognizeRequest) {
                EventTracker.TrackerHolder.tracker().track(
                    "teleASREnd" to "type:"+2+"，语音识别结束,"+ request.requestId + ",asrStopTime:"+silenceSeconds)
                Log.e("fwj","识别结束")
                resetAsrState()
            }

            override fun onStart() {

            }

        })

        // Only voice mode syncs currentPos from the scroll offset.
        binding.scrollView.setOnScrollStateListener(object : NewNestedScrollView.OnScrollStateListener {
            override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {}

            override fun onScrollStateChanged(state: NewNestedScrollView.ScrollState?) {
                if (textType == 1) {
                    Log.e("whm", "滑动状态：${state},${binding.scrollView.scrollY}")
                    // Texts over 30000 characters sync only 200 ms after scrolling goes idle;
                    // shorter texts sync on every drag or scroll state change.
                    if (textContent.length > 30000) {
                        // 3万字以上启动新逻辑
                        Log.e("fwj","大于30000逻辑")
                        if (state == NewNestedScrollView.ScrollState.IDLE) {
                            binding.scrollView.runAfterScrollIdle(200L) { syncScrollPosition() }
                        }
                    } else {
                        Log.e("fwj","小于30000逻辑")
                        if (state == NewNestedScrollView.ScrollState.DRAG || state == NewNestedScrollView.ScrollState.SCROLLING) {
                            syncScrollPosition()
                        }
                    }
                }
            }
        })
    }

    /**
     * Type 1 only highlights and scrolls ahead; type 2 commits the advance. With currentPos 10 and
     * tempLength 4, type 1 highlights to 14 and leaves currentPos at 10, while type 2 sets it to
     * 14.
     */
    fun advancePosition(tempLength: Int, type: Int) {
        if (type == 1){
            val targetEndBef = currentPos + tempLength
            highlightUpTo(targetEndBef,type)
            scrollToPosition(targetEndBef)
            return
        }else{
            currentPos += tempLength
            highlightUpTo(currentPos,type)
            scrollToPosition(currentPos)
        }

    }

    /**
     * When a run is active or pending, it is stopped and a new one starts 2000 ms later; otherwise
     * it starts at once.
     */
    fun toggleAsr() {
        if (asrListening || asrStarted) {
            Log.w("ASR", "ASR正在运行或启动中，先停止再启动")
            stopAsr()
            EventTracker.TrackerHolder.tracker()
                .track("stopASR" to "type:"+2+"，关闭语音识别" + 0)
            binding.tvText.postDelayed({
                startAsr()
            }, 2000)
        } else {
            startAsr()
        }
    }

    /**
     * Stops recognition, swaps the layout, restarts the run through resetZalvalix and stores the
     * chosen mode under "telepro_text_sel".
     */
    fun switchTextMode(type: Int) {
        textType = type
        stopAsr()
        binding.tvSpeechStart.visibility = View.GONE
        applyLayoutForMode(textType)
        resetZalvalix()
        reportTextStats()
        MmkvStorage.putInt("telepro_text_sel", type)
    }

    /**
     * Switching happens only when the right button is tapped; cancel leaves the run as it is.
     */
    fun showSwitchModeDialog(type: Int) {
        CommonQDGDialog.newInstance()
            .setTitle("确定切换模式吗？")
            .setContent("提词中切换模式将重新开始提词")
            .setDoubleButton(true)
            .setLeftButton("取消", listener = { _, _ -> })
            .setRightButton("切换并重新提词", listener = { _, _ ->
                switchTextMode(type)
            })
            .show(this)
    }

    /**
     * Moves one pixel per step. The delay is 1000 divided by the integer part of speed × 50: speed
     * 1.0 gives 20 ms and 2.0 gives 10 ms. The scroll is posted, so the visibility check sees the
     * offset from before this step. Once the text is out of view, loop jumps back to the top and
     * continues; otherwise no further step is scheduled and the complete button appears.
     */
    fun scrollStep() {
        if (textType == 0) {
            binding.scrollView.post { binding.scrollView.scrollBy(0, 1) }
            if (!isTextVisible(binding.tvText)) {
                if (loop) {
                    binding.scrollView.scrollTo(0, 0)
                    handler.sendEmptyMessageDelayed(msgScroll, 1000L / (speed * 50).toInt())
                } else {
                    showCompleteButton()
                }
            } else {
                handler.sendEmptyMessageDelayed(msgScroll, 1000L / (speed * 50).toInt())
            }
        }
    }

    /**
     * asrListening is set before the request, so a toggle that arrives before recording starts
     * still sees a run in progress.
     */
    fun startAsr() {
        asrListening = true
        asrClient?.startRecognition(asrModel)
    }

    /**
     * Acts only when a run is flagged. It clears asrListening here; asrStarted is cleared when the
     * recognizer reports onStopRecord or onFailure.
     */
    fun stopAsr() {
        if (asrStarted || asrListening) {
            asrListening = false
            Log.e("fwj","关闭实时语音")
            asrClient?.stopRecognition()
        }
    }

    fun resetAsrState() {
        asrStarted = false
        asrListening = false
        handler.removeMessages(msgTimer)
        // In voice mode drops every pending message, not just the timer.
        if (textType == 1) handler.removeCallbacksAndMessages(null)
    }


    /**
     * dType 0 shrinks and anything else grows, one step at a time within 12 to 80; at 80 a grow
     * tap shows a toast and changes nothing.
     */
    fun adjustTextSize(dType: Int) {
        if (dType == 0) {
            if (textSize <= 12) { ToastUtils.showCenter("当前最小字体"); return }
            textSize--
        } else {
            if (textSize >= 80) { ToastUtils.showCenter("当前最大字体"); return }
            textSize++
        }

        binding.tvText.setTextSize(textSize.toFloat())
        // Line metrics are measured again after the new size has been laid out; in voice mode
        // currentPos is then synced to the current scroll offset.
        binding.tvText.postDelayed({
            mLinCount = TextMeasureHelper.getLineCount(binding.tvText)
            mLineHight = binding.tvText.height.toFloat() / mLinCount.toFloat()
            Log.e("fwj", "计算行高:$mLineHight")
            if (textType == 1) syncScrollPosition()
        }, 200)

        binding.seekBarSizeNew.setProgress(textSize.toFloat())
        getOrCreateConfig().textSize = textSize
        writeConfigToDisk()
    }

    /**
     * Shows the cover with whole seconds left (2999 ms shows 2). When it finishes, auto mode
     * starts scrolling and voice mode starts recognition 700 ms later, unless a run is already
     * active.
     */
    private fun startCountdown() {
        binding.rllyCover.visibility = View.VISIBLE
        startCountDownTimer(
            totalTime = cdDuration * 1000L,
            tickTime = 1000L,
            onTick = { _, millisUntilFinished: Long ->
                binding.tvCoverNum.text = (millisUntilFinished / 1000).toString()
            },
            onFinish = {
                binding.rllyCover.visibility = View.GONE
                if (textType == 0) {
                    handler.sendEmptyMessage(msgScroll)
                } else {
                    if (!asrStarted && !asrListening) {
                        Log.e("hht", "倒计时结束，准备启动ASR")
                        binding.tvText.postDelayed({
                            toggleAsr()
                            EventTracker.TrackerHolder.tracker()
                                .track("startASR" to "type:"+2+"，开启语音识别"+ 3)
                        }, 700)
                    }
                }
            },
            null
        )
    }

    private fun showCompleteButton() { binding.tvComplete.visibility = View.VISIBLE }

    /**
     * Puts the run back at the start and begins the countdown. Only auto mode clears the handler
     * here, so a voice-mode timer already scheduled keeps ticking.
     */
    fun resetZalvalix() {
        currentPos = 0
        paused = false
        clearHighlight()
        if (textType == 0) handler.removeCallbacksAndMessages(null)
        binding.scrollView.scrollTo(0, 0)
        binding.tvStart.visibility = View.GONE
        binding.tvComplete.visibility = View.GONE
        binding.tvSpeechStart.visibility = View.GONE
        binding.rllySetting.visibility = View.GONE
        startCountdown()
    }

    /**
     * Turns the scroll offset into a line index and sets currentPos to that line's start.
     */
    fun syncScrollPosition() {
        Log.e("ybb", "mLineHight:$mLineHight")
        var lineIndex = (binding.scrollView.scrollY / mLineHight).toInt()
        if (textSize >= 80){
            if (lineIndex >= mLinCount) {
                currentPos = binding.tvText.length()
            } else {
                currentPos = TextMeasureHelper.getLineStart(binding.tvText, lineIndex)
            }
        }else{
            lineIndex++
            if (lineIndex >= mLinCount) {
                currentPos = binding.tvText.length()
            } else {
                currentPos = TextMeasureHelper.getLineStart(binding.tvText, lineIndex)
            }
        }

        // An offset of 10 px or less counts as the top. A positive offset that still maps to 0
        // leaves the highlight unchanged.
        if (binding.scrollView.scrollY <= 10) currentPos = 0
        if (binding.scrollView.scrollY > 0 && currentPos==0){

        }else{
            highlightUpTo(currentPos,2)
        }
    }

    private fun scrollToPosition(endPos: Int) {
        var endPosLa = endPos
        if (textSize >= 70){
            endPosLa = endPos - 1
        }
        if (endPosLa < 0) return
        val lineIndex = TextMeasureHelper.getLineForOffset(binding.tvText, endPosLa)
        val scrollTargetY = if (textSize < 70 && lineIndex > 0) lineIndex - 1 else lineIndex
        binding.scrollView.post { smoothScrollToY(scrollTargetY * mLineHight) }
    }

    private fun smoothScrollToY(targetY: Float) {
        binding.scrollView.smoothScrollTo(0, targetY.toInt())
        Log.e("fwj","语音滚动结束：$targetY")
    }

    /**
     * Asks the server to pre-deduct points. Success changes nothing; an error stops the timer and
     * recognition and shows tvSpeechStart again. Code 61000 offers buying points to VIP users and
     * membership to everyone else, shown on the activity ForegroundTracker reports on top.
     */
    private fun checkPoints() {
        NetCoroutine.launchWithCallback(
            lifecycleScope,
            { ServiceFactory.getInstance().create(SpeechPointApi::class.java).preDeductPoints() },
            false,
            object : ResultCallback<Boolean> {
                override fun onSuccess(data: Boolean?, msg: String?) {

                }

                override fun onError(code: Int, msg: String?) {

                    handler.removeMessages(msgTimer)
                    stopAsr()
                    binding.tvSpeechStart.visibility = View.VISIBLE

                    if (code == 61000) {
                        if (isVip) {
                            val dialog = CommonQDGDialog.newInstance()
                                .setTitle("积分不足")
                                .setContent("购买可获取更多积分")
                                .setDoubleButton(true)
                                .setLeftButton("取消", listener = { _, _ -> })
                                .setRightButton("购买", listener = { _, _ ->
                                    BuyPointsDialog.newInstance().show(this@TextZalvalixHoriActivity)
                                })
                            val activity = ForegroundTracker.requireInstance().topActivity
                            dialog.show(activity)
                        } else {
                            val dialog = CommonQDGDialog.newInstance()
                                .setTitle("积分不足")
                                .setContent("开通会员获取更多积分")
                                .setDoubleButton(true)
                                .setLeftButton("取消", listener = { _, _ ->  })
                                .setRightButton("开通", listener = { _, _ ->
                                    getVipInfo(1, "语音提词仅对会员开放", true)
                                })
                            val activity = ForegroundTracker.requireInstance().topActivity
                            dialog.show(activity)
                        }
                    } else {
                        ToastUtils.showCenter(msg)
                    }

                }
            })
    }

    /**
     * Counts one second on all three counters and updates the time label. Silence timeout stops
     * recognition and returns before the other checks.
     */
    fun onTimerTick() {
        elapsedSeconds++
        silenceSeconds++
        sessionSeconds++
        binding.tvVipTime.text = TimeUtils.Companion.formatDuration(elapsedSeconds * 1000L)
        Log.e("ybb","tst_time:"+binding.tvVipTime.text)

        val state = RuntimeConfig
        // The silence cutoff applies only when RuntimeConfig.isSilenceDetectOpen() is true.
        if (state.isSilenceDetectOpen() && silenceSeconds >= state.getSilenceTimeout()) {
            EventTracker.TrackerHolder.tracker().track(
                "teleASRTimeout" to "type:"+2+"，静音检测超时:"+ silenceSeconds+",总时长:"+ elapsedSeconds)
            handler.removeMessages(msgTimer)
            stopAsr()
            binding.tvSpeechStart.visibility = View.VISIBLE
            Log.e("fwj","显示语音开始按钮并停止 ASR 计时")
            EventTracker.TrackerHolder.tracker()
                .track("stopASR" to "type:"+1+"，关闭语音识别" + 4)
            return
        }


        // With the default of 4 hours this trips at 14400 seconds; the counter is reset and a
        // dialog offers a fresh run through the refresh button.
        if (sessionSeconds >= dayMaxHours * 3600) {
            sessionSeconds = 0
            handler.removeMessages(msgTimer)
            stopAsr()
            binding.tvSpeechStart.visibility = View.VISIBLE
            val dialog = CommonQDGDialog.newInstance()
                .setTitle("提示")
                .setContent("已达单次使用上限，请重新开始提词")
                .setDoubleButton(true)
                .setLeftButton("我知道了", listener = { _, _ -> })
                .setRightButton("重新提词", listener = { _, _ ->
                    binding.tvRefresh.performClick()
                })
            dialog.show(this)
        }
        // Points are checked every 60 elapsed seconds while recording, at 60, 120 and so on.
        if (asrStarted) {
            if (elapsedSeconds % 60 == 0) {
                checkPoints()
            }
        }


        // The timer reschedules itself only while recording, and removes any queued tick first so
        // that only one tick is ever pending.
        if (asrStarted) {
            handler.removeMessages(msgTimer)
            handler.sendEmptyMessageDelayed(msgTimer, 1000)
        }
    }

    /**
     * Called from onStartRecord. The first session after getCoinInfo zeroed elapsedSeconds checks
     * points at once, before the first tick.
     */
    fun beginAsrSession() {
        asrStage = 1
        asrStarted = true
        asrListening = false
        silenceSeconds = 0
        if (elapsedSeconds == 0) checkPoints()
        handler.sendEmptyMessageDelayed(msgTimer, 1000)

    }

    /**
     * Restarts only a run that is active and was not stopped to show tvSpeechStart, so the new
     * language model is picked up.
     */
    fun afterAsrAutoSwitch() {
        Log.e("fwj", "自动切换智能语速模式，重启")
        if (binding.tvSpeechStart.visibility == View.GONE && (asrStarted || asrListening)) toggleAsr()
    }

    /**
     * getLocalVisibleRect is false once no part of tvText lies inside the visible area, which the
     * large bottom margin lets happen before the scroll limit.
     */
    private fun isTextVisible(view: View): Boolean {
        if (!view.isShown) return false
        val rect = Rect()
        return binding.tvText.getLocalVisibleRect(rect)
    }

    /**
     * With a height of 1200 px and 10 lines, each line is 120 px.
     */
    private fun measureLineHeight() {
        mLinCount = TextMeasureHelper.getLineCount(binding.tvText)
        mLineHight = binding.tvText.height.toFloat() / mLinCount.toFloat()
    }

    /**
     * Replaces the shown text with a span-free copy of textContent, removing the grey highlight.
     */
    private fun clearHighlight() {
        val spannable = SpannableString(textContent)
        for (span in spannable.getSpans(0, spannable.length, Any::class.java)) {
            spannable.removeSpan(span)
        }
        binding.tvText.setText(spannable)
    }

    /**
     * Clamps to the text length and posts the repaint. In voice mode with loop on, a type 2
     * position past lastCharPos restarts from the top: with lastCharPos 99, endPos 100 sets
     * currentPos to 0 and clears and scrolls back 500 ms later.
     */
    private fun highlightUpTo(endPos: Int,type:Int) {
        val clamped = if (endPos > textContent.length) textContent.length else endPos
        binding.tvText.post { highlightText(clamped) }
        Log.e("fwj","type:$type,颜色渲染")
        if (type ==2){
            if (loop){
                if (lastCharPos>0){
                    if (endPos >= lastCharPos+1){
                        currentPos = 0
                        binding.tvText.postDelayed({ resetScrollPosition() }, 500)
                    }

                }
            }

        }
        Log.e("whm", "填充颜色范围：0~$clamped")
    }

    /**
     * Greys characters 0 to endPos with an exclusive span on a fresh copy of the text.
     */
    private fun highlightText(endPos: Int) {
        val spannable = SpannableString(textContent)
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#8A8A8A")),
            0, endPos,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvText.setText(spannable)
    }

    /**
     * Clears the highlight and jumps to the top; currentPos is reset by the caller.
     */
    private fun resetScrollPosition() {
        clearHighlight()
        binding.scrollView.scrollTo(0, 0)
    }

    /**
     * Normalizes the window and compares it with the recognized text. Above the threshold, type 1
     * only highlights and scrolls to the match end, while type 2 moves currentPos there.
     */
    fun matchRecognizedText(orignStr: String, resultStr: String, type: Int) {
        if (type == 1){
            Log.e("fwj","分片originStr:$orignStr,resultStr:$resultStr")
            val candidate = TextMeasureHelper.normalize(orignStr)
            if (TextMatcher.similarity(candidate, resultStr) > TextMatcher.THRESHOLD) {
                // getMatchEndIndex() takes no arguments and is read right after similarity() on this
                // pair, so keep the two calls together and in this order. The +1 points just past
                // the matched character.
                val mTempPos = currentPos + TextMatcher.getMatchEndIndex() + 1
                Log.e("whm","分片匹配上mTempPos:$mTempPos")
                highlightUpTo(mTempPos,type)
                scrollToPosition(mTempPos)
            }else{
                Log.e("whm","分片没匹配")
            }
            return
        }else{
            Log.e("fwj","语音流originStr:$orignStr,resultStr:$resultStr")
            val candidate = TextMeasureHelper.normalize(orignStr)
            if (TextMatcher.similarity(candidate,resultStr) > TextMatcher.THRESHOLD) {
                // With currentPos 20 and a match end index of 5, currentPos becomes 26.
                val offset = TextMatcher.getMatchEndIndex()
                currentPos += offset+1
                scrollToPosition(currentPos)
            }
            // Runs on a miss too, so the loop check in highlightUpTo still sees the current
            // position.
            highlightUpTo(currentPos,type)
        }
    }

    /**
     * Passes the same text and mode to the vertical page under the same extra keys this page
     * reads.
     */
    fun openVerticalTextPage() {
        JumpUtil.jumpTo("/telepro/textvert") {
            it.withString("txt", textContent)
            it.withInt("type", textType)
        }
    }

    /**
     * Success restarts the run; code 60100 leads to the membership dialog and other errors show a
     * toast. Unlike getCoinInfo, it leaves elapsedSeconds unchanged.
     */
    fun getUserCoinInfo(refresh: Boolean) {
        lifecycleScope.launch {
            val api = ServiceFactory.getInstance().create(SpeechPointApi::class.java)
            NetCoroutine.launchWithResult(this, { api.getRemainPoints() }, false,
                { code, msg ->
                    if (code == 60100) {
                        getVipInfo(1, "语音提词仅对会员开放", refresh)
                    } else {
                        ToastUtils.showCenter(msg)
                    }
                },
                {
                    resetZalvalix()
                })
        }
    }

    /**
     * Fetches the membership config for 5016 and, on success, shows a dialog whose buy button
     * opens the purchase route with the text, mode and vipType; errors are ignored.
     */
    fun getVipInfo(vipType: Int, coinMsg: String, ifBuyed: Boolean) {
        lifecycleScope.launch {
            val api = ServiceFactory.getInstance().createSecondaryService(TeleVipConfigApi::class.java)
            NetCoroutine.launchQdgWithResult(this, { api.getTeleVipConfig(5016) }, false,
                { _, _ -> },
                {
                    CommonQDGDialog.newInstance()
                        .setTitle("文本提词器")
                        .setContent(coinMsg)
                        .setDoubleButton(true)
                        .setLeftButton("取消", listener = { _, _ -> })
                        .setRightButton("购买", listener = { _, _ ->
                            JumpUtil.jumpTo("/telepro/vipbuy") {
                                it.withString("txt", textContent)
                                it.withInt("type", textType)
                                it.withInt("pay_type", vipType)
                            }
                        })
                        .show(this@TextZalvalixHoriActivity)
                })
        }
    }

    private fun getBaseVipInfo() {
        lifecycleScope.launch {
            val api = ServiceFactory.getInstance().createSecondaryService(TeleVipConfigApi::class.java)
            // A null reply sets isVip false.
            NetCoroutine.launchQdgWithResult(this, { api.getTeleVipConfig(5016) }, false,
                { _, _ -> },
                { data ->
                    isVip = data?.vip == true
                })
        }
    }

    /**
     * Zeroes elapsedSeconds before the request, so the next beginAsrSession checks points straight
     * away; errors are handled as in getUserCoinInfo.
     */
    fun getCoinInfo(refresh: Boolean) {
        elapsedSeconds = 0
        lifecycleScope.launch {
            val api = ServiceFactory.getInstance().create(SpeechPointApi::class.java)
            NetCoroutine.launchWithResult(this, { api.getRemainPoints() }, false,
                { code, msg ->
                    if (code == 60100) {
                        getVipInfo(1, "语音提词仅对会员开放", refresh)
                    } else {
                        ToastUtils.showCenter(msg)
                    }
                },
                {
                    // Success resets the zalvalix, which starts the countdown and, in voice
                    // mode, recognition.
                    resetZalvalix()
                })
        }
    }

    /**
     * Creates the bean on first use, so setting changes always have somewhere to be stored.
     */
    fun getOrCreateConfig(): TextZalvalixConfigBean {
        if (config == null) config = TextZalvalixConfigBean()
        return config!!
    }

    /**
     * Scans on the IO dispatcher and assigns the result on the main thread. "ab  " gives 1, and an
     * empty or all-whitespace text gives -1.
     */
    private fun findLastCharPos() {
        CoroutineScope(Dispatchers.Main).launch {
            lastCharPos = withContext(Dispatchers.IO){
                textContent.indexOfLast { !it.isWhitespace() }
            }
            Log.e("fwj","lastChar:$lastCharPos")
        }
    }

}
