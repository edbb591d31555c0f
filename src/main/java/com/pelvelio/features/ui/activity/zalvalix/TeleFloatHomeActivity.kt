/*
 * Lets the user tune and launch a floating prompter. Saved settings are read from MmkvStorage into
 * fields and shown on the controls and the preview. Most setting changes are written back into one
 * shared TextZalvalixConfigBean, which saveConfig persists. A main-looper Handler scrolls the
 * preview text one pixel per tick and reschedules itself until onDestroy clears it. Pressing tvOk
 * checks the overlay permission; mode 0 then starts the float window at once, while mode 1 first
 * fetches coin info, whose observer either goes on through openFloatPermission or shows a dialog.
 * startZalvalix starts the keep-alive service, shows ZalvalixFloatWindow, opens the stored target
 * app or the camera, and finishes the activity.
 */
package com.pelvelio.features.ui.activity.zalvalix

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import app.extensions.setClickListener
import app.installer.TextMeasureHelper
import app.zalvalix.window.ZalvalixFloatWindow
import app.util.CommonTools
import app.util.JumpUtil
import app.util.MmkvStorage
import app.util.ToastUtils
import app.vip.VipPageConfig

import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelvelio.common.bean.TextZalvalixConfigBean
import com.pelvelio.common.dialog.BuyPointsDialog
import com.pelvelio.common.dialog.CommonQDGDialog
import com.pelvelio.common.dialog.FloatPermissionDialog
import com.pelvelio.features.R
import com.pelvelio.features.databinding.ActivityTeleFloatHomeBinding
import com.pelvelio.features.dialog.telepro.TeleproDayUseMaxDialog
import com.pelvelio.features.service.FloatKeepLiveService
import com.pelvelio.features.service.TxASRAccessibilityService
import com.pelvelio.features.ui.adapter.FloatAppAdapter
import com.pelvelio.features.ui.bean.FloatAppInfo
import com.pelvelio.features.ui.viewmodel.TeleFloatVm
import com.pelvelio.ibase.mvvm.JetPackBaseBindActivity
import com.pelvelio.ibase.view.QDActionBar
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

import tracker.EventTracker

/**
 * Every view model call in this class goes through viewModelOrNull with a safe call, so with no
 * view model the fetches and observers are simply skipped.
 */
class TeleFloatHomeActivity : JetPackBaseBindActivity<ActivityTeleFloatHomeBinding, TeleFloatVm>() {

    private var floatAppAdapter: FloatAppAdapter? = null
    /**
     * Set by the vipInfo observer. The coinInfo observer uses it to choose between offering points
     * and offering membership.
     */
    private var vip = false

    // 提词模式; 0 匀速滚动，1 智能语速
    private var model = 0

    /**
     * These settings mirror the fields of TextZalvalixConfigBean. The initial values here stay in
     * effect when loadConfig finds nothing stored.
     */
    private var mirrored = false
    private var pendingIndex = 0
    private var loop = true
    private var match = true
    private var textSize = 40
    private var speed = 1f
    private var cdDuration = 3
    private var textColorIndex = 2
    private var alpha = 60
    private var asrModel = "16k_zh"
    /**
     * Comes from the "txt" extra. It is shown in the preview, passed to the float window and
     * forwarded when routing to the permission page.
     */
    private var text = ""
    private var draftId = 0

    //当日可用时长 小时
    private var dayMaxHours = 4

    override fun getLayoutId() = R.layout.activity_tele_float_home

    /**
     * The preview loop is started with what 1, which must equal scrollMessageWhat or handleMessage
     * ignores it and scrolling never begins.
     */
    override fun initView() {

        // ===== 基础设置 =====
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // ===== 接收跳转参数 =====
        intent?.extras?.apply {
            // Missing extras leave text empty and draftId at 0.
            text = getString("txt", "")
            draftId = getInt("draftId", 0)
        }
        // ===== 初始化 UI =====
        bindListeners()
        // applyColorSelection also runs inside loadConfig, so the loaded index is applied and
        // saved twice during startup.
        loadConfig()
        applyColorSelection(textColorIndex)
        // The result arrives through the floatAppList observer in registerDataObservers.
        viewModelOrNull?.fetchFloatAppList()
        // ===== 内容显示 =====
        binding.tvText.text = text
        // 启动滚动
        scrollHandler.sendEmptyMessage(1)
    }

