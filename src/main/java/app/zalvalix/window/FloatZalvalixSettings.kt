/*
 * Shows a settings panel as a full-screen overlay window and keeps its controls, an in-memory
 * TextZalvalixConfigBean and MMKV storage in step. show() inflates the layout, binds the views,
 * loads the stored values into the controls and only then attaches the listeners. Most listeners
 * update a field, save the bean and, when FloatZalvalixWindow reports isAttached, push the value
 * to it. The mode tab is stored under its own key and is not part of the bean. dismiss() removes
 * the view, drops the window references and runs a one-shot dismiss listener. One instance is
 * shared, so field values carry over from one show to the next.
 */
package app.zalvalix.window

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Build
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.extensions.setClickListener
import app.util.DensityUtils
import app.util.MmkvStorage
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import com.pelvelio.common.bean.TextZalvalixConfigBean
import com.pelvelio.features.R
import com.pelvelio.ibase.view.MediumBoldTextView
import com.pelvelio.ibase.view.shape.ShapeFrameLayout
import com.pelvelio.resource.R as ResourceR
import com.warkiz.widget.IndicatorSeekBar
import java.lang.ref.WeakReference

/**
 * Singleton panel of zalvalix settings, shown as a full-screen overlay window. Each change is
 * saved to MMKV and, when FloatZalvalixWindow is attached, applied to it right away.
 */
class FloatZalvalixSettings {

    /**
     * These views are rebound from the newly inflated layout on every show(). Because they are
     * lateinit, reading any of them before the first show() throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var flRoot: FrameLayout
    private lateinit var flContent: ShapeFrameLayout
    private lateinit var llClose: LinearLayout
    private lateinit var tvAuto: TextView
    private lateinit var tvSpeech: TextView
    private lateinit var llSpeed: LinearLayout
    private lateinit var llMatch: LinearLayout
    private lateinit var seekBarSpeed: IndicatorSeekBar
    private lateinit var seekBarSize: IndicatorSeekBar
    private lateinit var seekBarBg: IndicatorSeekBar
    private lateinit var imgVMirror: ImageView
    private lateinit var imgVLoop: ImageView
    private lateinit var imgVMatch: ImageView
    private lateinit var languagePanel: LinearLayout
    private lateinit var tvLanguage1: MediumBoldTextView
    private lateinit var tvLanguage2: MediumBoldTextView
    private lateinit var tvLanguage3: MediumBoldTextView
    
    // 颜色选项
    private lateinit var rllyFfffff: RelativeLayout
    private lateinit var imgVFfffff: ImageView
    private lateinit var rllyC6c6c6: RelativeLayout
    private lateinit var imgVC6c6c6: ImageView
    private lateinit var rlly78a3ff: RelativeLayout
    private lateinit var imgV78a3ff: ImageView
    private lateinit var rlly76fafe: RelativeLayout
    private lateinit var imgV76fafe: ImageView
    private lateinit var rllyA4ff88: RelativeLayout
    private lateinit var imgVA4ff88: ImageView
    private lateinit var rllyFffa68: RelativeLayout
    private lateinit var imgVFffa68: ImageView
    private lateinit var rllyFfb077: RelativeLayout
    private lateinit var imgVFfb077: ImageView
    private lateinit var rllyFe7684: RelativeLayout
    private lateinit var imgVFe7684: ImageView
    private lateinit var rllyBlack: RelativeLayout
    private lateinit var imgVBlack: ImageView

    /**
     * loadConfig() seeds this state from storage. These defaults apply only until something is
     * stored, and because the instance is shared, the fields otherwise keep whatever the last show
     * left in them.
     */
    private var model: Int = 0
    private var loop: Boolean = true
    private var match: Boolean = true
    private var mirrored: Boolean = false
    private var asrModel: String = "16k_zh"
    private var textSize: Int = 40
    private var speed: Float = 1.0f
    /**
     * The valid range is 1 to 9, matching the branches in highlightColorIndex().
     */
    private var colorIndex: Int = 2
    private var alpha: Int = 60

