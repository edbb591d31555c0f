/*
 * Centered prompt whose confirm button dismisses and then calls FloatConfirmListener.onConfirmed.
 * The cancel button only shows a centered toast asking to enable the accessibility feature, then
 * dismisses.
 */
package com.pelvelio.features.dialog.telepro

import android.view.View
import com.pelvelio.features.R
import com.pelvelio.features.databinding.DialogTeleproFloatSettingBinding
import com.pelvelio.ibase.dialog.common.QDBaseCenterDialog
import app.extensions.setClickListener
import app.util.ToastUtils

/**
 * 提词器悬浮设置提醒弹窗
 */
class TeleproFloatSettingDialog : QDBaseCenterDialog() {

    private var binding: DialogTeleproFloatSettingBinding? = null
    var listener: FloatConfirmListener? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_telepro_float_setting
    }
    
    override fun initView(rootView: View) {
        binding = DialogTeleproFloatSettingBinding.bind(rootView)

        // 取消按钮
        viewBinding.tvCancel.setClickListener {
            // Cancel never reaches the listener, so callers learn of a refusal only through the
            // missing callback.
            ToastUtils.showCenter("请开启辅助功能")
            dismiss()
        }
        
        // 确认按钮
        viewBinding.tvOk.setClickListener {
            // Dismiss runs before the callback, so the listener acts while this dialog is already
            // closing.
            dismiss()
            listener?.onConfirmed()
        }
    }

    /**
     * Height is pinned to -1: the getter always returns it and the setter drops any value
     * assigned.
     */
    override var dialogHeight: Int
        get() = -1
        set(value) {}

    private val viewBinding: DialogTeleproFloatSettingBinding
        get() = binding!!
    
    companion object Factory {
        /**
         * 创建悬浮设置提醒弹窗
         */
        fun create(listener: FloatConfirmListener): TeleproFloatSettingDialog {
            val fragment = TeleproFloatSettingDialog()
            fragment.listener = listener
            return fragment
        }
    }
    
    /**
     * 确认按钮回调接口
     */
    interface FloatConfirmListener {
        /**
         * 用户点击确认按钮
         */
        fun onConfirmed()
    }
}
