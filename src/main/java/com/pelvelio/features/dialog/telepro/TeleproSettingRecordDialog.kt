/*
 * Shows a bottom dialog of display and speech settings: three on/off switches (mirror, loop,
 * match), three sliders (speed, text size, background alpha), nine text colors and three language
 * models. Each change is sent to the Listener at once and copied into one cached
 * TextZalvalixConfigBean, which MmkvStorage saves under the key "video_zalvalix_new". The caller
 * builds the dialog with create, so that mode and listener are set before it shows. initView
 * creates the binding and wires the handlers. onStart then sizes the window and calls bindConfig,
 * which loads the saved bean into config, restores the controls and shows or hides sections by
 * mode.
 */
package com.pelvelio.features.dialog.telepro

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import android.widget.TextView
import com.pelvelio.common.bean.TextZalvalixConfigBean
import com.pelvelio.features.R
import com.pelvelio.features.databinding.DialogTeleproSettingRecordBinding
import com.pelvelio.ibase.dialog.common.QDBaseBottomDialog
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import app.extensions.setClickListener
import app.util.MmkvStorage
import app.util.ToastUtils

class TeleproSettingRecordDialog : QDBaseBottomDialog() {

    // 显示模式，决定显示哪些设置项
    var mode: Int = 0
    /**
     * Every callback is called with ?., so a null listener only skips the notifications; the
     * config is still saved.
     */
    var listener: Listener? = null

    // 显示状态变量
    var mirrored = false
    var loop = true

    // 跟随说话
    var match = true

    /**
     * Shared bean that every setting writes into; it is set either by readFromDisk or lazily by
     * configOrCreate, so a partial change keeps the other saved fields.
     */
    private var config: TextZalvalixConfigBean?  = null
    // 防抖间隔：2 秒（可按需修改）
    var clickIntervalMs: Int = 2000

    /**
     * Expected to be one of "16k_zh", "16k_yue" or "16k_en"; setAsrBackground only highlights
     * these three values.
     */
    var asrModel: String = "16k_zh"

    /**
     * Ranges from 1 to 9, in the order given in selectColor.
     */
    var colorIndex: Int = 1

    private var viewBinding: DialogTeleproSettingRecordBinding? = null
    /**
     * Throws if read before initView or after onDestroyView, because viewBinding is null outside
     * that window.
     */
    val binding get() = viewBinding!!

    // 上次点击时间戳
    var lastClickTime: Long = 0L