    private var windowManager: WindowManager? = null
    private var layoutParams: WindowManager.LayoutParams? = null
    private var rootView: View? = null
    /**
     * Held weakly so that this long-lived singleton does not keep the activity reachable.
     * dismiss() clears it.
     */
    private var activityRef: WeakReference<Activity>? = null
    private var content: String = ""
    private var extraCode: Int = 0
    /**
     * dismiss() runs this listener and then clears it, so each listener set through
     * withOnDismiss() fires at most once.
     */
    private var onDismiss: (() -> Unit)? = null
    /**
     * Stays null until loadConfig() finds a stored bean or getOrCreateConfig() creates one. While
     * it is null, saveConfig() writes nothing.
     */
    private var config: TextZalvalixConfigBean? = null

    /**
     * These builder-style setters return the shared instance, so calls chain before show(), e.g.
     * getInstance().withOnDismiss { ... }.show(activity).
     */
    fun withContent(content: String): FloatZalvalixSettings {
        this.content = content
        return this
    }

    fun withCode(code: Int): FloatZalvalixSettings {
        this.extraCode = code
        return this
    }

    fun withOnDismiss(listener: () -> Unit): FloatZalvalixSettings {
        this.onDismiss = listener
        return this
    }

    /**
     * Returns false before show(), after dismiss(), and when addView() failed in show().
     */
    fun isShowing(): Boolean = rootView?.isAttachedToWindow == true

    fun show(activity: Activity?) {
        // A null activity leaves any panel already on screen as it is.
        if (activity == null) return
        // The singleton reuses its view fields, so an attached panel is removed before a new one
        // is inflated. The pending onDismiss listener is held aside so that removal neither runs
        // nor clears it.
        if (isShowing()) {
            val pending = onDismiss
            onDismiss = null
            dismiss()
            onDismiss = pending
        }
        activityRef = WeakReference(activity)

        DensityUtils.getInstance(activity).initialize()
        val screenHeight = DensityUtils.getInstance(activity).screenHeight

        windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        layoutParams = WindowManager.LayoutParams()
        val inflater = LayoutInflater.from(activity)

        // Inflated with a null parent, so the root's own layout attributes are not applied. Its
        // size comes from the window params set below.
        rootView = inflater.inflate(R.layout.float_setting, null)
        // bindViews() must run first, because loadConfig() and setupListeners() both read the
        // lateinit views.
        bindViews()

        loadConfig()

        setupListeners()

        // Sizes the content card to 45% of the screen height, e.g. 2400 px gives (2400 *
        // 0.45f).toInt() = 1080 px. The cast assumes that fl_content's parent in the layout is a
        // FrameLayout.
        val targetHeight = (screenHeight * 0.45f).toInt()
        flContent.layoutParams = (flContent.layoutParams as FrameLayout.LayoutParams).apply {
            height = targetHeight
        }

        layoutParams?.apply {
            // TYPE_APPLICATION_OVERLAY is used from Android O on, and TYPE_PHONE before it. Both
            // types need the draw-over-other-apps permission; without it, addView() throws and the
            // exception is only printed.
            type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                WindowManager.LayoutParams.TYPE_PHONE
            }
            format = PixelFormat.TRANSPARENT
            // FLAG_NOT_FOCUSABLE keeps the window from taking key input focus. The window is
            // MATCH_PARENT, so taps outside the card land on flRoot, which closes the panel.
            flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            gravity = Gravity.START or Gravity.TOP
            x = 0
            y = 0
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
        }

