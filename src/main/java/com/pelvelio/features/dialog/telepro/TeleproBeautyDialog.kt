/*
 * Bottom sheet for picking a beauty mode (none, basic, whitening or ruddy) and tuning its level,
 * which pushes each change to a TXBeautyManager and persists it. initView wires the mode buttons
 * and the seek bar. onStart sizes the window and calls applyStoredConfig, which loads the saved
 * BeautyConfigBean from MMKV and chooses mode 2 or 0 from its isOpen flag. applyMode is where
 * labels are recoloured, the seek bar is moved, all three levels go to the engine, the on/off
 * state is posted on telepro_beauty_status, and the config is saved. mode, the three level fields
 * and config are shared by the click handlers and the seek bar callback, while beautyManager and
 * listener are set by create and skipped through safe calls when null.
 */
package com.pelvelio.features.dialog.telepro

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import android.widget.SeekBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvelio.common.bean.BeautyConfigBean
import com.pelvelio.features.R
import com.pelvelio.features.databinding.DialogTeleproBeautyBinding
import com.pelvelio.ibase.dialog.common.QDBaseBottomDialog
import com.tencent.liteav.beauty.TXBeautyManager
import app.extensions.setClickListener
import app.util.DensityUtils
import app.util.MmkvStorage

/**
 * 提词器美颜弹窗
 * 用于提词器页面的美颜设置
 */
class TeleproBeautyDialog : QDBaseBottomDialog() {

    /**
     * Set in initView and cleared in onDestroyView, so the destroyed view hierarchy is not kept
     * alive by this fragment.
     */
    private var binding: DialogTeleproBeautyBinding? = null
    var listener: BeautyChangeListener? = null
    /**
     * Current mode: 0 none, 2 basic, 3 whitening, 4 ruddy; no handler here sets 1. The seek bar
     * callback reads it to decide which level a drag edits.
     */
    var mode: Int = 0
    
    // 美颜管理器
    var beautyManager: TXBeautyManager? = null
    
    // 配置数据
    var config: BeautyConfigBean? = null

    // 美颜等级
    var natureLevel = 5
    var whiteLevel = 5
    var ruddyLevel = 5
    
    // 恢复默认时使用的等级
    val defaultNature = 5
    val defaultWhite = 5
    val defaultRuddy = 5

    /**
     * Non-null accessor for binding; any use before initView or after onDestroyView, including
     * through applyMode, throws a NullPointerException.
     */
    private val viewBinding: DialogTeleproBeautyBinding
        get() = binding!!

    override fun getLayoutId(): Int {
        return R.layout.dialog_telepro_beauty
    }
    
