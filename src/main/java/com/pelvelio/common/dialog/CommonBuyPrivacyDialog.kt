/*
 * Shows a non-cancelable centered dialog with an agreement line, whose 《充值协议》 part ColorClickSpan
 * tints, and with agree and disagree buttons. initView binds the layout, styles the text and wires
 * each button to run its callback and then dismiss. Tapping the text runs only the close callback.
 * Callbacks are chained onto the result of newInstance().
 */
package com.pelvelio.common.dialog

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import app.extensions.setClickListener
import app.util.CommonTools
import com.pelvelio.common.R
import com.pelvelio.common.databinding.DialogCommonBuyPrivacyBinding
import com.pelvelio.ibase.dialog.common.QDBaseCenterDialog

/**
 * 充值隐私政策对话框
 * 已阅读并同意《充值协议》
 */
class CommonBuyPrivacyDialog : QDBaseCenterDialog() {

    private var _binding: DialogCommonBuyPrivacyBinding? = null
    private val binding get() = _binding!!
    private var agreeListener: (()->Unit)? = null
    private var disagreeListener: (()->Unit)? = null
    private var closeListener: (()->Unit)? = null

    companion object {
        fun newInstance(): CommonBuyPrivacyDialog {
            return CommonBuyPrivacyDialog()
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_common_buy_privacy

    override fun onStart() {
        // Screen width minus twice the pixel value CommonTools returns for 36dp. It is assigned
        // before super.onStart(), so any use of width inside that call sees the new value.
        width = resources.displayMetrics.widthPixels - CommonTools.dpToPx(36) * 2
        super.onStart()
    }

    override fun initView(view: View) {
        _binding = DialogCommonBuyPrivacyBinding.bind(view)

        // 设置不可取消
        setDialogCancelable(false)

        // 设置协议文本
        setupPrivacyText()

        // 设置按钮点击事件
        binding.tvAgree.setOnClickListener {
            agreeListener?.invoke()
            dismiss()
        }
        binding.tvDisagree.setOnClickListener {
            disagreeListener?.invoke()
            dismiss()
        }
        // Tapping the text only runs the close callback, which may be null; the dialog stays open.
        binding.tvContent.setClickListener { closeListener?.invoke() }
    }

    /**
     * 设置协议文本样式
     */
    private fun setupPrivacyText() {
        val text = "已阅读并同意《充值协议》"
        val spannableString = SpannableString(text)

        // 设置《充值协议》可点击
        val agreementStart = text.indexOf("《充值协议》")
        // 《充值协议》 starts at index 6 and has 6 chars, so the span covers [6, 12), which runs to the
        // end of the text.
        val agreementEnd = agreementStart + "《充值协议》".length

        // 文本颜色
        val color = Color.parseColor("#037BFC")

        // 设置可点击的span
        if (agreementStart != -1) {
            // indexOf returns -1 when the phrase is absent; then no span is set and the text stays
            // plain.
            spannableString.setSpan(
                ColorClickSpan(color),
                agreementStart,
                agreementEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.tvContent.text = spannableString

        // 设置可点击
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        // LinkMovementMethod is what routes touches to a ClickableSpan, and a zero highlight color
        // hides its pressed-state background.
        binding.tvContent.highlightColor = 0
    }

    /**
     * 设置同意回调
     */
    fun setAgreeListener(listener: (()->Unit)): CommonBuyPrivacyDialog {
        // Each setter returns this so calls chain. The callback is read only when its button is
        // tapped, so it can be set after showing.
        this.agreeListener = listener
        return this
    }

    /**
     * 设置不同意回调
     */
    fun setDisagreeListener(listener: (()->Unit)): CommonBuyPrivacyDialog {
        this.disagreeListener = listener
        return this
    }
    /**
     * 设置关闭回调
     */
    fun setCloseListener(listener: (()->Unit)): CommonBuyPrivacyDialog {
        this.closeListener = listener
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the destroyed views are not held; binding's !! throws if read
        // after this.
        _binding = null
    }

}