        // If this fails, rootView stays set but unattached, so isShowing() returns false and a
        // later dismiss() skips the removal.
        try {
            windowManager?.addView(rootView, layoutParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Can be called when nothing is showing. In that case removal is skipped, but a pending
     * listener still runs.
     */
    fun dismiss() {
        try {
            activityRef?.clear()
            activityRef = null
            if (rootView?.isAttachedToWindow == true) {
                // removeViewImmediate detaches synchronously, so show() can add a fresh view
                // straight after this call.
                windowManager?.removeViewImmediate(rootView)
            }
            rootView = null
            windowManager = null
            layoutParams = null
            // The listener runs after the references are cleared, so isShowing() is already false
            // inside it. The listener is then dropped.
            onDismiss?.invoke()
            onDismiss = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun bindViews() {
        // The layout must contain every id below. A missing id makes findViewById return null, and
        // assigning that to these non-null fields throws at binding time rather than later.
        rootView?.let { root ->
            flRoot = root.findViewById(R.id.fl_root)
            flContent = root.findViewById(R.id.fl_content)
            llClose = root.findViewById(R.id.ll_close)
            seekBarSpeed = root.findViewById(R.id.seekBar_speed_new)
            seekBarSize = root.findViewById(R.id.seekBar_size_new)
            seekBarBg = root.findViewById(R.id.seekBar_bg_new)
            imgVMirror = root.findViewById(R.id.imgV_mirror)
            imgVLoop = root.findViewById(R.id.imgV_loop)
            imgVMatch = root.findViewById(R.id.imgV_match)
            tvLanguage1 = root.findViewById(R.id.tv_language_1)
            tvLanguage2 = root.findViewById(R.id.tv_language_2)
            tvLanguage3 = root.findViewById(R.id.tv_language_3)
            
            rllyFfffff = root.findViewById(R.id.rlly_ffffff)
            imgVFfffff = root.findViewById(R.id.imgV_ffffff)
            rllyC6c6c6 = root.findViewById(R.id.rlly_c6c6c6)
            imgVC6c6c6 = root.findViewById(R.id.imgV_c6c6c6)
            rlly78a3ff = root.findViewById(R.id.rlly_78a3ff)
            imgV78a3ff = root.findViewById(R.id.imgV_78a3ff)
            rlly76fafe = root.findViewById(R.id.rlly_76fafe)
            imgV76fafe = root.findViewById(R.id.imgV_76fafe)
            rllyA4ff88 = root.findViewById(R.id.rlly_a4ff88)
            imgVA4ff88 = root.findViewById(R.id.imgV_a4ff88)
            rllyFffa68 = root.findViewById(R.id.rlly_fffa68)
            imgVFffa68 = root.findViewById(R.id.imgV_fffa68)
            rllyFfb077 = root.findViewById(R.id.rlly_ffb077)
            imgVFfb077 = root.findViewById(R.id.imgV_ffb077)
            rllyFe7684 = root.findViewById(R.id.rlly_fe7684)
            imgVFe7684 = root.findViewById(R.id.imgV_fe7684)
            rllyBlack = root.findViewById(R.id.rlly_black)
            imgVBlack = root.findViewById(R.id.imgV_black)
            tvAuto = root.findViewById(R.id.tv_auto)
            tvSpeech = root.findViewById(R.id.tv_speech)
            llSpeed = root.findViewById(R.id.ll_speed)
            llMatch = root.findViewById(R.id.ll_match)
            languagePanel = root.findViewById(R.id.ll_language)
        }
    }

    private fun setupListeners() {
        flRoot.setClickListener {
            dismiss()
        }
        
        // The empty listener makes the card clickable, so taps on its blank areas are consumed
        // here and never reach flRoot's dismiss handler.
        flContent.setClickListener() {}
        
        llClose.setClickListener {
            dismiss()
        }

        // The mode is written to its own MMKV key and is not pushed to FloatZalvalixWindow.
        // updateModeTabs() swaps which settings row is visible.
        tvAuto.setClickListener {
            model = 0
            updateModeTabs(model)
            MmkvStorage.putInt("float_zalvalix_model", 0)
        }

        tvSpeech.setClickListener {
            model = 1
            updateModeTabs(model)
            MmkvStorage.putInt("float_zalvalix_model", 1)
        }

        // Each toggle follows the same sequence: flip the field, redraw its icon, store the value
        // in the bean, save, then push to FloatZalvalixWindow only if it is attached. The push
        // sits in its own try, so a failure there comes after the save has already run.
        imgVMirror.setClickListener {
            mirrored = !mirrored
            updateMirrorIcon(mirrored)
            getOrCreateConfig().mirrored = mirrored
            saveConfig()

            try {
                if (FloatZalvalixWindow.getInstance().isAttached) {
                    FloatZalvalixWindow.getInstance().setMirrored(mirrored)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        imgVLoop.setClickListener {
            loop = !loop
            updateLoopIcon(loop)
            getOrCreateConfig().loop = loop
            saveConfig()

            try {
                if (FloatZalvalixWindow.getInstance().isAttached) {
                    FloatZalvalixWindow.getInstance().setLoop(loop)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        imgVMatch.setClickListener {
            match = !match
            updateMatchIcon(match)
            getOrCreateConfig().match = match
            saveConfig()

            try {
                if (FloatZalvalixWindow.getInstance().isAttached) {
                    FloatZalvalixWindow.getInstance().setMatch(match)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The language choice is saved to the bean but, unlike the toggles, is not pushed to
        // FloatZalvalixWindow. Tab 1 maps to "16k_zh", tab 2 to "16k_yue" and tab 3 to "16k_en",
        // and highlightLanguage() must match on the same strings.
        tvLanguage1.setClickListener {
            asrModel = "16k_zh"
            highlightLanguage(asrModel)
            getOrCreateConfig().asrModel = asrModel
            saveConfig()
        }

        tvLanguage2.setClickListener {
            asrModel = "16k_yue"
            highlightLanguage(asrModel)
            getOrCreateConfig().asrModel = asrModel
            saveConfig()
        }

        tvLanguage3.setClickListener {
            asrModel = "16k_en"
            highlightLanguage(asrModel)
            getOrCreateConfig().asrModel = asrModel
            saveConfig()
        }

        // speed seek
        val seekSpeedProgress = seekBarSpeed.indicator.contentView.findViewById<TextView>(R.id.isb_progress)
        // The indicator's progress label is visible only while dragging. onSeeking only tracks the
        // value in the field; the window push and the save wait for onStopTrackingTouch, so one
        // drag causes one write instead of one per step.
        seekBarSpeed.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
                seekSpeedProgress.visibility = View.VISIBLE
            }

            override fun onSeeking(seekParams: SeekParams?) {
                // progressFloat keeps fractional speeds. A null seekParams falls back to 1.0f.
                speed = seekParams?.progressFloat ?: 1.0f
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                seekSpeedProgress.visibility = View.INVISIBLE
                try {
                    if (FloatZalvalixWindow.getInstance().isAttached) {
                        FloatZalvalixWindow.getInstance().setSpeed(speed)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Here the push comes before the save. The catch above ensures that a window
                // failure does not skip the save.
                getOrCreateConfig().speed = speed
                saveConfig()
            }
        })

        // size seek
        val seekSizeProgress = seekBarSize.indicator.contentView.findViewById<TextView>(R.id.isb_progress)
        seekBarSize.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
                seekSizeProgress.visibility = View.VISIBLE
            }

            override fun onSeeking(seekParams: SeekParams?) {
                // Text size uses the integer progress, with 40 as the null fallback, the same as
                // the field's default.
                textSize = seekParams?.progress ?: 40
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                seekSizeProgress.visibility = View.INVISIBLE
                try {
                    if (FloatZalvalixWindow.getInstance().isAttached) {
                        FloatZalvalixWindow.getInstance().setTextSize(textSize)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                getOrCreateConfig().textSize = textSize
                saveConfig()
            }
        })

        // bg seek
        val seekBgProgress = seekBarBg.indicator.contentView.findViewById<TextView>(R.id.isb_progress)
        seekBarBg.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
                seekBgProgress.visibility = View.VISIBLE
            }

            override fun onSeeking(seekParams: SeekParams?) {
                // Background alpha uses the integer progress, with 60 as the null fallback.
                alpha = seekParams?.progress ?: 60
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                seekBgProgress.visibility = View.INVISIBLE
                try {
                    if (FloatZalvalixWindow.getInstance().isAttached) {
                        FloatZalvalixWindow.getInstance().setAlpha(alpha)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                getOrCreateConfig().alpha = alpha
                saveConfig()
            }
        })

        // color selection
        rllyFfffff.setClickListener {
            // Color taps only set the index. highlightColorIndex() does the redraw, the save and
            // the window push.
            colorIndex = 1
            highlightColorIndex(colorIndex)
        }
        rllyC6c6c6.setClickListener {
            colorIndex = 2
            highlightColorIndex(colorIndex)
        }
        rlly78a3ff.setClickListener {
            colorIndex = 3
            highlightColorIndex(colorIndex)
        }
        rlly76fafe.setClickListener {
            colorIndex = 4
            highlightColorIndex(colorIndex)
        }
        rllyA4ff88.setClickListener {
            colorIndex = 5
            highlightColorIndex(colorIndex)
        }
        rllyFffa68.setClickListener {
            colorIndex = 6
            highlightColorIndex(colorIndex)
        }
        rllyFfb077.setClickListener {
            colorIndex = 7
            highlightColorIndex(colorIndex)
        }
        rllyFe7684.setClickListener {
            colorIndex = 8
            highlightColorIndex(colorIndex)
        }
        rllyBlack.setClickListener {
            colorIndex = 9
            highlightColorIndex(colorIndex)
        }
    }

    private fun loadConfig() {
        // Reads the bean stored under "float_zalvalix_new". When nothing is stored, no field is
        // reassigned, including model, which is read from its own key only inside this branch.
        config = MmkvStorage.getObject("float_zalvalix_new", TextZalvalixConfigBean::class.java)
        config?.let { cfg ->
            speed = cfg.speed
            textSize = cfg.textSize
            colorIndex = cfg.textColorIndex
            alpha = cfg.alpha
            mirrored = cfg.mirrored
            loop = cfg.loop
            match = cfg.match
            asrModel = cfg.asrModel
            model = MmkvStorage.getInt("float_zalvalix_model", 0)
        }

        // The controls are filled from the fields even when no bean is stored. Calling
        // highlightColorIndex() here also creates and saves a bean and pushes the color to an
        // attached window, so just opening the panel writes storage. For example, on first run
        // with nothing stored, a bean with textColorIndex 2 is saved.
        seekBarSpeed.setProgress(speed)
        seekBarSize.setProgress(textSize.toFloat())
        seekBarBg.setProgress(alpha.toFloat())
        highlightColorIndex(colorIndex)
        updateMirrorIcon(mirrored)
        updateLoopIcon(loop)
        updateMatchIcon(match)
        highlightLanguage(asrModel)
        updateModeTabs(model)
    }

    /**
     * Creates the bean lazily, so the first edit made before anything is stored still has a bean
     * to write into. Every bean-backed setter calls this before saveConfig().
     */
    private fun getOrCreateConfig(): TextZalvalixConfigBean {
        return config ?: TextZalvalixConfigBean().also {
            config = it
        }
    }

    /**
     * Writes the whole bean under the same key that loadConfig() reads.
     */
    private fun saveConfig() {
        config?.let {
            Log.d("FloatSetting", "writeToDisk:$config")
            MmkvStorage.putObject("float_zalvalix_new", it)
        }
    }

    /**
     * Mode 0 highlights the left tab and shows llSpeed. Any other value highlights the right tab
     * and shows llMatch instead, so only one of the two rows is visible.
     */
    private fun updateModeTabs(mode: Int) {
        if (mode == 0) {
            tvAuto.setBackgroundResource(ResourceR.drawable.corners_6_5657f0_left)
            tvSpeech.setBackgroundColor(Color.TRANSPARENT)
            llSpeed.visibility = View.VISIBLE
            llMatch.visibility = View.GONE
        } else {
            tvAuto.setBackgroundColor(Color.TRANSPARENT)
            tvSpeech.setBackgroundResource(ResourceR.drawable.corners_6_5657f0_right)
            llSpeed.visibility = View.GONE
            llMatch.visibility = View.VISIBLE
        }
    }

    private fun highlightColorIndex(index: Int) {
        // 清除所有颜色选项
        imgVFfffff.setImageResource(android.R.color.transparent)
        imgVC6c6c6.setImageResource(android.R.color.transparent)
        imgV78a3ff.setImageResource(android.R.color.transparent)
        imgV76fafe.setImageResource(android.R.color.transparent)
        imgVA4ff88.setImageResource(android.R.color.transparent)
        imgVFffa68.setImageResource(android.R.color.transparent)
        imgVFfb077.setImageResource(android.R.color.transparent)
        imgVFe7684.setImageResource(android.R.color.transparent)
        imgVBlack.setImageResource(android.R.color.transparent)

        // 设置当前选中的选项
        when (index) {
            1 -> imgVFfffff.setImageResource(ResourceR.drawable.icon_telepro_sel)
            2 -> imgVC6c6c6.setImageResource(ResourceR.drawable.icon_telepro_sel)
            3 -> imgV78a3ff.setImageResource(ResourceR.drawable.icon_telepro_sel)
            4 -> imgV76fafe.setImageResource(ResourceR.drawable.icon_telepro_sel)
            5 -> imgVA4ff88.setImageResource(ResourceR.drawable.icon_telepro_sel)
            6 -> imgVFffa68.setImageResource(ResourceR.drawable.icon_telepro_sel)
            7 -> imgVFfb077.setImageResource(ResourceR.drawable.icon_telepro_sel)
            8 -> imgVFe7684.setImageResource(ResourceR.drawable.icon_telepro_sel)
            // The last option uses icon_telepro_sel1 instead of icon_telepro_sel. An index outside
            // 1 to 9 leaves every option cleared, but it is still saved and pushed below.
            9 -> imgVBlack.setImageResource(ResourceR.drawable.icon_telepro_sel1)
        }

        // Saving and pushing happen here rather than in the click handlers, which is why the call
        // to this method in loadConfig() also writes storage and updates an attached window.
        getOrCreateConfig().textColorIndex = index
        saveConfig()

        try {
            if (FloatZalvalixWindow.getInstance().isAttached) {
                FloatZalvalixWindow.getInstance().setTextColor(index)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The three switch-icon methods share the open and close drawables and differ only in which
     * ImageView they set.
     */
    private fun updateMirrorIcon(mirrored: Boolean) {
        if (mirrored) {
            imgVMirror.setImageResource(ResourceR.drawable.icon_telepro_switch_open)
        } else {
            imgVMirror.setImageResource(ResourceR.drawable.icon_telepro_switch_close)
        }
    }

    private fun updateLoopIcon(loop: Boolean) {
        if (loop) {
            imgVLoop.setImageResource(ResourceR.drawable.icon_telepro_switch_open)
        } else {
            imgVLoop.setImageResource(ResourceR.drawable.icon_telepro_switch_close)
        }
    }

    private fun updateMatchIcon(match: Boolean) {
        if (match) {
            imgVMatch.setImageResource(ResourceR.drawable.icon_telepro_switch_open)
        } else {
            imgVMatch.setImageResource(ResourceR.drawable.icon_telepro_switch_close)
        }
    }

    /**
     * Each known value sets all three tabs, so a new choice fully replaces the old highlight. An
     * unknown string changes nothing and leaves the previous highlight in place. The middle tab
     * gets a plain color rather than a drawable.
     */
    private fun highlightLanguage(lang: String) {
        when (lang) {
            "16k_zh" -> {
                tvLanguage1.setBackgroundResource(ResourceR.drawable.bg_5657f0_4_left)
                tvLanguage2.setBackgroundResource(android.R.color.transparent)
                tvLanguage3.setBackgroundResource(android.R.color.transparent)
            }
            "16k_en" -> {
                tvLanguage1.setBackgroundResource(android.R.color.transparent)
                tvLanguage2.setBackgroundResource(android.R.color.transparent)
                tvLanguage3.setBackgroundResource(ResourceR.drawable.bg_5657f0_4_right)
            }
            "16k_yue" -> {
                tvLanguage1.setBackgroundResource(android.R.color.transparent)
                tvLanguage2.setBackgroundColor(Color.parseColor("#5657F0"))
                tvLanguage3.setBackgroundResource(android.R.color.transparent)
            }
        }
    }

    companion object {
        @Volatile
        private var instance: FloatZalvalixSettings? = null

        fun getInstance(): FloatZalvalixSettings {
            return instance ?: synchronized(FloatZalvalixSettings::class.java) {
                instance ?: FloatZalvalixSettings().also { instance = it }
            }
        }
    }
}
