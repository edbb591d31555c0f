/*
 * Shows a script in portrait and moves through it in one of two modes held in mode: 0 scrolls the
 * text one pixel per handler tick, and 1 follows the reader's voice through speech recognition
 * results. restartTeleprompt resets the view and runs a countdown. When the countdown ends, mode 0
 * posts msgScroll ticks and mode 1 calls startAsr. Recognition callbacks match recognised text
 * against the script from charPos and call highlightUpTo and scrollToPosition. While recognition
 * runs, a msgTimer tick each second counts silence and session time, and once a minute it asks the
 * server to deduct points. Settings are kept in one config bean that writeToDisk stores after
 * every change.
 */
package com.pelvelio.features.ui.activity.zalvalix

import android.graphics.Color
import android.graphics.Rect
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
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.pelvelio.common.bean.TeleVipInfoBean
import com.pelvelio.common.bean.TextZalvalixConfigBean
import com.pelvelio.common.dialog.BuyPointsDialog
import com.pelvelio.common.dialog.CommonQDGDialog
import com.pelvelio.common.extensions.startCountDownTimer
import com.pelvelio.features.databinding.ActivityTextZalvalixVerticalBinding
import com.pelvelio.features.dialog.telepro.TeleproDayUseMaxDialog
import com.pelvelio.features.dialog.telepro.TeleproSelTextDialog
import com.pelvelio.features.ui.bean.ZalvalixBannerBeanWrap
import com.pelvelio.features.view.NewNestedScrollView
import com.tencent.aai.exception.ClientException
import com.tencent.aai.exception.ServerException
import com.tencent.aai.model.AudioRecognizeRequest
import com.tencent.aai.model.AudioRecognizeResult
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import recognition.callback.AsrClient
import recognition.callback.RecognizeCallback
import tracker.EventTracker
import app.extensions.runDelayed
import app.extensions.setClickListener
import app.network.NetCoroutine
import app.network.ResultCallback
import app.network.ServiceFactory
import app.api.SpeechPointApi
import app.api.TeleVipConfigApi
import app.installer.TextMatcher
import app.installer.TextMeasureHelper
import app.router.RuntimeConfig
import app.util.DensityUtils
import app.util.ForegroundTracker
import app.util.JumpUtil
import app.util.MmkvStorage
import app.util.ScreenUtils
import app.util.TimeUtils
import app.util.ToastUtils
import app.util2.PrompterHistory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import com.pelvelio.features.R
import com.pelvelio.resource.R as ResR

/**
 * 文本提词稿竖屏
 */
class TextZalvalixVertActivity : AppCompatActivity() {

    /**
     * Set in onCreate before anything reads it. The binding getter below uses !!, so it throws if
     * it is read before onCreate.
     */
    private var _binding: ActivityTextZalvalixVerticalBinding? = null
    // 滚动状态
    private var paused2 = false
    /**
     * Index into text up to which reading is committed. Segment results move it forward.
     * restartTeleprompt, the loop reset in highlightUpTo and a scroll back to the top set it to 0.
     */
    private var charPos = 0         // 当前已识别的字符位置
    /**
     * Milliseconds. The refresh button and all three language tabs share lastRefreshTime, so a tap
     * on any of them blocks the others for 2 s as well.
     */
    var clickInterval = 2000        // 点击间隔2s
    var lastRefreshTime = 0L
    /**
     * Index of the last character before trailing whitespace, filled in by findLastCharPos. It is
     * -1 for empty or all-blank text, and highlightUpTo then never loops back.
     */
    var lastCharPos = 0

    val binding: ActivityTextZalvalixVerticalBinding get() = _binding!!
    /**
     * 0 is uniform auto-scroll and 1 is voice-following. Many handlers check this value before
     * they act.
     */
    var mode = 0
    /**
     * asrRunning is true from onAsrStarted to onAsrStopped. asrStarting is true from beginAsr
     * until the recogniser reports start or stop, or stopAsr clears it.
     */
    var asrRunning = false
    var asrStarting = false
    private var asrStatus = 0
    /**
     * Counted up by onTimerTick and shown as a clock. Only getCoinInfo sets it back to 0. A value
     * of 0 when recognition starts triggers an immediate point deduction, and each multiple of 60
     * triggers another.
     */
    var elapsedSeconds = 0      // 秒循环计数
    /**
     * Seconds since speech was last heard. onAsrStarted clears it, as does any segment result
     * longer than 2 characters. onTimerTick compares it with the configured silence timeout.
     */
    private var silenceSeconds = 0      // 静音检测计时（秒）
    private var idleSeconds = 0
    /**
     * Compared with dayMaxHours * 3600; with the default 4 hours the limit is 14400 ticks. It is
     * cleared only when that limit is reached.
     */
    private var sessionSeconds = 0      // 单轮使用时长（秒），用于检测超过设置时长强制停止
    /**
     * Screen height in pixels, read in onCreate before loadConfig so that applyModeLayout can size
     * the margins from it.
     */
    private var layoutOffset = 0
    var isVip = false

    // ASR客户端
    var asrClient: AsrClient? = null
    /**
     * Read from storage in bindViews with a default of 4. The picker dialog callback here updates
     * only this field and its label.
     */
    var dayMaxHours = 4
    private var textBlockShow = false

    /**
     * Creates a default bean the first time it is read when loadConfig found nothing stored.
     * Setting writers then always have a target, and writeToDisk, which skips a null _config, can
     * save it.
     */
    val config: TextZalvalixConfigBean
        get() {
            if (_config == null) {
                _config = TextZalvalixConfigBean()
            }
            return _config!!
        }

    // 提词参数
    private var speed: Float = 1.0f
    /**
     * Text size in sp. The buttons keep it between 12 and 80, and the values 70 and 80 change the
     * scroll and position maths.
     */
    private var textSize = 40
    /**
     * 1-based index into the nine colour swatches. selectTextColor resolves it to a colour through
     * TextMeasureHelper.getTextColor.
     */
    private var textColorIndex = 2
    private var mirrored = false
    private var loop = true
    private var match = true
    /**
     * Model name passed to startRecognition. The three language tabs switch it between "16k_zh",
     * "16k_yue" and "16k_en".
     */
    private var asrModel = "16k_zh"
    /**
     * Countdown length in seconds, used by showCountdown as cdDuration * 1000 ms.
     */
    private var cdDuration = 3
    var text: String = ""
    private var _config: TextZalvalixConfigBean? = null
    /**
     * Message codes handled by handler: msgScroll drives auto-scroll and msgTimer drives the
     * one-second recognition timer.
     */
    private val msgScroll = 1
    private val msgTimer = 3
    /**
     * Pixels per rendered line, computed as tvText height / lineCount. It stays at 120 until the
     * first delayed measurement runs.
     */
    private var lineHeight = 120f
    private var lineCount = 1
    /**
     * Holds vipBuyPageUrl from the membership request. The non-VIP insufficient-points dialog
     * jumps to it.
     */
    var pendingText = ""

    // 前后台跟踪
    private var foreground = true