    override fun registerDataObservers() {
        viewModelOrNull?.floatAppList?.observe(this) {
            // A null or empty list is ignored, so the adapter keeps whatever it showed before.
            if (it == null || it.isEmpty()) return@observe

            var position = -1
            // Restores the selection by comparing each item's linkUrl with the stored one. If
            // several items match, all are marked and position ends at the last of them.
            var linkUrl = MmkvStorage.getString("float_zalvalix_new_app", "")
            it.forEachIndexed { index, floatAppInfo ->
                floatAppInfo.sel = if (linkUrl == floatAppInfo.linkUrl) 1 else 0
                if (floatAppInfo.sel == 1) {
                    position = index
                }
            }
            floatAppAdapter?.setList(it)
            // -1 means the stored app is not in the list, so no scroll happens.
            if (position != -1) {
                binding.rcyApp.scrollToPosition(position)
            }
        }
        viewModelOrNull?.vipInfo?.observe(this) {
            // The shared VipPageConfig is filled as well as the local fields. The llOpenVip click
            // and the coin dialogs read the local vipBuyPageUrl.
            VipPageConfig.vipCenterUrl = it.vipBuyPageUrl
            VipPageConfig.loading = it.vip
            vipBuyPageUrl = it.vipBuyPageUrl
            vip = it.vip
            binding.tvPointsNum.text = it.costPoint
            binding.tvVipCostDesc.text = it.remarks

            // For members, isInvisible hides llOpenVip but keeps its space in the layout.
            if (vip) {
                binding.llOpenVip.isInvisible = true
            } else {
                binding.llOpenVip.isVisible = true
            }
        }
        viewModelOrNull?.coinInfo?.observe(this) {
            if (it == null) return@observe
            // 200 continues to the accessibility check and, if that passes, starts speech mode.
            if (it.code == 200) {
                openFloatPermission()
            } else if (it.code == 61000) {
                if (vip) {
                    CommonQDGDialog.newInstance().setTitle("积分不足").setContent("购买可获取更多积分")
                        .setDoubleButton(true).setLeftButton("取消") { dialog, view ->
                        }
                        .setRightButton("购买") { dialog, view ->
                            BuyPointsDialog.newInstance().show(this)
                        }.show(this)
                } else {
                    CommonQDGDialog.newInstance().setTitle("积分不足").setContent("开通会员获取更多积分")
                        .setDoubleButton(true).setLeftButton("取消") { dialog, view ->
                        }
                        .setRightButton("开通") { dialog, view ->
                            JumpUtil.jumpToUrl(null, vipBuyPageUrl)
                        }.show(this)
                }
            } else if (it.code == 61001) {
                // 61001 shows the server message with a choice. The left button still continues
                // through openFloatPermission; the right one leads to points or membership,
                // depending on vip.
                if (vip) {
                    CommonQDGDialog.newInstance().setTitle("提示")
                        .setContent(it.message)
                        .setDoubleButton(true).setLeftButton("继续使用") { dialog, view ->
                            openFloatPermission()
                        }
                        .setRightButton("购买积分") { dialog, view ->
                            BuyPointsDialog.newInstance().show(this)
                        }.show(this)
                } else {
                    CommonQDGDialog.newInstance().setTitle("提示")
                        .setContent(it.message)
                        .setDoubleButton(true).setLeftButton("继续使用") { dialog, view ->
                            openFloatPermission()
                        }
                        .setRightButton("购买会员") { dialog, view ->
                            JumpUtil.jumpToUrl(null, vipBuyPageUrl)
                        }.show(this)
                }
            } else {
                // With any other code, only the server message is shown and nothing starts.
                ToastUtils.showCenter(it.message)
            }
        }
    }