    override fun initView(rootView: View) {
        binding = DialogTeleproBeautyBinding.bind(rootView)

        // 关闭按钮
        viewBinding.llClose.setClickListener {
            dismiss()
        }

        // 恢复默认
        viewBinding.llResume.setClickListener {
            // Reset writes the defaults to both the in-memory levels and the config object, then
            // re-enters basic mode so the engine and seek bar pick up level 5 (progress 50).
            natureLevel = defaultNature
            whiteLevel = defaultWhite
            ruddyLevel = defaultRuddy
            
            ensureConfig().apply {
                nature = defaultNature
                white = defaultWhite
                ruddy = defaultRuddy
            }
            
            mode = 2
            applyMode(mode)
            saveConfig()
        }

        // 无美颜
        viewBinding.llNoset.setClickListener {
            // No-beauty zeroes all three engine levels but leaves natureLevel, whiteLevel and
            // ruddyLevel untouched, so choosing a mode again restores the earlier values.
            mode = 0
            applyMode(mode)
        }

        // 基础美颜
        viewBinding.llTwo.setClickListener {
            mode = 2
            applyMode(mode)
        }

        // 美白
        viewBinding.llThree.setClickListener {
            mode = 3
            applyMode(mode)
        }

        // 红润
        viewBinding.llFour.setClickListener {
            mode = 4
            applyMode(mode)
        }

        // 配置进度条
        viewBinding.seekBar.setMax(90)
        viewBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // fromUser is not checked, so this runs for user drags and for the setProgress
                // calls made by applyMode alike.
                val level = progress / 10
                viewBinding.tvBeautyNum.text = level.toString()
                
                // In mode 0 no branch matches, yet the listener call and the save below still run.
                when (mode) {
                    2 -> {  // 基础美颜
                        natureLevel = level
                        ensureConfig().nature = level
                        // Basic mode reasserts style 1 before setting the smoothing level.
                        beautyManager?.setBeautyStyle(1)
                        beautyManager?.setBeautyLevel(level.toFloat())
                    }
                    3 -> {  // 美白
                        whiteLevel = level
                        ensureConfig().white = level
                        beautyManager?.setWhitenessLevel(level.toFloat())
                    }
                    4 -> {  // 红润
                        ruddyLevel = level
                        ensureConfig().ruddy = level
                        beautyManager?.setRuddyLevel(level.toFloat())
                    }
                }
                listener?.onBeautyChanged(mode, level)
                saveConfig()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    override fun onStart() {
        super.onStart()
        // When dialog or its window is null the layout tweaks are skipped, but the stored config
        // is still applied below.
        val window = dialog?.window
        if (window != null) {
            val params = window.attributes
            window.setGravity(gravity)
            
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            params.dimAmount = 0f
            // Full screen width, a fixed 230dp height, a transparent background and no dimming
            // behind the sheet; gravity and animationStyle come from the base dialog.
            params.width = resources.displayMetrics.widthPixels
            params.height = DensityUtils.dpToPx(230f)
            window.setWindowAnimations(animationStyle)
            window.decorView.setPadding(0, 0, 0, 0)
            window.attributes = params
        }

        // Runs on every onStart, so returning to the dialog re-reads storage and pushes the levels
        // to the engine again.
        applyStoredConfig()
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * 确保有配置对象
     */
    fun ensureConfig(): BeautyConfigBean {
        // Lazily creates an empty config so handlers can write levels even when nothing has been
        // stored yet.
        if (config == null) {
            config = BeautyConfigBean()
        }
        return config!!
    }

    /**
     * 应用存储的配置
     */
    fun applyStoredConfig() {
        // A stored config with isOpen true always reopens in basic mode (2), even if whitening or
        // ruddy was last selected; when isOpen is false or nothing is stored, mode 0 is applied.
        val stored = readConfigFromDisk()
        if (stored != null) {
            natureLevel = stored.nature
            whiteLevel = stored.white
            ruddyLevel = stored.ruddy
            if (stored.isOpen) {
                mode = 2
                applyMode(mode)
            } else {
                mode = 0
                applyMode(mode)
            }
        } else {
            mode = 0
            applyMode(0)
        }
    }

    /**
     * 从磁盘读取配置
     */
    fun readConfigFromDisk(): BeautyConfigBean? {
        // Reads and writes share the key beauty_zalvalix; a successful read replaces the in-memory
        // config object, while a miss leaves config as it was.
        val stored = MmkvStorage.getObject("beauty_zalvalix", BeautyConfigBean::class.java)
        if (stored != null) {
            Log.d("@@XX", "readFormDisk:$stored")
            config = stored
        }
        return stored
    }

    /**
     * 保存配置到磁盘
     */
    private fun saveConfig() {
        // Nothing is written until a config exists, which only ensureConfig or a disk read
        // creates.
        if (config != null) {
            Log.d("@@XX", "writeToDisk:$config")
            MmkvStorage.putObject("beauty_zalvalix", config!!)
        }
    }

    /**
     * 应用美颜模式
     */
    fun applyMode(mode: Int) {
        // 重置所有文字颜色
        viewBinding.tvNoset.setTextColor(Color.parseColor("#FFFFFF"))
        viewBinding.tvOne.setTextColor(Color.parseColor("#FFFFFF"))
        viewBinding.tvTwo.setTextColor(Color.parseColor("#FFFFFF"))
        viewBinding.tvThree.setTextColor(Color.parseColor("#FFFFFF"))
        viewBinding.tvFour.setTextColor(Color.parseColor("#FFFFFF"))

        viewBinding.llSeekbar.visibility = View.VISIBLE
        // isOpen is set true on an existing config before the branch; mode 0 below turns it off
        // again through ensureConfig.
        config?.isOpen = true

        // Modes 2, 3 and 4 push the same three levels to the engine and differ only in which label
        // is highlighted and which level the seek bar shows and edits.
        when (mode) {
            0 -> {  // 无美颜
                viewBinding.tvNoset.setTextColor(Color.parseColor("#FF5252"))
                viewBinding.llSeekbar.visibility = View.INVISIBLE
                
                beautyManager?.setBeautyLevel(0f)
                beautyManager?.setWhitenessLevel(0f)
                beautyManager?.setRuddyLevel(0f)
                
                ensureConfig().isOpen = false
                // Subscribers to telepro_beauty_status get false here and true for each of the
                // other handled modes.
                LiveEventBus.get("telepro_beauty_status", Boolean::class.java).post(false)
            }
            2 -> {  // 基础美颜
                viewBinding.tvTwo.setTextColor(Color.parseColor("#FF5252"))
                // The level is scaled by 10 back to progress; for example, natureLevel 5 puts the
                // thumb at 50.
                viewBinding.seekBar.setProgress(natureLevel * 10)
                viewBinding.tvBeautyNum.text = "$natureLevel"
                
                beautyManager?.setBeautyStyle(1)
                beautyManager?.setBeautyLevel(natureLevel.toFloat())
                beautyManager?.setWhitenessLevel(whiteLevel.toFloat())
                beautyManager?.setRuddyLevel(ruddyLevel.toFloat())
                
                ensureConfig().nature = natureLevel
                LiveEventBus.get("telepro_beauty_status", Boolean::class.java).post(true)
            }
            3 -> {  // 美白
                viewBinding.tvThree.setTextColor(Color.parseColor("#FF5252"))
                viewBinding.seekBar.setProgress(whiteLevel * 10)
                viewBinding.tvBeautyNum.text = "$whiteLevel"
                
                beautyManager?.setBeautyStyle(1)
                beautyManager?.setBeautyLevel(natureLevel.toFloat())
                beautyManager?.setWhitenessLevel(whiteLevel.toFloat())
                beautyManager?.setRuddyLevel(ruddyLevel.toFloat())
                
                ensureConfig().white = whiteLevel
                LiveEventBus.get("telepro_beauty_status", Boolean::class.java).post(true)
            }
            4 -> {  // 红润
                viewBinding.tvFour.setTextColor(Color.parseColor("#FF5252"))
                viewBinding.seekBar.setProgress(ruddyLevel * 10)
                viewBinding.tvBeautyNum.text = "$ruddyLevel"
                
                beautyManager?.setBeautyStyle(1)
                beautyManager?.setBeautyLevel(natureLevel.toFloat())
                beautyManager?.setWhitenessLevel(whiteLevel.toFloat())
                beautyManager?.setRuddyLevel(ruddyLevel.toFloat())
                
                ensureConfig().ruddy = ruddyLevel
                LiveEventBus.get("telepro_beauty_status", Boolean::class.java).post(true)
            }
        }
        
        // 保存配置
        saveConfig()
    }

    companion object Factory {
        /**
         * 创建弹窗实例
         */
        fun create(beautyManager: TXBeautyManager, listener: BeautyChangeListener): TeleproBeautyDialog {
            // This is the way to get an instance with the engine and listener set.
            val fragment = TeleproBeautyDialog()
            fragment.listener = listener
            fragment.beautyManager = beautyManager
            return fragment
        }
    }

    /**
     * 美颜变化监听器
     */
    interface BeautyChangeListener {
        /**
         * type receives the mode (0, 2, 3 or 4) active during a seek bar change, and level
         * receives the 0 to 9 value derived from its progress.
         */
        fun onBeautyChanged(type: Int, level: Int)
    }
}