    // 主线程Handler
    private val handler = object : Handler(Looper.getMainLooper()) {
        // Both message kinds reschedule themselves from inside their tick functions. Removing a
        // message stops that loop until something sends it again.
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                msgScroll -> onScrollTick()
                msgTimer -> onTimerTick()
            }
        }
    }

    /**
     * Order matters here. The extras must set mode before loadConfig calls applyModeLayout, and
     * bindViews must read dayMaxHours before the recognition client and scroll listener are set
     * up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityTextZalvalixVerticalBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        // Must come before loadConfig, because applyModeLayout computes the text margins from this
        // height.
        layoutOffset = ScreenUtils.with(this).getScreenHeight()

        // The keys "txt" and "type" match those navigateToTextHori sends to the landscape screen.
        intent?.extras?.let {
            text = it.getString("txt", "")
            mode = it.getInt("type")
        }

        bindViews()
        loadConfig()
        initAsrClient()

        reportTextEvent()
        binding.tvText.text = text
        // Delayed by 200 ms so the new text has been laid out and tvText.height reflects it before
        // lineHeight is derived.
        binding.tvText.postDelayed({ measureLineHeight() }, 200)
        PrompterHistory.addToHistory(text)
        // Mode 0 starts its countdown at once. Mode 1 first checks coins and only restarts the
        // zalvalix when that succeeds.
        if (mode == 0) {
            restartTeleprompt()
        } else {
            getCoinInfo(false)
        }
        // Runs after text is assigned because it reads text on a background dispatcher.
        findLastCharPos()
    }

    /**
     * Releases the recognition client and clears all handler work, so no tick runs against a
     * destroyed activity.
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
     * A hidden tvSpeechStart in mode 1 means a voice session is active, so recognition is stopped
     * while the screen is in the background.
     */
    override fun onPause() {
        super.onPause()
        foreground = false
        if (mode == 1 && binding.tvSpeechStart.visibility == View.GONE) {
            Log.e("fwj", "语音开启中-》语音暂停")
            stopAsr()
            EventTracker.getInstance().track("stopASR" to "type:1，关闭语音识别1")
        }
    }

    /**
     * Refreshes membership state on every resume. foreground starts true, so the first resume
     * after onCreate skips the restart and leaves starting to the countdown.
     */
    override fun onResume() {
        super.onResume()
        getBaseVipInfo()
        Log.e("fwj", "textVer_onResume:$mode,$foreground")
        // Acts only in voice mode with an active session, the same condition onPause uses to stop
        // recognition.
        if (mode != 1 || binding.tvSpeechStart.visibility != View.GONE) {
            return
        }
        if (!foreground) {
            Log.e("fwj", "语音开启中-》语音重新开始")
            startAsr()
            EventTracker.getInstance().track("startASR" to "type:1，开启语音识别1")
        }
    }

    /**
     * 获取会员信息
     */
    fun getBaseVipInfo() {
        // Requests the membership config with the fixed argument 5016. Errors are ignored, and on
        // success isVip and the purchase URL in pendingText are updated.
        lifecycleScope.launch {
            val vipApi = ServiceFactory.getInstance().createSecondaryService(TeleVipConfigApi::class.java)
            NetCoroutine.launchQdgWithResult(
                this,
                { vipApi.getTeleVipConfig(5016) },
                false,
                { _, _ -> },
                { data ->
                    isVip = data?.vip == true
                    pendingText = data?.vipBuyPageUrl ?: ""
                }
            )
        }
    }

    /**
     * 获取会员信息后处理积分提示
     */
    fun getVipInfo(code: Int, coinMsg: String, isRestart: Boolean) {
        // Used as the error branch of both points queries. It refreshes isVip and then shows
        // coinMsg; the toast appears only if the membership request itself succeeds.
        lifecycleScope.launch {
            val vipApi = ServiceFactory.getInstance().createSecondaryService(TeleVipConfigApi::class.java)
            NetCoroutine.launchQdgWithResult(
                this,
                { vipApi.getTeleVipConfig(5016) },
                false,
                { _, _ -> },
                { data ->
                    isVip = data?.vip == true
                    ToastUtils.showCenter(coinMsg)
                }
            )
        }
    }

    // ===================== 初始化 ASR 客户端 =====================
    fun initAsrClient() {
        // The callback below routes recording start and stop to onAsrStarted and onAsrStopped.
        // Partial slices pass type 1 and committed segments pass type 2 to the matching code.
        asrClient = AsrClient(
            3,
            0,
            this,
            object : RecognizeCallback {
                override fun onStart() {
                }

                // Recording has really begun, so the flags are switched and the one-second timer
                // is started in onAsrStarted.
                override fun onStartRecord(audioRecognizeRequest: AudioRecognizeRequest) {
                    EventTracker.getInstance().track(
                        "teleASRStart" to "type:1，语音识别开始," + audioRecognizeRequest.getRequestId()
                    )
                    Log.e("fwj", "识别开始")
                    onAsrStarted()
                }

                // Partial result. Its text is matched but charPos is not moved, so the highlight
                // and scroll run ahead of the committed position and later slices can revise them.
                override fun onSliceSuccess(
                    audioRecognizeRequest: AudioRecognizeRequest,
                    result: AudioRecognizeResult,
                    i: Int,
                ) {
                    Log.e("whm", "分片:${result.getText()}")
                    val resultStr = result.getText()
                    // An empty slice carries nothing to match, so it changes neither the highlight
                    // nor the scroll.
                    if (TextUtils.isEmpty(resultStr)) return
                    // Once charPos reaches the end of the text, slices are ignored until something
                    // resets charPos.
                    if (charPos < text.length) {
                        if (match) {
                            // Compares against a window 2 characters longer than the result, cut
                            // at the text end. With charPos 10, a 5-character result and text
                            // length 13, the window is 10..13.
                            val orignStr =
                                text.substring(
                                    charPos,
                                    if ((charPos + resultStr.length + 2) > text.length) text.length else charPos + resultStr.length + 2
                                )
                            onRecognizedText(orignStr, resultStr, 1)
                        } else {
                            // Without matching, the position advances blindly. The filtered result
                            // length is added to the number of characters in the matching script
                            // slice that countValidChars does not count.
                            val resultStr = TextMeasureHelper.filterText(resultStr)
                            val tempStr = text.substring(
                                charPos,
                                if ((charPos + resultStr.length) > text.length) text.length else (charPos + resultStr.length)
                            )
                            // Example: a filtered result of length 3 and a slice "a,b" with 2
                            // counted characters give 3 + (3 - 2) = 4 characters of advance.
                            val tempPos =
                                resultStr.length + (tempStr.length - TextMeasureHelper.countValidChars(tempStr))
                            advancePosition(tempPos, 1)
                        }
                    }
                }

                // Final segment result. It uses type 2, so charPos is committed forward.
                override fun onSegmentSuccess(
                    audioRecognizeRequest: AudioRecognizeRequest,
                    result: AudioRecognizeResult,
                    i: Int,
                ) {
                    Log.e("whm", "语音流:${result.getText()}")
                    val resultStr = result.getText()
                    // Placed before the empty check, so any result longer than 2 characters counts
                    // as speech for the silence timeout.
                    if (resultStr.length > 2) silenceSeconds = 0
                    if (TextUtils.isEmpty(resultStr)) return
                    // The window is 10 characters longer than the result to leave room for skipped
                    // or misheard words. For example, charPos 50 with a 6-character result looks
                    // at 50..66, or up to the text end.
                    if (match && charPos < text.length) {
                        val orignStr =
                            text.substring(
                                charPos,
                                if ((charPos + resultStr.length + 10) > text.length) text.length else charPos + resultStr.length + 10
                            )
                        onRecognizedText(orignStr, resultStr, 2)
                    } else {
                        // Taken when matching is off, and also when matching is on but charPos has
                        // reached the end. In the second case the inner length check stops it from
                        // acting.
                        val resultStr = TextMeasureHelper.filterText(resultStr)
                        if (charPos < text.length) {
                            val tempStr = text.substring(
                                charPos,
                                if ((charPos + resultStr.length) > text.length) text.length else (charPos + resultStr.length)
                            )
                            val tempPos =
                                resultStr.length + (tempStr.length - TextMeasureHelper.countValidChars(tempStr))
                            advancePosition(tempPos, 2)
                        }
                    }
                }

                // Logs the final result for the request and clears idleSeconds. Scrolling is
                // handled by the slice and segment callbacks.
                override fun onSuccess(
                    request: AudioRecognizeRequest,
                    resultStr: String,
                ) {
                    Log.e("ybb", "识别结果:$resultStr")
                    idleSeconds = 0
                    EventTracker.getInstance()
                        .track(
                            "teleASRSuc" to "type:1，语音识别成功," + request.getRequestId() + ",resultStr:" + resultStr
                        )
                }

                // Only the JSON response code 6001 produces visible feedback, a toast. The other
                // listed response and client codes are matched and left without action.
                override fun onFailure(
                    request: AudioRecognizeRequest,
                    clientException: ClientException?,
                    serverException: ServerException?,
                    response: String?,
                ) {
                    EventTracker.getInstance()
                        .track(
                            "teleASRError" to "type:1，识别错误:$clientException,######,$serverException,######,$response"
                        )
                    Log.e("ybb", "识别错误:$response,$request,$clientException,$serverException")
                    if (response != null) {
                        val responseMap = JSONObject(response)
                        when (responseMap.optInt("code")) {
                            4000, 4007, 4008, 4009, 4010, 5000, 5001, 5002 -> {
                            }
                            6001 -> {
                                ToastUtils.showCenter("开启失败，请使用国内流量，并重试")
                            }
                        }
                    } else if (clientException != null) {
                        when (clientException.code) {
                            -106,
                            -102 -> {
                            }
                        }
                    }
                }

                // The recorder has stopped, so the running flags are cleared and the timer is
                // cancelled in onAsrStopped.
                override fun onStopRecord(audioRecognizeRequest: AudioRecognizeRequest) {
                    EventTracker.getInstance().track(
                        "teleASREnd" to "type:1，语音识别结束," + audioRecognizeRequest.getRequestId() + ",asrStopTime:" + silenceSeconds
                    )
                    Log.e("fwj", "识别结束")
                    onAsrStopped()
                }
            }
        )
        // Manual scrolling in voice mode moves the reading position to the scrolled-to line. Only
        // mode 1 reacts.
        binding.scrollView.setOnScrollStateListener(object : NewNestedScrollView.OnScrollStateListener {
            override fun onScrollChanged(scrollY: Int, mDownX: Int, y: Int, oldScrollY: Int) {
            }

            override fun onScrollStateChanged(newState: NewNestedScrollView.ScrollState?) {
                if (mode == 1) {
                    Log.e("whm", "滑动状态：${newState},${binding.scrollView.scrollY}")
                    // For texts over 30000 characters the position is synced once, 200 ms after
                    // scrolling goes idle. syncScrollPosition rebuilds the span over the whole
                    // text on each call.
                    if (text.length > 30000) {
                        Log.e("fwj", "大于30000逻辑")
                        // 大文本模式：只在停止时执行
                        if (newState == NewNestedScrollView.ScrollState.IDLE) {
                            binding.scrollView.runDelayed(200L) {
                                syncScrollPosition()
                            }
                        }
                    } else {
                        Log.e("fwj", "小于30000逻辑")
                        // 小文本模式：拖动和滑行时执行
                        if (newState == NewNestedScrollView.ScrollState.DRAG ||
                            newState == NewNestedScrollView.ScrollState.SCROLLING
                        ) {
                            // Shorter texts are synced continuously while dragging and flinging,
                            // so the highlight follows the finger.
                            syncScrollPosition()
                        }
                    }
                }
            }
        })
    }

    // ===================== 绑定事件 =====================
    fun bindViews() {
        binding.tvBack.setClickListener { finish() }
        binding.coverBack.setClickListener { finish() }
        binding.rllyCover.setClickListener { }
        // Loads help text from the server and shows it in a cancelable dialog. A failure is shown
        // as a toast with the server message.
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
                            .setCancelable2(true)
                            .show(this@TextZalvalixVertActivity)
                    }
                }
            )
        }
        // Argument 1 enlarges the text and 0 shrinks it, within adjustTextSize's 12..80 bounds.
        binding.tvSizeAdd.setClickListener { adjustTextSize(1) }
        binding.tvSizeDec.setClickListener { adjustTextSize(0) }
        binding.tvSetting.setClickListener { binding.rllySetting.visibility = View.VISIBLE }

        // A newly picked script replaces text, is remeasured after layout, updates lastCharPos and
        // is restarted through the refresh button. In mode 1 that restart is skipped if refresh
        // was tapped in the last 2 s.
        binding.tvTextList.setClickListener {
            TeleproSelTextDialog.pickText(this) {
                text = it
                binding.tvText.text = it
                binding.tvText.postDelayed({ measureLineHeight() }, 200)
                findLastCharPos()
                binding.tvRefresh.performClick()
            }
        }
        // Shown after a silence timeout, the session limit or a points failure. A tap checks the
        // remaining points and then hides the button and calls restartAsr.
        binding.tvSpeechStart.setClickListener {
            getUserCoinInfo(false)
        }
        // Mode 0 restarts at once. Mode 1 first checks the remaining points and ignores taps that
        // come within clickInterval of the previous one.
        binding.tvRefresh.setClickListener {
            if (mode == 0) {
                restartTeleprompt()
            } else {
                val currentTime = System.currentTimeMillis()  // 获取当前的时间戳
                if (currentTime - lastRefreshTime > clickInterval) {
                    lastRefreshTime = currentTime  // 更新上次点击时间为当前时间
                    getUserCoinInfo(true)
                }
            }
        }
        binding.tvComplete.setClickListener { restartTeleprompt() }
        // Resumes auto-scroll after a pause by sending one msgScroll; each tick then schedules the
        // next.
        binding.tvStart.setClickListener {
            if (mode == 0) {
                paused2 = false
                binding.tvStart.visibility = View.GONE
                binding.tvComplete.visibility = View.GONE
                handler.sendEmptyMessage(msgScroll)
            }
        }
        // In mode 0 a tap on the text toggles the pause. Pausing removes all pending handler
        // messages, which ends the scroll tick chain until tvStart or another tap.
        binding.tvText.setClickListener {
            if (mode == 0) {
                paused2 = !paused2
                binding.tvComplete.visibility = View.GONE
                if (paused2) {
                    handler.removeCallbacksAndMessages(null)
                    binding.tvStart.visibility = View.VISIBLE
                } else {
                    binding.tvStart.visibility = View.GONE
                    handler.sendEmptyMessage(msgScroll)
                }
            }
        }
        binding.rllySetting.setClickListener { }
        binding.tvClose.setClickListener { binding.rllySetting.visibility = View.GONE }
        binding.llClose.setClickListener { binding.rllySetting.visibility = View.GONE }
        // Each button reacts only when the other mode is active, and always asks for confirmation
        // because switching restarts the script.
        binding.tvAuto.setClickListener { if (mode == 1) showSwitchModeDialog(0) }
        binding.tvSpeech.setClickListener { if (mode == 0) showSwitchModeDialog(1) }
        binding.tvSpeechBtn.setClickListener { binding.tvSpeech.performClick() }
        // The stored daily limit feeds the session cap in onTimerTick and the label below.
        dayMaxHours = MmkvStorage.getInt("telepro_day_maxtime", 4)
        binding.tvDaymaxTime.text = dayMaxHours.toString() + "小时"
        binding.llDaymaxTime.setClickListener {
            TeleproDayUseMaxDialog.create { hours ->
                dayMaxHours = hours
                binding.tvDaymaxTime.text = dayMaxHours.toString() + "小时"
            }.show(this)
        }
        // Each toggle flips the local flag, updates the switch image, copies the flag into config
        // and persists it at once.
        binding.imgVMirror.setClickListener {
            mirrored = !mirrored
            updateMirrorSwitch(mirrored)
            config.mirrored = mirrored
            writeToDisk()
        }
        binding.imgVLoop.setClickListener {
            loop = !loop
            updateLoopSwitch(loop)
            config.loop = loop
            writeToDisk()
        }
        binding.imgVMatch.setClickListener {
            match = !match
            updateMatchSwitch(match)
            config.match = match
            writeToDisk()
        }
        // A tap within 2 s of the last refresh or tab tap only shows a toast. Picking the current
        // language uses up the interval without any change.
        binding.tvLanguage1.setClickListener {
            val currentTime = System.currentTimeMillis()  // 获取当前的时间戳
            if (currentTime - lastRefreshTime > clickInterval) {
                lastRefreshTime = currentTime  // 更新上次点击时间为当前时间
                if (asrModel != "16k_zh") {
                    asrModel = "16k_zh"
                    updateLanguageTabs(asrModel)
                    config.asrModel = asrModel
                    writeToDisk()
                    // restartAsr restarts recognition only if it is running or starting, so the
                    // new model applies to the next session when recognition is idle.
                    restartAsr()
                }
            } else {
                ToastUtils.showCenter("点击太快了，请待会再试")
            }
        }
        binding.tvLanguage2.setClickListener {
            val currentTime = System.currentTimeMillis()  // 获取当前的时间戳
            if (currentTime - lastRefreshTime > clickInterval) {
                lastRefreshTime = currentTime  // 更新上次点击时间为当前时间
                if (asrModel != "16k_yue") {
                    asrModel = "16k_yue"
                    updateLanguageTabs(asrModel)
                    config.asrModel = asrModel
                    writeToDisk()
                    restartAsr()
                }
            } else {
                ToastUtils.showCenter("点击太快了，请待会再试")
            }
        }
        binding.tvLanguage3.setClickListener {
            val currentTime = System.currentTimeMillis()  // 获取当前的时间戳
            if (currentTime - lastRefreshTime > clickInterval) {
                lastRefreshTime = currentTime  // 更新上次点击时间为当前时间
                if (asrModel != "16k_en") {
                    asrModel = "16k_en"
                    updateLanguageTabs(asrModel)
                    config.asrModel = asrModel
                    writeToDisk()
                    restartAsr()
                }
            } else {
                ToastUtils.showCenter("点击太快了，请待会再试")
            }
        }
        // Stores 1 under "text_zalvalix_vert", opens the landscape screen with the same text and
        // mode, and closes this one.
        binding.imgVVertical.setClickListener {
            MmkvStorage.putInt("text_zalvalix_vert", 1)
            navigateToTextHori()
            finish()
        }
        // The seek bar's progress label is visible only while the thumb is being dragged.
        val seekView = binding.seekBarSpeedNew.indicator.contentView.findViewById<TextView>(R.id.isb_progress)
        binding.seekBarSpeedNew.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {
                // Each scroll tick reads speed to compute its delay of 1000 / (speed * 50) ms, so
                // a change applies from the next tick. Speed 1 gives 20 ms per pixel and speed 2
                // gives 10 ms.
                speed = seekParams?.progressFloat ?: 1.0f
                config.speed = speed
                writeToDisk()
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
                seekView.visibility = View.VISIBLE
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                seekView.visibility = View.INVISIBLE
            }
        })
        val arrView = binding.seekBarSizeNew.indicator.contentView.findViewById<TextView>(R.id.isb_progress)
        binding.seekBarSizeNew.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {
                // Falls back to 40 when no seek params arrive. Lines are remeasured 200 ms later,
                // after the new size has been laid out.
                textSize = seekParams?.progress ?: 40
                binding.tvText.textSize = textSize.toFloat()
                binding.tvText.postDelayed({ measureLineHeightAndScroll() }, 200)
                config.textSize = textSize
                writeToDisk()
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
                arrView.visibility = View.VISIBLE
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                arrView.visibility = View.INVISIBLE
            }
        })
        val dayView = binding.seekBarDurationNew.indicator.contentView.findViewById<TextView>(R.id.isb_progress)
        binding.seekBarDurationNew.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {
                cdDuration = seekParams?.progress ?: 3
                config.cdDuration = seekParams?.progress ?: 3
                writeToDisk()
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
                dayView.visibility = View.VISIBLE
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                dayView.visibility = View.INVISIBLE
            }
        })
        // Both branches give index + 1, so the first row selects colour 1 and the ninth (black)
        // selects 9. This matches the swatch order in selectTextColor.
        listOf(
            binding.rllyFfffff,
            binding.rllyC6c6c6,
            binding.rlly78a3ff,
            binding.rlly76fafe,
            binding.rllyA4ff88,
            binding.rllyFffa68,
            binding.rllyFfb077,
            binding.rllyFe7684,
            binding.rllyBlack,
        ).forEachIndexed { index, relativeLayout ->
            relativeLayout.setClickListener {
                val tempIndex = if (index == 0) 1 else index + 1
                textColorIndex = tempIndex
                selectTextColor(textColorIndex)
            }
        }
    }

    /**
     * 校验积分后开始或重新开始语音提词
     */
    fun getUserCoinInfo(isRestart: Boolean) {
        // The error branch goes to getVipInfo to show the message. On success a refresh restarts
        // the whole script, while the speech-start button only hides itself and asks restartAsr to
        // restart recognition.
        lifecycleScope.launch {
            val speechPointApi = ServiceFactory.getInstance().create(SpeechPointApi::class.java)
            NetCoroutine.launchWithResult(
                this,
                { speechPointApi.getRemainPoints() },
                false,
                { code, message -> getVipInfo(code, message ?: "", isRestart) },
                { _ ->
                    if (isRestart) {
                        restartTeleprompt()
                    } else {
                        binding.tvSpeechStart.visibility = View.GONE
                        restartAsr()
                    }
                }
            )
        }
    }

    /**
     * 进入页面时校验积分
     */
    fun getCoinInfo(isRestart: Boolean) {
        // Clearing elapsedSeconds here makes onAsrStarted deduct points when the session's
        // recognition first starts.
        elapsedSeconds = 0
        lifecycleScope.launch {
            val speechPointApi = ServiceFactory.getInstance().create(SpeechPointApi::class.java)
            NetCoroutine.launchWithResult(
                this,
                { speechPointApi.getRemainPoints() },
                false,
                { code, message -> getVipInfo(code, message ?: "", isRestart) },
                { _ -> restartTeleprompt() }
            )
        }
    }

    /**
     * 查找最后一个字符的位置
     */
    fun findLastCharPos() {
        // Computed on the IO dispatcher and assigned back on Main. Example: "abc  " trims to
        // "abc", giving 2, and empty text gives -1.
        CoroutineScope(Dispatchers.Main).launch {
            lastCharPos = withContext(Dispatchers.IO) {
                text.trimEnd().length - 1
            }
            Log.e("fwj", "lastChar:$lastCharPos")
        }
    }

    /**
     * Does nothing unless recognition is running or starting. In that case startAsr stops it and
     * starts it again 2 s later with the current asrModel.
     */
    fun restartAsr() {
        Log.e("fwj", "自动切换智能语速模式，重启")
        if (asrRunning || asrStarting) startAsr()
    }

    // ===================== Popup 按钮 =====================
    /**
     * 切换模式，更新UI和逻辑
     */
    fun switchMode(newMode: Int) {
        // Recognition is stopped only when switching to auto-scroll. mode is set before
        // applyModeLayout because that method reads this.mode for the margins.
        if (newMode == 0) stopAsr()
        mode = newMode
        // 隐藏语音开始按钮
        binding.tvSpeechStart.visibility = View.GONE
        applyModeLayout(mode)
        restartTeleprompt()
        // 上报埋点
        reportTextEvent()
        // Stores the chosen mode under "telepro_text_sel".
        MmkvStorage.putInt("telepro_text_sel", newMode)
    }

    /**
     * 确认切换模式的对话框
     */
    fun showSwitchModeDialog(type: Int) {
        CommonQDGDialog.newInstance()
            .setTitle("确定切换模式吗？")
            .setContent("提词中切换模式将重新开始提词")
            .setCancelable2(true)
            .setLeftButton("取消", listener = { dialog, _ -> dialog.dismiss() })
            .setRightButton("切换并重新提词", listener = { dialog, _ ->
                dialog.dismiss()
                switchMode(type)
            })
            .show(this)
    }

    /**
     * 调整字体大小
     */
    fun adjustTextSize(type: Int) {
        // At 12 or 80 a toast is shown and nothing changes. For example, at 80 a tap on enlarge
        // leaves the size at 80.
        if (type == 0) {
            if (textSize <= 12) {
                ToastUtils.showCenter("当前最小字体")
                return
            }
            textSize--
        } else {
            if (textSize >= 80) {
                ToastUtils.showCenter("当前最大字体")
                return
            }
            textSize++
        }
        binding.tvText.textSize = textSize.toFloat()
        binding.tvText.postDelayed({ measureLineHeightAndScroll() }, 200)
        // Keeps the size seek bar in step with the button change.
        binding.seekBarSizeNew.setProgress(textSize.toFloat())
        config.textSize = textSize
        writeToDisk()
    }

    /**
     * 复位，回到起点
     */
    private fun resetScroll() {
        // Drops the read highlight and jumps to the top. Used by the delayed loop reset in
        // highlightUpTo.
        clearHighlight()
        binding.scrollView.scrollTo(0, 0)
    }

    /**
     * 滚动一步
     */
    private fun scrollOneStep() {
        // One pixel per tick, so the scroll speed comes entirely from the tick interval in
        // onScrollTick.
        binding.scrollView.scrollBy(0, 1)
    }

    /**
     * 更新循环设置开关
     */
    fun updateLoopSwitch(isOn: Boolean) {
        if (isOn) {
            binding.imgVLoop.setImageResource(ResR.drawable.icon_telepro_switch_open)
        } else {
            binding.imgVLoop.setImageResource(ResR.drawable.icon_telepro_switch_close)
        }
    }

    /**
     * 更新跟读设置开关
     */
    fun updateMatchSwitch(isOn: Boolean) {
        if (isOn) {
            binding.imgVMatch.setImageResource(ResR.drawable.icon_telepro_switch_open)
        } else {
            binding.imgVMatch.setImageResource(ResR.drawable.icon_telepro_switch_close)
        }
    }

    /**
     * 更新镜像设置开关
     */
    fun updateMirrorSwitch(isOn: Boolean) {
        if (isOn) {
            binding.imgVMirror.setImageResource(ResR.drawable.icon_telepro_switch_open)
        } else {
            binding.imgVMirror.setImageResource(ResR.drawable.icon_telepro_switch_close)
        }
        // The text view itself applies the mirroring when this flag is set.
        binding.tvText.mirrored = isOn
    }

    /**
     * 上报文本提词相关埋点事件
     */
    fun reportTextEvent() {
        // Reports the current mode together with the text length and the trimmed text.
        if (mode == 0) {
            EventTracker.getInstance().track(
                "teleTextAuto" to "字幕提词-匀速滚动:" + text.length + "," + text.trim().toString()
            )
        } else {
            EventTracker.getInstance().track(
                "teleTextSpeech" to "字幕提词-智能语速:" + text.length + "," + text.trim().toString()
            )
        }
    }

    /**
     * 将文本滚动到指定位置
     */
    private fun smoothScrollTo(distance: Float) {
        binding.scrollView.smoothScrollTo(0, distance.toInt())
        Log.e("fwj", "语音滚动结束：$distance")
    }

    /**
     * 高亮显示文本
     */
    private fun highlightText(endPos: Int) {
        // Starts from the plain string each time, so any earlier span is dropped and only
        // 0..endPos is grey. highlightUpTo clamps endPos to the text length before posting this.
        val ssb = SpannableString(text)
        ssb.setSpan(
            ForegroundColorSpan(Color.parseColor("#8A8A8A")),
            0,
            endPos,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvText.text = ssb
    }

    /**
     * 应用不同模式的布局参数
     */
    fun applyModeLayout(mode: Int) {
        // Margins follow this.mode and the button visibility follows the parameter; every call
        // passes the current mode. In mode 0 the text starts half a screen down, and the bottom
        // margin of screen height + 50 dp lets it scroll fully out of view.
        val params =
            binding.tvText.layoutParams as ViewGroup.MarginLayoutParams
        if (this.mode == 0) {
            params.topMargin = layoutOffset / 2
            params.bottomMargin = layoutOffset + DensityUtils.dpToPx(50f)
        } else {
            params.topMargin = 0
            params.bottomMargin = layoutOffset + DensityUtils.dpToPx(50f)
        }
        binding.tvText.layoutParams = params
        if (mode == 0) {
            binding.tvAuto.setBackgroundResource(ResR.drawable.bg_037bfc_4)
            binding.tvSpeech.setBackgroundColor(Color.TRANSPARENT)
            binding.llSpeed.visibility = View.VISIBLE
            binding.llMatch.visibility = View.GONE
            binding.llLanguage.visibility = View.GONE
            binding.llSeting.visibility = View.GONE
            binding.llTextBlock.visibility = View.GONE
            binding.tvSpeechBtn.visibility = View.VISIBLE
        } else {
            binding.tvAuto.setBackgroundColor(Color.TRANSPARENT)
            binding.tvSpeech.setBackgroundResource(ResR.drawable.bg_037bfc_4)
            binding.llSpeed.visibility = View.GONE
            binding.llMatch.visibility = View.VISIBLE
            binding.llLanguage.visibility = View.VISIBLE
            binding.llSeting.visibility = View.VISIBLE
            binding.llTextBlock.visibility = View.VISIBLE
            binding.tvSpeechBtn.visibility = View.GONE
        }
    }

    /**
     * 加载配置数据并应用配置
     */
    fun loadConfig() {
        // Reads the stored bean. If it is missing, the field defaults remain and _config stays
        // null until config creates a default. Any exception while copying is swallowed.
        val data = MmkvStorage.getObject("text_zalvalix_new", TextZalvalixConfigBean::class.java)
        _config = data
        if (data != null) {
            try {
                speed = data.speed
                textSize = data.textSize
                textColorIndex = data.textColorIndex
                mirrored = data.mirrored
                loop = data.loop
                match = data.match
                asrModel = data.asrModel
                cdDuration = data.cdDuration
                textBlockShow = data.textBlockShow
            } catch (e: java.lang.Exception) {
            }
        }
        // Pushes every loaded value into the controls. selectTextColor also persists config, so a
        // default bean is saved on first launch.
        binding.seekBarSpeedNew.setProgress(speed)
        binding.seekBarSizeNew.setProgress(textSize.toFloat())
        binding.seekBarDurationNew.setProgress(cdDuration.toFloat())
        binding.tvText.textSize = textSize.toFloat()
        selectTextColor(textColorIndex)
        updateMirrorSwitch(mirrored)
        updateLoopSwitch(loop)
        updateMatchSwitch(match)
        updateLanguageTabs(asrModel)
        applyModeLayout(mode)
    }

    /**
     * Writes nothing while _config is null. Every setter path goes through config first, so by
     * then a bean exists.
     */
    private fun writeToDisk() {
        if (_config != null) {
            Log.d("@@XX", "writeToDisk:" + _config)
            MmkvStorage.putObject("text_zalvalix_new", _config!!)
        }
    }

    /**
     * 持续滚动的定时任务
     */
    fun onScrollTick() {
        // The visibility check runs before the posted one-pixel step. Once the text has fully left
        // the screen, loop jumps back to the top and keeps ticking; otherwise the complete button
        // appears and no further tick is scheduled.
        if (mode == 0) {
            binding.scrollView.post { scrollOneStep() }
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
     * 将识别到的文字与原文匹配
     */
    fun onRecognizedText(orignStr: String, resultStr: String, type: Int) {
        // Type 1 (slices) only previews the highlight and scroll at charPos + matchEnd + 1. Type 2
        // (segments) moves charPos forward.
        if (type == 1) {
            Log.e("fwj", "分片originStr:$orignStr,resultStr:$resultStr")

            // The similarity call and getMatchEndIndex are used together, with the end index read
            // straight after the score is compared with TextMatcher.THRESHOLD.
            if (TextMatcher.similarity(
                    TextMeasureHelper.normalize(
                        orignStr
                    ), resultStr
                ) > TextMatcher.THRESHOLD
            ) {
                val tempPos = charPos + TextMatcher.getMatchEndIndex() + 1
                Log.e("whm", "分片匹配上mTempPos:$tempPos")
                highlightUpTo(tempPos, type)
                scrollToPosition(tempPos)
            } else Log.e("whm", "分片没匹配")
        } else {
            Log.e("fwj", "语音流originStr:$orignStr,resultStr:$resultStr")
            if (TextMatcher.similarity(
                    TextMeasureHelper.normalize(
                        orignStr
                    ), resultStr
                ) > TextMatcher.THRESHOLD
            ) {
                // Example: charPos 20 and a match end index of 7 give a new charPos of 28.
                charPos += TextMatcher.getMatchEndIndex() + 1
                scrollToPosition(charPos)
            }
            // Runs even when nothing matched, so the highlight is redrawn at the unchanged
            // committed position.
            highlightUpTo(charPos, type)
        }
    }

    /**
     * 滚动到指定位置
     */
    fun scrollToPosition(pos: Int) {
        // At sizes of 70 and above the offset is stepped back by one character before its line is
        // found, and a negative result scrolls nothing.
        var pos = pos
        if (textSize >= 70) pos -= 1
        if (pos < 0) return
        val line: Int =
            TextMeasureHelper.getLineForOffset(
                binding.tvText,
                pos
            )
        val distance: Float = (if (textSize < 70 && line > 0) line - 1 else line) * lineHeight
        binding.scrollView.post { smoothScrollTo(distance) }
    }

    /**
     * 根据滚动位置同步当前字符位置
     */
    fun syncScrollPosition() {
        // 计算当前滚动的行数
        Log.e("ybb", "mLineHight:${lineHeight}")
        val line = (binding.scrollView.scrollY / lineHeight).toInt()
        if (textSize >= 80) {
            if (line >= lineCount) charPos = binding.tvText.length() else charPos =
                TextMeasureHelper.getLineStart(
                    binding.tvText,
                    line
                )
        } else {
            // When the next line would be past the last one, the position moves to the end of the
            // text.
            if ((line + 1) >= lineCount) charPos = binding.tvText.length() else charPos =
                TextMeasureHelper.getLineStart(
                    binding.tvText,
                    line + 1
                )
        }
        // 接近顶部时复位
        if (binding.scrollView.scrollY <= 10) {
            // Scroll offsets of 10 px or less count as the top. For offsets from 1 to 10 the
            // highlight is left unchanged, because of the condition below.
            charPos = 0
        }
        if (binding.scrollView.scrollY <= 0 || charPos != 0) highlightUpTo(charPos, 2)
    }

    /**
     * 定时器，执行时长的统计和UI更新
     */
    fun onTimerTick() {
        // Counts one second for the clock, the silence check and the session cap. Both checks
        // below can stop recognition.
        elapsedSeconds++
        silenceSeconds++
        sessionSeconds++

        binding.tvVipTime.text = TimeUtils.Companion.formatClock(elapsedSeconds * 1000)
        Log.e("ybb", "tst_time:" + binding.tvVipTime.text)

        // 静音超时检测
        if (RuntimeConfig.isSilenceDetectOpen() && silenceSeconds >= RuntimeConfig.getSilenceTimeout()) {
            EventTracker.getInstance().track(
                "teleASRTimeout" to "type:1，静音检测超时:$silenceSeconds,总时长:$elapsedSeconds"
            )
            // A silence timeout removes the pending tick and returns without rescheduling, so
            // counting stops until recognition starts again.
            handler.removeMessages(msgTimer)
            stopAsr()
            binding.tvSpeechStart.visibility = View.VISIBLE
            Log.e("fwj", "显示语音开始按钮并停止 ASR 计时")
            EventTracker.getInstance().track("stopASR" to "type:1，关闭语音识别4")
            return
        }

        // 检测单轮使用时长是否超过设置时长
        if (sessionSeconds >= dayMaxHours * 3600) {
            // The session cap resets sessionSeconds and shows a dialog whose right button runs the
            // same restart as the refresh button.
            sessionSeconds = 0
            handler.removeMessages(msgTimer)
            stopAsr()
            binding.tvSpeechStart.visibility = View.VISIBLE

            CommonQDGDialog.newInstance()
                .setTitle("提示")
                .setContent("已达单次使用上限，请重新开始提词")
                .setCancelable2(true)
                .setLeftButton("我知道了", listener = { dialog, _ -> dialog.dismiss() })
                .setRightButton("重新提词", listener = { _, _ -> binding.tvRefresh.performClick() })
                .show(this)
        }

        // 每分钟检测一次积分
        if (asrRunning && elapsedSeconds % 60 == 0) {
            checkCoinsBeforeStart()
        }

        // 仅在 ASR 实际运行中才继续计时
        if (asrRunning) {
            // Removing before sending keeps a single pending tick when another call has already
            // queued one.
            handler.removeMessages(msgTimer)
            handler.sendEmptyMessageDelayed(msgTimer, 1000)
        }
    }

    /**
     * 开始语音识别，立即生效
     */
    private fun beginAsr() {
        // Marks the start as pending before the recogniser reports back, so startAsr and stopAsr
        // can tell a start is in progress.
        asrStarting = true
        asrClient?.startRecognition(asrModel)
    }

    /**
     * 启动语音识别
     */
    fun startAsr() {
        // If a session is already running or starting, it is stopped and the new start is posted 2
        // s later on tvText. That delay is not removed when handler messages are cleared.
        if (!asrStarting && !asrRunning) {
            beginAsr()
        } else {
            Log.w("ASR", "ASR正在运行或启动中，先停止再启动")
            stopAsr()
            EventTracker.getInstance().track("stopASR" to "type:1，关闭语音识别0")
            binding.tvText.postDelayed({
                beginAsr()
            }, 2000)
        }
    }

    /**
     * 停止语音识别
     */
    fun stopAsr() {
        // Does nothing when recognition is idle. asrStarting is cleared at once, while asrRunning
        // is cleared only when onStopRecord arrives.
        if (asrRunning || asrStarting) {
            asrStarting = false
            Log.e("fwj", "关闭实时语音")
            asrClient?.stopRecognition()
        }
    }

    /**
     * Callback when ASR started
     */
    fun onAsrStarted() {
        // A start with elapsedSeconds at 0 deducts points immediately. Then the one-second timer
        // begins, and it reschedules itself while asrRunning stays true.
        asrStatus = 1
        asrRunning = true
        asrStarting = false
        silenceSeconds = 0  // 重置静音超时计时器
        if (elapsedSeconds == 0) {
            checkCoinsBeforeStart()
        }

        handler.sendEmptyMessageDelayed(msgTimer, 1000)
    }

    /**
     * Callback when ASR stopped
     */
    fun onAsrStopped() {
        asrRunning = false
        asrStarting = false
        // In voice mode every handler message is cleared; a stop that arrives after a switch to
        // mode 0 leaves the scroll ticks running.
        handler.removeMessages(msgTimer)
        if (mode == 1) handler.removeCallbacksAndMessages(null)
    }

    /**
     * 扣除积分，积分不足时停止识别并提示
     */
    fun checkCoinsBeforeStart() {
        // The success result is ignored. Any error stops recognition and shows the start button,
        // so the user must restart by hand.
        NetCoroutine.launchWithCallback(
            lifecycleScope,
            { ServiceFactory.getInstance().create(SpeechPointApi::class.java).preDeductPoints() },
            false,
            object : ResultCallback<Boolean> {
                override fun onError(code: Int, msg: String?) {
                    handler.removeMessages(msgTimer)
                    stopAsr()
                    binding.tvSpeechStart.visibility = View.VISIBLE
                    // Code 61000 opens a dialog on the current top activity. Members are offered a
                    // points purchase and others a jump to pendingText; any other code shows a
                    // toast instead.
                    if (code == 61000) {
                        if (isVip) {
                            val dialog = CommonQDGDialog.newInstance()
                                .setTitle("积分不足")
                                .setContent("购买可获取更多积分")
                                .setCancelable2(true)
                                .setLeftButton("取消", listener = { dialog, _ -> dialog.dismiss() })
                                .setRightButton("购买", listener = { dialog, _ ->
                                    dialog.dismiss()
                                    BuyPointsDialog.newInstance().show(this@TextZalvalixVertActivity)
                                })
                            val activity = ForegroundTracker.requireInstance().topActivity
                            dialog.show(activity)
                        } else {
                            val dialog = CommonQDGDialog.newInstance()
                                .setTitle("积分不足")
                                .setContent("开通会员获取更多积分")
                                .setCancelable2(true)
                                .setLeftButton("取消", listener = { dialog, _ -> dialog.dismiss() })
                                .setRightButton("开通", listener = { dialog, _ ->
                                    dialog.dismiss()
                                    JumpUtil.jumpToParsing(this@TextZalvalixVertActivity, pendingText)
                                })
                            val activity = ForegroundTracker.requireInstance().topActivity
                            dialog.show(activity)
                        }
                    } else {
                        ToastUtils.showCenter(msg)
                    }
                }

                override fun onSuccess(data: Boolean?, msg: String?) {
                }
            }
        )
    }

    /**
     * 前进到指定位置
     */
    fun advancePosition(tempLength: Int, type: Int) {
        // Type 1 previews at charPos + tempLength without storing it, and type 2 commits it.
        // Example: charPos 10 and tempLength 4 highlight and scroll to 14.
        if (type == 1) {
            val count = charPos + tempLength
            highlightUpTo(count, type)
            scrollToPosition(count)
        } else {
            val temp = charPos + tempLength
            charPos = temp
            highlightUpTo(charPos, type)
            scrollToPosition(charPos)
        }
    }

    /**
     * 高亮已读文本到指定位置，循环模式下读到结尾时复位
     */
    fun highlightUpTo(endPos: Int, type: Int) {
        // The highlight is clamped to the text length. For segment results with loop on, passing
        // lastCharPos sets charPos to 0 at once and clears the view 500 ms later, so the final
        // highlight shows first.
        var actualEndPos = endPos
        if (endPos > text.length) actualEndPos = text.length
        binding.tvText.post { highlightText(actualEndPos) }
        Log.e("fwj", "type:$type,颜色渲染")
        // Example: for "hello  " lastCharPos is 4, so an endPos of 5 or more triggers the loop
        // reset.
        if (type == 2 && loop && lastCharPos > 0 && endPos >= lastCharPos + 1) {
            charPos = 0
            binding.tvText.postDelayed({ resetScroll() }, 500)
        }
        Log.e("whm", "填充颜色范围：0~$actualEndPos")
    }

    /**
     * 检查文本是否可见
     */
    fun isTextVisible(view: View): Boolean {
        // After the isShown check of the argument, the visible rect is always taken from tvText.
        // The result is false once no part of the text is on screen.
        if (!view.isShown) return false
        val rect = Rect()
        val localVisibleRect =
            binding.tvText.getLocalVisibleRect(rect)
        return localVisibleRect
    }

    /**
     * 显示完成按钮
     */
    fun showCompleteButton() {
        // Shown when auto-scroll ends without looping. Tapping it restarts the script.
        binding.tvComplete.visibility = View.VISIBLE
    }

    /**
     * 从0开始，重新提词
     */
    fun restartTeleprompt() {
        // Returns the script to its start and runs the countdown. Only mode 0 clears the handler;
        // in mode 1 pending timer ticks remain and recognition is started only if it is not
        // already running or starting.
        charPos = 0
        paused2 = false
        clearHighlight()
        if (mode == 0) {
            handler.removeCallbacksAndMessages(null)
        }
        binding.scrollView.scrollTo(0, 0)
        binding.tvStart.visibility = View.GONE
        binding.tvComplete.visibility = View.GONE
        binding.tvSpeechStart.visibility = View.GONE
        binding.rllySetting.visibility = View.GONE
        showCountdown()
    }

    /**
     * 清除所有高亮
     */
    fun clearHighlight() {
        // Puts the plain script back into the view, which removes the grey read span. charPos is
        // left as it is.
        val ssb = SpannableString(text)
        val spans =
            ssb.getSpans(0, ssb.length, Any::class.java)

        for (span in spans) {
            ssb.removeSpan(span)
        }
        binding.tvText.text = ssb
    }

    /**
     * 选择文本颜色
     */
    fun selectTextColor(colorIndex: Int) {
        // UI: 取消所有选中
        val swatches = listOf(
            binding.imgVFfffff, binding.imgVC6c6c6, binding.imgV78a3ff, binding.imgV76fafe, binding.imgVA4ff88,
            binding.imgVFffa68, binding.imgVFfb077, binding.imgVFe7684, binding.imgVBlack,
        )
        // Clears every swatch mark. A colorIndex outside 1..9 then marks none, because getOrNull
        // returns null.
        swatches.forEach { it.setImageResource(android.R.color.transparent) }
        // The swatches follow the click order of the colour rows, 1 (white) to 9 (black).
        swatches.getOrNull(colorIndex - 1)?.setImageResource(
            if (colorIndex == 9) ResR.drawable.icon_telepro_sel1 else ResR.drawable.icon_telepro_sel
        )
        // Changing the colour also removes the read highlight; the next recognition result draws
        // it again.
        clearHighlight()
        binding.tvText.setTextColor(
            Color.parseColor(
                TextMeasureHelper.getTextColor(colorIndex)
            )
        )
        // 保存设置
        config.textColorIndex = colorIndex
        writeToDisk()
    }

    /**
     * 更新语言选项卡状态
     */
    private fun updateLanguageTabs(lang: String) {
        // Highlights the tab for the given model. Any other model string leaves all three tab
        // backgrounds unchanged.
        when (lang) {
            "16k_zh" -> {
                binding.tvLanguage1.setBackgroundResource(ResR.drawable.bg_037bfc_4_left)
                binding.tvLanguage2.setBackgroundResource(android.R.color.transparent)
                binding.tvLanguage3.setBackgroundResource(android.R.color.transparent)
            }

            "16k_en" -> {
                binding.tvLanguage1.setBackgroundResource(android.R.color.transparent)
                binding.tvLanguage2.setBackgroundResource(android.R.color.transparent)
                binding.tvLanguage3.setBackgroundResource(ResR.drawable.bg_037bfc_4_right)
            }

            "16k_yue" -> {
                binding.tvLanguage1.setBackgroundResource(android.R.color.transparent)
                binding.tvLanguage2.setBackgroundColor(Color.parseColor("#037BFC"))
                binding.tvLanguage3.setBackgroundResource(android.R.color.transparent)
            }
        }
    }

    /**
     * 测量每行的高度和显示行数
     */
    private fun measureLineHeight() {
        // Uses the current layout, so callers post it 200 ms after the text or its size changes.
        lineCount = TextMeasureHelper.getLineCount(
            binding.tvText
        )
        lineHeight = binding.tvText.height.toFloat() / lineCount
    }

    /**
     * 测量行高，语音模式下同步滚动位置
     */
    private fun measureLineHeightAndScroll() {
        // A size change moves characters to other lines, so in voice mode charPos is recomputed
        // from the scroll offset as well.
        lineCount = TextMeasureHelper.getLineCount(
            binding.tvText
        )
        lineHeight = binding.tvText.height.toFloat() / lineCount
        Log.e("fwj", "计算行高:$lineHeight")
        if (mode == 1) {
            syncScrollPosition()
        }
    }

    /**
     * 显示倒计时
     */
    private fun showCountdown() {
        // The cover shows the seconds left, for example 2 when 2500 ms remain. When it finishes,
        // mode 0 starts the scroll ticks, while mode 1 starts recognition 700 ms later unless it
        // is already running or starting.
        binding.rllyCover.visibility = View.VISIBLE
        startCountDownTimer(
            cdDuration * 1000L, 1000L,
            { _, millisUntilFinished -> binding.tvCoverNum.text = (millisUntilFinished / 1000L).toString() },
            {
                binding.rllyCover.visibility = View.GONE
                if (mode == 0) {
                    handler.sendEmptyMessage(msgScroll)
                } else if (!asrRunning && !asrStarting) {
                    Log.e("hht", "倒计时结束，准备启动ASR")
                    binding.tvText.postDelayed({
                        startAsr()
                        EventTracker.getInstance().track("startASR" to "type:1，开启语音识别3")
                    }, 700)
                }
            },
            null
        )
    }

    /**
     * Sends the same "txt" and "type" keys that onCreate reads, so the other orientation opens
     * with the same script and mode.
     */
    fun navigateToTextHori() {
        JumpUtil.jumpTo("/telepro/texthori") {
            it.withString("txt", text)
            it.withInt("type", mode)
        }
    }

}

/**
 * Ignores the point value. It switches the activity to voice mode when useAsr is set and otherwise
 * restarts the script in the current mode.
 */
private class VertCoinInfoCallback(
    private val useAsr: Boolean,
    private val activity: TextZalvalixVertActivity
) : (Long?) -> Unit {
    override fun invoke(point: Long?) {
        if (useAsr) {
            activity.switchMode(1)
        } else {
            activity.restartTeleprompt()
        }
    }
}

/**
 * Opens the link of the first banner in the result. An error, a null wrap or an empty list does
 * nothing.
 */
class VertTutorialBannerCallback(
    private val activity: TextZalvalixVertActivity
) : ResultCallback<ZalvalixBannerBeanWrap> {
    override fun onError(code: Int, msg: String?) = Unit

    override fun onSuccess(data: ZalvalixBannerBeanWrap?, msg: String?) {
        val list = data?.list
        if (list != null && list.size > 0) {
            val bannerInfo = list[0]
            JumpUtil.jumpTo(activity, bannerInfo.link)
        }
    }
}

/**
 * Copies the purchase URL and membership flag from the result into the activity before choosing a
 * dialog. Each dialog is shown on the current top activity rather than on the activity passed in.
 */
internal class VertVipInfoCallback(
    private val activity: TextZalvalixVertActivity,
    private val code: Int,
    private val message: String,
    private val isVip: Boolean,
) : Function1<TeleVipInfoBean?, kotlin.Unit> {
    override fun invoke(p1: TeleVipInfoBean?) {
        activity.pendingText = p1?.vipBuyPageUrl.orEmpty()
        activity.isVip = p1?.vip ?: false

        // not enough points
        if (code == 61000) {
            // Uses activity.isVip as just set above; the isVip argument reaches only the continue
            // buttons.
            if (activity.isVip) {
                CommonQDGDialog.newInstance()
                    .setTitle("积分不足")
                    .setContent("购买可获取更多积分")
                    .setDoubleButton(true)
                    .setLeftButton(text = "取消", listener = CancelPointsCallback)
                    .setRightButton(text = "购买", listener = BuyPointsConfirmCallback)
                    .show(ForegroundTracker.requireInstance().topActivity)
            } else {
                CommonQDGDialog.newInstance()
                    .setTitle("积分不足")
                    .setContent("开通会员获取更多积分")
                    .setDoubleButton(true)
                    .setLeftButton(text = "取消", listener = CancelMemberCallback)
                    .setRightButton(text = "开通", listener = OpenMemberCallback(activity))
                    .show(ForegroundTracker.requireInstance().topActivity)
            }
        } else {
            // Other codes show the server message. Members get a buy-points button and others a
            // buy-membership button, and both dialogs also offer to continue.
            if (activity.isVip) {
                CommonQDGDialog.newInstance()
                    .setTitle("提示")
                    .setContent(message)
                    .setDoubleButton(true)
                    .setLeftButton(text = "继续使用", listener = ContinueVipCallback(isVip, activity))
                    .setRightButton(text = "购买积分", listener = BuyPointsPromptCallback)
                    .show(ForegroundTracker.requireInstance().topActivity)
            } else {
                CommonQDGDialog.newInstance()
                    .setTitle("提示")
                    .setContent(message)
                    .setDoubleButton(true)
                    .setLeftButton(text = "继续使用", listener = ContinueMemberCallback(isVip, activity))
                    .setRightButton(text = "购买会员", listener = BuyMemberCallback(activity))
                    .show(ForegroundTracker.requireInstance().topActivity)
            }
        }
    }
}