    override fun getViewModelClass() = TeleFloatVm::class.java

    override fun initData() {
    }


    override fun createActionBar(): QDActionBar? {
        return null
    }

    override fun getEmptyTitle(): String {
        return ""
    }
    /**
     * Besides the click handlers, it reads dayMaxHours from storage into VipPageConfig.cacheDays
     * and the label. It also creates the adapter that the floatAppList observer fills.
     */
    private fun bindListeners() {
        binding.imgVBack.setClickListener { finish() }

        binding.llOpenVip.setClickListener {
            var url = vipBuyPageUrl
            JumpUtil.jumpToParsing(this, url)
        }

        binding.tvOk.setClickListener {
            // The overlay permission is checked first in both modes. Without it, only
            // FloatPermissionDialog is shown.
            if (!ZalvalixFloatWindow.hasOverlayPermission(this)) {
                FloatPermissionDialog().show(this, "tel_sus_dialog")
                return@setClickListener
            }
            // Uniform scrolling starts directly. Speech mode goes through fetchCoinInfo and the
            // coinInfo observer.
            if (model == 0) {
                startZalvalix(0, text)
            } else {
                viewModelOrNull?.fetchCoinInfo()
            }
        }
        binding.tvAuto.setClickListener {
            model = 0
            updateAutoMode(model)
            // The mode is stored under its own key, not in the config object. loadConfig reads it
            // back only when a config was stored.
            MmkvStorage.putInt("float_zalvalix_model", model)
        }

        binding.tvSpeech.setClickListener {
            model = 1
            updateAutoMode(model)
            MmkvStorage.putInt("float_zalvalix_model", model)
        }

        // Defaults to 4 hours when nothing is stored.
        dayMaxHours = MmkvStorage.getInt("telepro_day_maxtime", 4)
        VipPageConfig.cacheDays = dayMaxHours
        binding.tvDaymaxTime.text = "${dayMaxHours}小时"

        binding.llDaymaxTime.setClickListener {
            // When a value is chosen, DayMaxSelectedListener updates dayMaxHours,
            // VipPageConfig.cacheDays and tvDaymaxTime.
            TeleproDayUseMaxDialog.create(DayMaxSelectedListener(this)).show(this)
        }

        // mirror 镜像 开关
        binding.imgVMirror.setClickListener {
            // Each toggle flips its field, redraws its switch, writes the value into the shared
            // config and persists it at once.
            mirrored = !mirrored
            updateMirrorSwitch(mirrored)
            getTextConfig().mirrored = mirrored
            saveConfig()
        }

        // loop 循环播放 开关
        binding.imgVLoop.setClickListener {
            loop = !loop
            updateLoopSwitch(loop)
            getTextConfig().loop = loop
            saveConfig()
        }

        // match 声音匹配 开关
        binding.imgVMatch.setClickListener {
            match = !match
            updateMatchSwitch(match)
            getTextConfig().match = match
            saveConfig()
        }

        // 中文
        binding.tvLanguage1.setClickListener {
            // asrModel takes one of three strings. applyLanguageBackground matches the same three;
            // any other value leaves the tabs with their old backgrounds.
            asrModel = "16k_zh"
            applyLanguageBackground(asrModel)
            getTextConfig().asrModel = asrModel
            saveConfig()
        }
        // 粤语
        binding.tvLanguage2.setClickListener {
            asrModel = "16k_yue"
            applyLanguageBackground(asrModel)
            getTextConfig().asrModel = asrModel
            saveConfig()
        }
        // 英文
        binding.tvLanguage3.setClickListener {
            asrModel = "16k_en"
            applyLanguageBackground(asrModel)
            getTextConfig().asrModel = asrModel
            saveConfig()
        }

        // The seek bar's indicator label is shown only while the user drags.
        val speedLabel = binding.seekBarSpeedNew
            .indicator
            .contentView
            .findViewById<TextView>(R.id.isb_progress)
        // 速度调节
        binding.seekBarSpeedNew.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
                speedLabel.visibility = View.VISIBLE
            }

