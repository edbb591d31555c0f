/*
 * Builds a configurable centered dialog with optional title, content, close icon and one or two
 * buttons. Callers chain setters on the newInstance() result, and the setters only store values in
 * fields. initView reads those fields when the view is created, so later changes to text, colors
 * or visibility are not shown. Each button click goes through onLeftClick or onRightClick, which
 * run the stored callback and then dismiss unless autoDismiss is off. The width is fixed to
 * MATCH_PARENT, and binding is valid only between initView and onDestroyView.
 */
package com.pelvelio.common.dialog

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.extensions.setClickListener
import com.pelvelio.common.R
import com.pelvelio.common.databinding.DialogCommonQdgBinding
import com.pelvelio.ibase.dialog.common.QDBaseCenterDialog

/**
 * 通用弹层
 */
class CommonQDGDialog : QDBaseCenterDialog() {

    private var _binding: DialogCommonQdgBinding? = null
    private val binding get() = _binding!!
    private var title: CharSequence? = ""  // 标题
    private var content: CharSequence? = "" // 内容
    private var leftText: CharSequence? = "取消" // 左侧按钮文本
    private var rightText: CharSequence? = "确定" // 右侧按钮文本
    /**
     * A nonempty color string goes to Color.parseColor in initView, so it must parse, e.g.
     * "#FF0000". An empty string keeps the layout's color.
     */
    var leftTextColor: String = "" // 左侧按钮文字颜色
    var rightTextColor: String = "" // 右侧按钮文字颜色
    var leftSolidColor: String = "" // 左侧按钮背景
    var rightSolidColor: String = "" // 右侧按钮背景
    private var isDouble = true // 是否是双按钮
    private var autoDismiss = true // 点击按钮后是否关闭弹窗
    private var isClose = false // 是否显示右上方的关闭
    private var leftListener: ((
        dialog: DialogFragment,
        view: View
    ) -> Unit)? = null // 点击左侧按钮的回调
    private var rightListener: ((
        dialog: DialogFragment,
        view: View
    ) -> Unit)? = null // 点击右侧按钮的回调

    companion object {
        /**
         * 新建自定义弹窗
         */
        fun newInstance(): CommonQDGDialog {
            return CommonQDGDialog()
        }
    }

    /**
     * 设置是否点击按钮后自动关闭弹窗
     */
    fun setAutoDismiss(autoDismiss: Boolean): CommonQDGDialog {
        this.autoDismiss = autoDismiss
        return this
    }

    /**
     * 设置是否可以通过返回键或者点击空白处关闭弹窗
     */
    fun setCancelable2(cancelable: Boolean): CommonQDGDialog {
        // DialogFragment already has setCancelable(Boolean) returning Unit, so a same-named method
        // returning this could not be declared. This one forwards to the base setDialogCancelable.
        this.setDialogCancelable(cancelable)
        return this
    }

    /**
     * 设置弹窗文案
     */
    fun setContent(content: CharSequence?): CommonQDGDialog {
        this.content = content
        return this
    }

    /**
     * 设置应否是双按钮
     */
    fun setDoubleButton(isDouble: Boolean): CommonQDGDialog {
        this.isDouble = isDouble
        return this
    }

    /**
     * 设置是否去显示右上方的关闭按钮
     */
    fun setShowClose(isClose: Boolean): CommonQDGDialog {
        this.isClose = isClose
        return this
    }

    /**
     * 设置左侧按钮
     * @param text 文案
     * @param listener 回调
     */
    fun setLeftButton(
        text: CharSequence? = "取消",
        textColor: String = "",
        solidColor: String = "",
        listener: ((
            dialog: DialogFragment,
            view: View
        ) -> Unit)? = null
    ): CommonQDGDialog {
        this.leftText = text
        this.leftTextColor = textColor
        this.leftSolidColor = solidColor
        this.leftListener = listener
        return this
    }

    /**
     * 设置右侧按钮
     * @param text 文案
     * @param listener 回调
     */
    fun setRightButton(
        text: CharSequence? = "确定",
        textColor: String = "",
        solidColor: String = "",
        listener: ((
            dialog: DialogFragment,
            view: View
        ) -> Unit)? = null
    ): CommonQDGDialog {
        this.rightText = text
        this.rightTextColor = textColor
        this.rightSolidColor = solidColor
        this.rightListener = listener
        return this
    }

    /**
     * 设置标题
     */
    fun setTitle(title: CharSequence?): CommonQDGDialog {
        this.title = title
        return this
    }

    /**
     * 获取布局的宽度
     */
    override var width: Int
        get() {
            // Always full width; sets are ignored, so this cannot be changed from outside.
            return ViewGroup.LayoutParams.MATCH_PARENT
        }
        /**
         * 宽度固定，忽略外部设置
         */
        set(value) {}

    /**
     * 获取布局
     */
    override fun getLayoutId(): Int {
        return R.layout.dialog_common_qdg
    }

    /**
     * 初始化布局
     */
    override fun initView(view: View) {
        _binding = DialogCommonQdgBinding.bind(view)
        // isNullOrEmpty treats null and "" alike: either one hides the view instead of leaving a
        // blank row.
        if (title.isNullOrEmpty()) {
            binding.tvTitle.visibility = View.GONE
        } else {
            binding.tvTitle.text = title
            binding.tvTitle.visibility = View.VISIBLE
        }
        if (content.isNullOrEmpty()) {
            binding.tvContent.visibility = View.GONE
        } else {
            binding.tvContent.text = content
            binding.tvContent.visibility = View.VISIBLE
        }

        if (isClose) {
            binding.imgVClose.visibility = View.VISIBLE
        } else {
            binding.imgVClose.visibility = View.GONE
        }
        // The close icon dismisses directly, skipping both callbacks and ignoring autoDismiss.
        binding.imgVClose.setClickListener {
            dismiss()
        }

        // Single-button mode hides only the left button; the right one always stays and keeps its
        // listener.
        if (isDouble) {
            binding.tvLeft.visibility = View.VISIBLE
        } else {
            binding.tvLeft.visibility = View.GONE
        }

        binding.tvLeft.apply {
            // Only an empty string falls back to 取消. A null text makes the check false and is set
            // as is, so the button shows nothing.
            text = if (leftText?.isEmpty() == true) "取消" else leftText
            if (leftTextColor.isNotEmpty()) setTextColor(Color.parseColor(leftTextColor))
            if (leftSolidColor.isNotEmpty()) setShapeSolidColor(Color.parseColor(leftSolidColor))
            setOnClickListener { onLeftClick(it) }
        }
        binding.tvRight.apply {
            text = if (rightText?.isEmpty() == true) "确定" else rightText
            if (rightTextColor.isNotEmpty()) setTextColor(Color.parseColor(rightTextColor))
            if (rightSolidColor.isNotEmpty()) setShapeSolidColor(Color.parseColor(rightSolidColor))
            setOnClickListener { onRightClick(it) }
        }

    }

    /**
     * 点击了左侧按钮
     */
    private fun onLeftClick(view: View) {
        // The callback receives the dialog, so it can dismiss it itself when autoDismiss is false.
        // It runs before any automatic dismiss.
        leftListener?.invoke(this, view)
        if (autoDismiss) {
            dismiss()
        }
    }

    /**
     * 点击了右侧按钮
     */
    private fun onRightClick(view: View) {
        rightListener?.invoke(this, view)
        if (autoDismiss) {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding after super keeps the destroyed views from being held; binding's !!
        // throws if used afterwards.
        _binding = null
    }
}
