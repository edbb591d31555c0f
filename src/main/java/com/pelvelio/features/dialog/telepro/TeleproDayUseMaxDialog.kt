/*
 * Bottom sheet with a wheel of whole-hour choices from 1 to 6 that stores the chosen daily limit
 * under telepro_day_maxtime in MMKV and reports it to a DayUseListener. initView builds the
 * options and preselects the stored value, or 4 when none is stored. The confirm button parses the
 * selection, saves it, calls the listener and dismisses.
 */
package com.pelvelio.features.dialog.telepro

import android.view.View
import com.pelvelio.features.R
import com.pelvelio.features.databinding.DialogTeleproDayUseMaxBinding
import com.pelvelio.ibase.dialog.common.QDBaseBottomDialog
import app.extensions.setClickListener
import app.util.MmkvStorage

/**
 * 提词器每日最长时间设置弹窗
 */
class TeleproDayUseMaxDialog : QDBaseBottomDialog() {

    private var binding: DialogTeleproDayUseMaxBinding? = null
    /**
     * Private and only assigned by create; a dialog built any other way still saves the value but
     * notifies nobody.
     */
    private var listener: DayUseListener? = null

    override var dialogHeight: Int = -1

    private val viewBinding: DialogTeleproDayUseMaxBinding
        get() = binding!!
    
    override fun getLayoutId(): Int {
        return R.layout.dialog_telepro_day_use_max
    }
    
    override fun initView(rootView: View) {
        binding = DialogTeleproDayUseMaxBinding.bind(rootView)

        // 构建选项数据
        val dataList = arrayListOf<String>()
        // Labels are the hour number followed by the 小时 suffix, the same form that setDefaultValue
        // and the confirm parser expect.
        for (i in 1..6) {
            dataList.add("${i}小时")
        }

        // 设置选项数据
        viewBinding.optionWheelLayout.setData(dataList)
        
        // 默认选中已保存的时长，未保存时为4小时
        val defaultValue = MmkvStorage.getInt("telepro_day_maxtime", 4)
        viewBinding.optionWheelLayout.setDefaultValue("${defaultValue}小时")

        // 关闭按钮
        viewBinding.ivClose.setClickListener { dismiss() }
        
        // 确定按钮
        viewBinding.tvConfirm.setClickListener {
            val time: String? = viewBinding.optionWheelLayout.wheelView.getCurrentItem()
            // Stripping the suffix leaves the digits, so 3小时 becomes 3; a null selection falls
            // back to 4.
            val hour = time?.replace("小时", "")?.toInt() ?: 4
            MmkvStorage.putInt("telepro_day_maxtime", hour)
            listener?.onDaySelected(hour)
            dismiss()
        }
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
    
    companion object Factory {
        /**
         * 创建每日最长时间设置弹窗
         */
        fun create(listener: DayUseListener): TeleproDayUseMaxDialog {
            val fragment = TeleproDayUseMaxDialog()
            fragment.listener = listener
            return fragment
        }
    }
    
    /**
     * 设置每日最长使用时长的回调接口
     */
    fun interface DayUseListener {
        /**
         * 时长设置完成时回调
         * @param hours 每日最长使用小时数
         */
        fun onDaySelected(hours: Int)
    }
}