            override fun onSeeking(seekParams: SeekParams?) {
                if (seekParams != null) {
                    // Only the field changes while dragging. scrollStep reads speed on every tick,
                    // so the preview speed follows the drag before anything is saved.
                    speed = seekParams.progressFloat
                } else {
                    // A null SeekParams falls back to the default of 1f.
                    speed = 1f
                }
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                speedLabel.visibility = View.INVISIBLE
                // The setting is persisted only when the drag ends.
                getTextConfig().speed = speed
                saveConfig()
            }
        })
        val sizeLabel = binding.seekBarSizeNew
            .indicator
            .contentView
            .findViewById<TextView>(R.id.isb_progress)
        // 字号大小
        binding.seekBarSizeNew.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
                sizeLabel.visibility = View.VISIBLE
            }

            override fun onSeeking(seekParams: SeekParams?) {
                if (seekParams != null) {
                    textSize = seekParams.progress
                } else {
                    textSize = 40
                }
                // The preview font size follows the drag live and is saved on release.
                binding.tvText.textSize = textSize.toFloat()
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                sizeLabel.visibility = View.INVISIBLE
                getTextConfig().textSize = textSize
                saveConfig()
            }
        })

        val cdLabel = binding.seekBarDurationNew
            .indicator
            .contentView
            .findViewById<TextView>(R.id.isb_progress)
        // 倒计时时长
        binding.seekBarDurationNew.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
                cdLabel.visibility = View.VISIBLE
            }

            override fun onSeeking(seekParams: SeekParams?) {
                if (seekParams != null) {
                    // cdDuration is only saved into the config; nothing else in this activity
                    // reads it.
                    cdDuration = seekParams.progress
                } else {
                    cdDuration = 3
                }
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                cdLabel.visibility = View.INVISIBLE
                getTextConfig().cdDuration = cdDuration
                saveConfig()
            }
        })

        val alphaLabel = binding.seekBarBgNew
            .indicator
            .contentView
            .findViewById<TextView>(R.id.isb_progress)
        // 透明度
        binding.seekBarBgNew.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
                alphaLabel.visibility = View.VISIBLE
            }

            override fun onSeeking(seekParams: SeekParams?) {
                if (seekParams != null) {
                    // Like cdDuration, alpha is only saved; the preview does not change with it.
                    alpha = seekParams.progress
                } else {
                    alpha = 60
                }
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                alphaLabel.visibility = View.INVISIBLE
                getTextConfig().alpha = alpha
                saveConfig()
            }
        })

        //字体颜色，按色块序号 1~9
        binding.rllyFfffff.setClickListener {
            // Each swatch sets its index and calls applyColorSelection, which also saves. Indices
            // 1 to 9 must stay in step with the when table there and with
            // TextMeasureHelper.getTextColor.
            textColorIndex = 1
            applyColorSelection(textColorIndex)
        }
        binding.rllyC6c6c6.setClickListener {
            textColorIndex = 2
            applyColorSelection(textColorIndex)
        }
        binding.rlly78a3ff.setClickListener {
            textColorIndex = 3
            applyColorSelection(textColorIndex)
        }
        binding.rlly76fafe.setClickListener {
            textColorIndex = 4
            applyColorSelection(textColorIndex)
        }
        binding.rllyA4ff88.setClickListener {
            textColorIndex = 5
            applyColorSelection(textColorIndex)
        }
        binding.rllyFffa68.setClickListener {
            textColorIndex = 6
            applyColorSelection(textColorIndex)
        }
        binding.rllyFfb077.setClickListener {
            textColorIndex = 7
            applyColorSelection(textColorIndex)
        }
        binding.rllyFe7684.setClickListener {
            textColorIndex = 8
            applyColorSelection(textColorIndex)
        }
        binding.rllyBlack.setClickListener {
            textColorIndex = 9
            applyColorSelection(textColorIndex)
        }

        // A horizontal list whose item clicks go to onAppSelected.
        binding.rcyApp.itemAnimator = null
        binding.rcyApp.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        floatAppAdapter = FloatAppAdapter(null)
        floatAppAdapter?.setOnItemClickListener { adapter, view, position ->
            onAppSelected(adapter, view, position)
        }
        binding.rcyApp.adapter = floatAppAdapter
    }

    /**
     * Single selection. Only the tapped item keeps sel = 1, and its linkUrl and appName are
     * persisted for startZalvalix.
     */
    private fun onAppSelected(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Each element is cast to FloatAppInfo; an element of any other type would throw
        // ClassCastException.
        floatAppAdapter?.data?.forEachIndexed { index, any ->
            any as FloatAppInfo
            if (index == position) {
                any.sel = 1
                MmkvStorage.putString("float_zalvalix_new_app", any.linkUrl)
                MmkvStorage.putString("float_zalvalix_new_appname", any.appName)
            } else {
                any.sel = 0
            }
        }
        // The whole list is refreshed because any number of items may change their sel flag.
        floatAppAdapter?.notifyDataSetChanged()
    }

    private fun updateLoopSwitch(isTrue: Boolean) {
        if (isTrue) {
            binding.imgVLoop.setImageResource(com.pelvelio.resource.R.drawable.icon_telepro_switch_open)
        } else {
            binding.imgVLoop.setImageResource(com.pelvelio.resource.R.drawable.icon_telepro_switch_close)
        }
    }

    private fun updateMatchSwitch(isTrue: Boolean) {
        if (isTrue) {
            binding.imgVMatch.setImageResource(com.pelvelio.resource.R.drawable.icon_telepro_switch_open)
        } else {
            binding.imgVMatch.setImageResource(com.pelvelio.resource.R.drawable.icon_telepro_switch_close)
        }
    }

    private fun updateMirrorSwitch(isTrue: Boolean) {
        if (isTrue) {
            binding.imgVMirror.setImageResource(com.pelvelio.resource.R.drawable.icon_telepro_switch_open)
        } else {
            binding.imgVMirror.setImageResource(com.pelvelio.resource.R.drawable.icon_telepro_switch_close)
        }
        // Also flips the preview, so the text on this screen is drawn mirrored.
        binding.tvText.mirrored = isTrue
    }

    /**
     * 0 is uniform scrolling, showing only llSpeed. Any other value is speech mode, showing
     * llDaymax, llMatch, llVipTime and llLanguage.
     */
    private fun updateAutoMode(isAuto: Int) {
        if (isAuto == 0) {
            binding.tvAuto.setBackgroundResource(com.pelvelio.resource.R.drawable.bg_037bfc_4)
            binding.tvSpeech.setBackgroundColor(Color.TRANSPARENT)
            binding.llSpeed.visibility = View.VISIBLE
            binding.llDaymax.visibility = View.GONE
            binding.llMatch.visibility = View.GONE
            binding.llVipTime.visibility = View.GONE
            binding.llLanguage.visibility = View.GONE
        } else {
            binding.tvAuto.setBackgroundColor(Color.TRANSPARENT)
            binding.tvSpeech.setBackgroundResource(com.pelvelio.resource.R.drawable.bg_037bfc_4)
            binding.llSpeed.visibility = View.GONE
            binding.llDaymax.visibility = View.VISIBLE
            binding.llMatch.visibility = View.VISIBLE
            binding.llVipTime.visibility = View.VISIBLE
            binding.llLanguage.visibility = View.VISIBLE
        }
    }

    /**
     * All nine markers are cleared first so that exactly one shows. An index outside 1..9 leaves
     * none marked. Keep this table in step with the click listeners.
     */
    private fun applyColorSelection(colorIndex: Int) {
        binding.imgVFfffff.setImageResource(android.R.color.transparent)
        binding.imgVC6c6c6.setImageResource(android.R.color.transparent)
        binding.imgV78a3ff.setImageResource(android.R.color.transparent)
        binding.imgV76fafe.setImageResource(android.R.color.transparent)
        binding.imgVA4ff88.setImageResource(android.R.color.transparent)
        binding.imgVFffa68.setImageResource(android.R.color.transparent)
        binding.imgVFfb077.setImageResource(android.R.color.transparent)
        binding.imgVFe7684.setImageResource(android.R.color.transparent)
        binding.imgVBlack.setImageResource(android.R.color.transparent)
        when (colorIndex) {
            1 -> binding.imgVFfffff.setImageResource(com.pelvelio.resource.R.drawable.icon_telepro_sel)
            2 -> binding.imgVC6c6c6.setImageResource(com.pelvelio.resource.R.drawable.icon_telepro_sel)
            3 -> binding.imgV78a3ff.setImageResource(com.pelvelio.resource.R.drawable.icon_telepro_sel)
            4 -> binding.imgV76fafe.setImageResource(com.pelvelio.resource.R.drawable.icon_telepro_sel)
            5 -> binding.imgVA4ff88.setImageResource(com.pelvelio.resource.R.drawable.icon_telepro_sel)
            6 -> binding.imgVFffa68.setImageResource(com.pelvelio.resource.R.drawable.icon_telepro_sel)
            7 -> binding.imgVFfb077.setImageResource(com.pelvelio.resource.R.drawable.icon_telepro_sel)
            8 -> binding.imgVFe7684.setImageResource(com.pelvelio.resource.R.drawable.icon_telepro_sel)
            9 -> binding.imgVBlack.setImageResource(com.pelvelio.resource.R.drawable.icon_telepro_sel1)
        }
        // The color string comes from TextMeasureHelper for the index. The index is then saved at
        // once, so every call creates the config if needed and writes it to disk.
        binding.tvText.setTextColor(Color.parseColor(TextMeasureHelper.getTextColor(colorIndex)))
        getTextConfig().textColorIndex = colorIndex
        saveConfig()
    }

    private fun applyLanguageBackground(lang: String) {
        when (lang) {
            "16k_zh" -> {
                binding.tvLanguage1.setBackgroundResource(com.pelvelio.resource.R.drawable.bg_037bfc_4_left)
                binding.tvLanguage2.setBackgroundResource(android.R.color.transparent)
                binding.tvLanguage3.setBackgroundResource(android.R.color.transparent)
            }

            "16k_yue" -> {
                binding.tvLanguage1.setBackgroundResource(android.R.color.transparent)
                // The middle tab takes a plain color rather than a drawable.
                binding.tvLanguage2.setBackgroundColor(Color.parseColor("#037BFC"))
                binding.tvLanguage3.setBackgroundResource(android.R.color.transparent)
            }

            "16k_en" -> {
                binding.tvLanguage1.setBackgroundResource(android.R.color.transparent)
                binding.tvLanguage2.setBackgroundResource(android.R.color.transparent)
                binding.tvLanguage3.setBackgroundResource(com.pelvelio.resource.R.drawable.bg_037bfc_4_right)
            }
        }
    }

    private fun loadConfig() {
        // A null result leaves textConfig null and keeps the field defaults. The UI below is still
        // filled from those defaults.
        textConfig = MmkvStorage.getObject("float_zalvalix_new", TextZalvalixConfigBean::class.java)
        if (textConfig != null) {
            speed = textConfig!!.speed
            textSize = textConfig!!.textSize
            textColorIndex = textConfig!!.textColorIndex
            alpha = textConfig!!.alpha
            cdDuration = textConfig!!.cdDuration
            mirrored = textConfig!!.mirrored
            loop = textConfig!!.loop
            match = textConfig!!.match
            asrModel = textConfig!!.asrModel
            // The mode is read only inside this branch, so without a stored config it stays 0 even
            // if a mode was saved.
            model = MmkvStorage.getInt("float_zalvalix_model", 0)
        }

        // 回显已保存的配置
        binding.tvText.textSize = textSize.toFloat()
        binding.seekBarSpeedNew.setProgress(speed)
        binding.seekBarSizeNew.setProgress(textSize.toFloat())
        binding.seekBarDurationNew.setProgress(cdDuration.toFloat())
        binding.seekBarBgNew.setProgress(alpha.toFloat())
        // This call creates the config if needed and saves it, so a first visit stores the
        // defaults.
        applyColorSelection(textColorIndex)
        updateMirrorSwitch(mirrored)
        updateLoopSwitch(loop)
        updateMatchSwitch(match)
        applyLanguageBackground(asrModel)
        updateAutoMode(model)
        // Posted so that llBlockText has been measured. Read synchronously here, its height would
        // still be 0 and both margins would come out too small.
        binding.llBlockText.post {
            adjustPreviewMargins()
        }
    }

    private var textConfig: TextZalvalixConfigBean? = null
    /**
     * Creates the config lazily so setters never see null. Every caller of saveConfig goes through
     * here first, so the write always happens.
     */
    private fun getTextConfig(): TextZalvalixConfigBean {
        if (textConfig == null) {
            textConfig = TextZalvalixConfigBean()
        }
        return textConfig!!
    }

    private fun saveConfig() {
        // Nothing is written while textConfig is null. The Log.d line prints the whole bean.
        if (textConfig != null) {
            Log.d("@@XX", "writeToDisk:" + textConfig)
            MmkvStorage.putObject("float_zalvalix_new", textConfig!!)
        }
    }

    fun openFloatPermission() {
        // Speech mode needs TxASRAccessibilityService; when it is enabled, mode 1 starts right
        // away.
        if (TextMeasureHelper.isAccessibilityServiceEnabled(this, TxASRAccessibilityService::class.java)) {
            startZalvalix(1, text)
        } else {
            try {
                // Otherwise the text is handed to the permission route and this activity finishes.
                // If the jump throws, a toast appears and the activity stays open.
                JumpUtil.jumpTo("/telepro/floatpermission") {
                    it.withString("txt", text)
                }
                finish()
            } catch (e: Exception) {
                ToastUtils.showCenter("该机型不支持打开无障碍模式")
            }
        }
    }

    /**
     * Shared by handleMessage and the reschedule in scrollStep.
     */
    private val scrollMessageWhat = 1

    @SuppressLint("HandlerLeak")
    private val scrollHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == scrollMessageWhat) {
                scrollStep()
            }
        }
    }

    /**
     * Each tick posts a 1 px scroll and schedules the next tick after 1000 / (speed * 50) ms, with
     * the divisor truncated to an integer. For example, speed 1 gives 1000 / 50 = 20 ms, about 50
     * px per second; speed 2 gives 10 ms; speed 0.5 gives 1000 / 25 = 40 ms.
     */
    fun scrollStep() {
        binding.scrollView.post {
            scrollDownOneStep()
        }
        val previewView = binding.tvText
        // Once tvText has scrolled out of view, the scroll jumps back to the top, which makes the
        // preview loop.
        if (!isTextVisible(previewView)) {
            binding.scrollView.scrollTo(0, 0)
            scrollHandler.sendEmptyMessageDelayed(scrollMessageWhat, 1000 / (speed * 50).toInt().toLong())
        } else {
            scrollHandler.sendEmptyMessageDelayed(scrollMessageWhat, 1000 / (speed * 50).toInt().toLong())
        }
    }

    /**
     * 执行垂直滚动一小步
     */
    private fun scrollDownOneStep() {
        binding.scrollView.scrollBy(0, 1)
    }


    private var loodTime = 0
    fun startZalvalix(type: Int, content: String) {
        startKeepLiveService() // 确保前台服务已启动
        // type 0 is uniform scrolling and 1 is speech mode, matching the values of model.
        ZalvalixFloatWindow.getInstance().show(this, content, type)
        if (type == 0) {
            // The tracked event carries the content length and the content text itself.
            EventTracker.getInstance().track("teleFloatAuto" to "悬浮提词-匀速滚动:" + content.length + "," + content)
        } else {
            EventTracker.getInstance().track("teleFloatSpeech" to "悬浮提词-智能语速:" + content.length + "," + content)
        }
        val app = MmkvStorage.getString("float_zalvalix_new_app", "")
        // The name is used only in the failure toast and defaults to a generic label.
        val appName = MmkvStorage.getString("float_zalvalix_new_appname", "应用")
        // An empty stored app means none was chosen, so only the float window starts.
        if (!TextUtils.isEmpty(app)) {
            // This linkUrl value selects the system camera instead of launching a package.
            if (app == "com.system.camera") {
                // 启动系统相机
                openCamera()
            } else {
                launchApp(app, appName, this)
            }
        }
        // Finishes whether or not the target app could be opened.
        finish()
    }

    private fun startKeepLiveService() {
        try {
            val intent = Intent(this, FloatKeepLiveService::class.java)
            // On API 26 and above, the service is started with startForegroundService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent)
            } else {
                startService(intent)
            }
        } catch (t: SecurityException) {

        }
    }

    /**
     * The top margin lets the text start half a block down, and the bottom margin lets its end
     * scroll past the block. For example, a 400 px block gives 200 px above and 400 px plus 50 dp
     * below.
     */
    private fun adjustPreviewMargins() {
        val blockHeight = binding.llBlockText.height
        Log.e("TeleFloatHome", "blockHeight:" + blockHeight)
        val marginLayoutParams = binding.tvText.layoutParams as ViewGroup.MarginLayoutParams
        marginLayoutParams.topMargin = blockHeight / 2
        marginLayoutParams.bottomMargin = blockHeight + CommonTools.dpToPx(50)
        binding.tvText.layoutParams = marginLayoutParams
    }


    /**
     * Empty until the vipInfo observer first fills it.
     */
    private var vipBuyPageUrl = ""

    /****
     * 检测预览文字是否仍在可见区域内
     */
    fun isTextVisible(view: View): Boolean {
        // A view that is not shown counts as not visible, which makes scrollStep reset to the top.
        if (!view.isShown) {
            return false
        }
        val actualPosition = Rect()
        // getLocalVisibleRect returns false once no part of tvText lies inside the visible area.
        val isVisible = binding.tvText.getLocalVisibleRect(actualPosition)
        return isVisible
    }

    //当日最大可用时长选择回调
    private class DayMaxSelectedListener(val activity: TeleFloatHomeActivity) : TeleproDayUseMaxDialog.DayUseListener {
        /**
         * Holds a direct reference to the activity so it can update the field, the shared config
         * value and the label.
         */
        override fun onDaySelected(day: Int) {
            activity.dayMaxHours = day
            VipPageConfig.cacheDays = activity.dayMaxHours
            activity.binding.tvDaymaxTime.setText("${activity.dayMaxHours}小时")
        }
    }


    fun openCamera() {
        // Opens the still-image camera in a new task. If no app handles the intent, a toast
        // appears instead.
        val intent = Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // 尝试启动相机
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // 如果没有应用可以处理此 Intent，则显示一个提示
            Toast.makeText(this, "未找到相机应用", Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * 启动指定包名的应用
     */
    fun launchApp(packageName: String, appname: String, activity: Activity) {

        // 获取应用的启动意图
        val launchIntent = activity.packageManager.getLaunchIntentForPackage(packageName)
        // 如果应用不存在或不可启动，则提示错误
        if (launchIntent != null) {
            // A launch intent exists only for an installed package with a launcher entry. NEW_TASK
            // is added before starting it.
            Log.e("TeleFloatHome", "lauchApp")
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(launchIntent)
        } else {
            Log.e("TeleFloatHome", "应用不存在")
            // The toast shows the stored app name so the user knows which app failed to open.
            Toast.makeText(this, "“${appname}”打开失败，请检查是否下载安装此应用", Toast.LENGTH_SHORT).show()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // 清除定时器，避免泄露
        scrollHandler.removeCallbacksAndMessages(null)
        // Removing every pending message ends the self-rescheduling scroll loop, so no tick runs
        // after the views are gone.
        Log.e("TeleFloatHome", "页面销毁，已清除定时器")
    }

    override fun onResume() {
        super.onResume()
        // Refreshes VIP info on every resume. The vipInfo observer then updates the price, the
        // description and llOpenVip.
        viewModelOrNull?.fetchVipInfo()
    }
}