    companion object {
        /**
         * 创建口播设置对话框
         * @param mode 模式，决定显示哪些设置项
         */
        fun create(mode: Int, listener: Listener): TeleproSettingRecordDialog {
            // Sets mode and listener before the dialog shows, because bindConfig reads mode when
            // onStart runs.
            val dialog = TeleproSettingRecordDialog()
            dialog.mode = mode
            dialog.listener = listener
            return dialog
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_telepro_setting_record
    }

    override fun initView(view: View) {
        viewBinding = DialogTeleproSettingRecordBinding.bind(view)
        // Binding must be assigned first, since setupListeners reads binding right away.
        setupListeners()
    }

    fun setupListeners() {
        // 关闭
        binding.closeLayout.setClickListener {
            dismiss()
        }

        // 翻转
        binding.mirrorIcon.setClickListener {
            // Each toggle follows the same order: flip the flag, redraw the icon, notify, copy
            // into the bean, persist.
            mirrored = !mirrored
            updateMirrorIcon(mirrored)
            listener?.onMirrorChanged(mirrored)
            configOrCreate().mirrored = mirrored
            writeToDisk()
        }
        // 循环播放
        binding.loopIcon.setClickListener {
            loop = !loop
            updateLoopIcon(loop)
            listener?.onLoopChanged(loop)
            configOrCreate().loop = loop
            writeToDisk()
        }
        // 跟随说话
        binding.matchIcon.setClickListener {
            match = !match
            updateMatchIcon(match)
            listener?.onMatchChanged(match)
            configOrCreate().match = match
            writeToDisk()
        }
        // 语言中文
        binding.languageText1.setClickListener {
            val now = System.currentTimeMillis()
            // The check is strict, so a click exactly 2000 ms later is still rejected. Example: a
            // click at 10000 ms sets lastClickTime; a click at 11500 ms gives 1500, which is not
            // above 2000, so the toast appears.
            if (now - lastClickTime > clickIntervalMs) {
                // The timestamp is updated before the "already selected" check, so tapping the
                // current language also starts a new interval.
                lastClickTime = now
                if (asrModel != "16k_zh") {
                    asrModel = "16k_zh"
                    setAsrBackground(asrModel)
                    configOrCreate().asrModel = asrModel
                    writeToDisk()
                    // The listener is told only that the model changed; it gets no value, so it
                    // reads the new model from the stored config or from this dialog.
                    listener?.onAsrModelChanged()
                }
            } else {
                // 防抖间隔内的点击只提示
                ToastUtils.showCenter("点击太快了，请待会再试")
            }
        }
        // 语言粤语
        binding.languageText2.setClickListener {
            val now = System.currentTimeMillis()
            if (now - lastClickTime > clickIntervalMs) {
                lastClickTime = now
                if (asrModel != "16k_yue") {
                    asrModel = "16k_yue"
                    setAsrBackground(asrModel)
                    configOrCreate().asrModel = asrModel
                    writeToDisk()
                    listener?.onAsrModelChanged()
                }
            } else {
                ToastUtils.showCenter("点击太快了，请待会再试")
            }
        }
        // 语言英文
        binding.languageText3.setClickListener {
            val now = System.currentTimeMillis()
            if (now - lastClickTime > clickIntervalMs) {
                lastClickTime = now
                if (asrModel != "16k_en") {
                    asrModel = "16k_en"
                    setAsrBackground(asrModel)
                    configOrCreate().asrModel = asrModel
                    writeToDisk()
                    listener?.onAsrModelChanged()
                }
            } else {
                ToastUtils.showCenter("点击太快了，请待会再试")
            }
        }
        
        // 速度滑动条
        var speed = 1.0f
        val speedIsbProgress = binding.speedSeekBar.indicator.contentView.findViewById<TextView>(R.id.isb_progress)
        binding.speedSeekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {
                // If seekParams is null, the value falls back to 1.0 rather than keeping the last
                // value.
                speed = seekParams?.progressFloat ?: 1.0f
                // The listener gets every value during a drag, but the value is saved to disk only
                // when the finger lifts.
                listener?.onSpeedChanged(speed)
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
                // The slider's progress label is visible only while it is being dragged.
                speedIsbProgress.setVisibility(View.VISIBLE)
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                speedIsbProgress.setVisibility(View.INVISIBLE)
                configOrCreate().speed = speed
                writeToDisk()
            }
        })
        // 文字大小滑动条
        var textSize = 40
        val sizeIsbProgress = binding.sizeSeekBar.indicator.contentView.findViewById<TextView>(R.id.isb_progress)
        binding.sizeSeekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {
                // Text size uses the integer progress with a fallback of 40, which matches the
                // default in bindConfig.
                textSize = seekParams?.progress ?: 40
                listener?.onTextSizeChanged(textSize)
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
                sizeIsbProgress.setVisibility(View.VISIBLE)
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                sizeIsbProgress.setVisibility(View.INVISIBLE)
                configOrCreate().textSize = textSize
                writeToDisk()
            }
        })

        // 透明度滑动条
        var alpha = 60
        val bgIsbProgress = binding.bgSeekBar.indicator.contentView.findViewById<TextView>(R.id.isb_progress)
        binding.bgSeekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {
                // Alpha also uses the integer progress, with a fallback of 60 that matches the
                // bindConfig default.
                alpha = seekParams?.progress ?: 60
                listener?.onAlphaChanged(alpha)
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
                bgIsbProgress.setVisibility(View.VISIBLE)
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                bgIsbProgress.setVisibility(View.INVISIBLE)
                configOrCreate().alpha = alpha
                writeToDisk()
            }
        })

        // 白色文字
        binding.relativeLayoutFfffff.setClickListener {
            colorIndex = 1
            // Color taps have no debounce; each one calls selectColor, which notifies the listener
            // and writes to disk.
            selectColor(colorIndex)
        }
        // 灰色文字
        binding.relativeLayoutC6c6c6.setClickListener {
            colorIndex = 2
            selectColor(colorIndex)
        }
        // 蓝色文字
        binding.relativeLayout78a3ff.setClickListener {
            colorIndex = 3
            selectColor(colorIndex)
        }
        // 青色文字
        binding.relativeLayout76fafe.setClickListener {
            colorIndex = 4
            selectColor(colorIndex)
        }
        // 浅绿色文字
        binding.relativeLayoutA4ff88.setClickListener {
            colorIndex = 5
            selectColor(colorIndex)
        }
        // 淡黄色文字
        binding.relativeLayoutFffa68.setClickListener {
            colorIndex = 6
            selectColor(colorIndex)
        }
        // 土黄色文字
        binding.relativeLayoutFfb077.setClickListener {
            colorIndex = 7
            selectColor(colorIndex)
        }
        // 粉色文字
        binding.relativeLayoutFe7684.setClickListener {
            colorIndex = 8
            selectColor(colorIndex)
        }
        // 黑色文字
        binding.relativeLayoutBlack.setClickListener {
            colorIndex = 9
            selectColor(colorIndex)
        }
    }

    /**
     * Clears the check mark from all nine swatches and then marks only the chosen one. An index
     * outside 1 to 9 leaves none marked, but it is still reported and saved. Because bindConfig
     * calls this method, each start of the dialog also sends onColorChanged and writes the config,
     * which creates and saves a bean when none was stored.
     */
    fun selectColor(colorIndex: Int) {
        // 1-白色， 2-灰色， 3-蓝色， 4-青色， 5-浅绿色， 6-淡黄色， 7-土黄色 8-粉色， 9-黑色
        binding.imageViewFfffff.setImageResource(android.R.color.transparent)
        binding.imageViewC6c6c6.setImageResource(android.R.color.transparent)
        binding.imageView78a3ff.setImageResource(android.R.color.transparent)
        binding.imageView76fafe.setImageResource(android.R.color.transparent)
        binding.imageViewA4ff88.setImageResource(android.R.color.transparent)
        binding.imageViewFffa68.setImageResource(android.R.color.transparent)
        binding.imageViewFfb077.setImageResource(android.R.color.transparent)
        binding.imageViewFe7684.setImageResource(android.R.color.transparent)
        binding.imageViewBlack.setImageResource(android.R.color.transparent)

        when (colorIndex) {
            1 -> {
                binding.imageViewFfffff.setImageResource(com.pelvelio.resource.R.drawable.icon_telepro_sel)
            }
            2 -> {
                binding.imageViewC6c6c6.setImageResource(com.pelvelio.resource.R.drawable.icon_telepro_sel)
            }
            3 -> {
                binding.imageView78a3ff.setImageResource(com.pelvelio.resource.R.drawable.icon_telepro_sel)
            }
            4 ->{
                binding.imageView76fafe.setImageResource(com.pelvelio.resource.R.drawable.icon_telepro_sel)
            }

            5 ->{
                binding.imageViewA4ff88.setImageResource(com.pelvelio.resource.R.drawable.icon_telepro_sel)
            }

            6 ->{
                binding.imageViewFffa68.setImageResource(com.pelvelio.resource.R.drawable.icon_telepro_sel)
            }

            7 ->{
                binding.imageViewFfb077.setImageResource(com.pelvelio.resource.R.drawable.icon_telepro_sel)
            }

            8 ->{
                binding.imageViewFe7684.setImageResource(com.pelvelio.resource.R.drawable.icon_telepro_sel)
            }

            9 ->{
                // The black swatch uses a different selected drawable from the other eight.
                binding.imageViewBlack.setImageResource(com.pelvelio.resource.R.drawable.icon_telepro_sel1)
            }
        }
        listener?.onColorChanged(colorIndex)
        configOrCreate().textColorIndex = colorIndex
        writeToDisk()
    }

    /**
     * The three update*Icon methods only change the image; they leave state and storage unchanged.
     */
    fun updateMirrorIcon(isTrue: Boolean) {
        if (isTrue) {
            binding.mirrorIcon.setImageResource(com.pelvelio.resource.R.drawable.icon_telepro_switch_open)
        } else {
            binding.mirrorIcon.setImageResource(com.pelvelio.resource.R.drawable.icon_telepro_switch_close)
        }
    }

    fun updateLoopIcon(isTrue: Boolean) {
        if (isTrue) {
            binding.loopIcon.setImageResource(com.pelvelio.resource.R.drawable.icon_telepro_switch_open)
        } else {
            binding.loopIcon.setImageResource(com.pelvelio.resource.R.drawable.icon_telepro_switch_close)
        }
    }

    fun updateMatchIcon(isTrue: Boolean) {
        if (isTrue) {
            binding.matchIcon.setImageResource(com.pelvelio.resource.R.drawable.icon_telepro_switch_open)
        } else {
            binding.matchIcon.setImageResource(com.pelvelio.resource.R.drawable.icon_telepro_switch_close)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            val params = window.attributes
            // gravity and animationStyle are read from the base dialog.
            window.setGravity(gravity)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Turns off background dimming and sets the window to the full screen width in pixels;
            // params is assigned back at the end so the changes take effect.
            params.dimAmount = 0f
            params.width = resources.displayMetrics.widthPixels
            window.setWindowAnimations(animationStyle)
            window.decorView.setPadding(0, 0, 0, 0)
            window.attributes = params
        }
        // 在窗口显示后绑定配置到 UI
        bindConfig()
    }

    fun bindConfig() {
        // readFromDisk also stores the loaded bean in config, so later edits change that bean
        // instead of starting an empty one.
        val cfg = readFromDisk()
        if (cfg != null) {
            // 绑定已保存配置
            binding.speedSeekBar.setProgress(cfg.speed)
            binding.sizeSeekBar.setProgress(cfg.textSize.toFloat())
            binding.bgSeekBar.setProgress(cfg.alpha.toFloat())
            colorIndex = cfg.textColorIndex
            mirrored = cfg.mirrored
            loop = cfg.loop
            match = cfg.match
            asrModel = cfg.asrModel
            Log.e("fwj", "11color:${cfg.textColorIndex}")
            Log.e("fwj", "11bg:${cfg.alpha}")
        } else {
            // 无配置，使用默认值
            binding.speedSeekBar.setProgress(1f)
            binding.sizeSeekBar.setProgress(40f)
            binding.bgSeekBar.setProgress(60f)
            // These defaults are only the in-memory fields; nothing creates config here, but
            // selectColor below does.
            colorIndex = 1
            mirrored = false
            loop = true
            match = true
            asrModel = "16k_zh"
            Log.e("fwj", "22color:${null}")
            Log.e("fwj", "22bg:${null}")
        }
        Log.e("fwj","mColorIndex:$colorIndex")
        // The restore order redraws the color, the three switches and the language highlight;
        // selectColor must run after colorIndex has been set above.
        selectColor(colorIndex)
        updateMirrorIcon(mirrored)
        updateLoopIcon(loop)
        updateMatchIcon(match)
        setAsrBackground(asrModel)
        // 按模式切换显示的设置项
        if (mode == 0) {
            binding.speedLayout.visibility = View.VISIBLE
            binding.matchLayout.visibility = View.GONE
            binding.languageLayout.visibility = View.GONE
        } else {
            binding.speedLayout.visibility = View.GONE
            binding.matchLayout.visibility = View.VISIBLE
            binding.languageLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Highlights the chosen language and clears the other two. The outer buttons use drawables
     * whose names end in left and right, and the middle button uses a plain color. An unknown
     * model leaves all three backgrounds unchanged.
     */
    private fun setAsrBackground(model: String) {
        when (model) {
            "16k_zh" -> {
                binding.languageText1.setBackgroundResource(com.pelvelio.resource.R.drawable.bg_037bfc_4_left)
                binding.languageText2.setBackgroundResource(android.R.color.transparent)
                binding.languageText3.setBackgroundResource(android.R.color.transparent)
            }
            "16k_yue" -> {
                binding.languageText1.setBackgroundResource(android.R.color.transparent)
                binding.languageText2.setBackgroundColor(Color.parseColor("#037BFC"))
                binding.languageText3.setBackgroundResource(android.R.color.transparent)
            }
            "16k_en" -> {
                binding.languageText1.setBackgroundResource(android.R.color.transparent)
                binding.languageText2.setBackgroundResource(android.R.color.transparent)
                binding.languageText3.setBackgroundResource(com.pelvelio.resource.R.drawable.bg_037bfc_4_right)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here keeps the destroyed views from being held; binding throws
        // after this point.
        viewBinding = null
    }

    // 外部回调接口
    interface Listener {
        fun onSpeedChanged(speed: Float)
        fun onLoopChanged(loop: Boolean)
        fun onMatchChanged(match: Boolean)
        fun onAsrModelChanged()
        fun onTextSizeChanged(textSize: Int)

        fun onColorChanged(colorIndex: Int)

        fun onAlphaChanged(alpha: Int)

        fun onMirrorChanged(mirrored: Boolean)
    }

    // 若无有效配置，创建新的并赋默认值
    fun configOrCreate(): TextZalvalixConfigBean {
        if (config == null) {
            config = TextZalvalixConfigBean()
        }
        return config!!
    }

    private fun writeToDisk() {
        // Does nothing when config is null. In the code above, every call comes after
        // configOrCreate, so a bean always exists at that point.
        config?.let {
            Log.d("@@XX", "writeToDisk:$it")
            MmkvStorage.putObject("video_zalvalix_new", it)
        }
    }

    // 从磁盘读取配置，存在则返回并写入 config
    fun readFromDisk(): TextZalvalixConfigBean? {
        // A null result leaves config unchanged, and bindConfig then applies its defaults.
        val saved = MmkvStorage.getObject("video_zalvalix_new", TextZalvalixConfigBean::class.java)
        return saved?.also {
            Log.d("@@XX", "readFormDisk:$it")
            config = it
        }
    }
}
