/*
 * Shows a consent dialog that the user cannot cancel. It holds a fixed policy text, a sentence
 * whose two bracketed titles are tappable links, and agree and disagree buttons. Callers create it
 * with newInstance and chain the optional set...Listener methods before showing it; a listener
 * that was never set is skipped. initView binds the layout, fills the text, attaches the link
 * spans and wires both buttons, and each button runs its listener and then dismisses. The view
 * binding exists only between initView and onDestroyView.
 */
package com.pelvelio.common.dialog

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import app.util.CommonTools
import com.pelvelio.common.R
import com.pelvelio.common.databinding.DialogPrivacyBinding
import com.pelvelio.ibase.dialog.common.QDBaseCenterDialog

class PrivacyDialog : QDBaseCenterDialog() {

    private var _binding: DialogPrivacyBinding? = null
    /**
     * Throws if read before initView binds the view or after onDestroyView clears it.
     */
    private val binding: DialogPrivacyBinding
        get() = _binding!!
    private var agreeListener: (() -> Unit)? = null
    private var disagreeListener: (() -> Unit)? = null
    private var userAgreementListener: (() -> Unit)? = null
    private var privacyPolicyListener: (() -> Unit)? = null

    companion object {
        fun newInstance(): PrivacyDialog = PrivacyDialog()
    }

    override fun getLayoutId(): Int = R.layout.dialog_privacy

    override fun initView(rootView: View) {
        _binding = DialogPrivacyBinding.bind(rootView)
        // Cancelling is turned off, so in this code the dialog closes only through the two
        // buttons, which call dismiss.
        setDialogCancelable(false)

        // 设置隐私政策内容
        setPrivacyContent()

        // 设置链接
        setupLinks()

        setClickLit()
    }

    private fun setClickLit() {
        binding.tvAgree.setOnClickListener(::onAgreeClick)
        binding.tvDisagree.setOnClickListener(::onDisagreeClick)
    }

    private fun onAgreeClick(view: View) {
        // The listener runs while the dialog is still showing; dismiss follows it.
        agreeListener?.invoke()
        dismiss()
    }

    private fun onDisagreeClick(view: View) {
        disagreeListener?.invoke()
        dismiss()
    }

    private fun setPrivacyContent() {
        binding.tvContent.text =
            "欢迎使用示例应用！我们是[示例应用运营方]（以下简称“我们”），将严格恪守《个人信息保护法》等法律法规，全力保障您的个人信息安全与合法权益。" +
                    "\n为向您提供完整的APP服务，我们会按照以下方式收集和使用您的个人信息，严格遵循“合法、正当、必要”原则，不收集无关信息：" +
                    "\n1.  基础功能必需信息：您通过第三方账号（如微信、手机号）快捷登录时，我们将获取您授权的昵称、头像等基础信息，用于账号登录与展示；设备识别码、系统版本等设备信息，用于保障APP运行稳定、账户安全及风险防控。" +
                    "\n2.  功能服务所需信息：使用搜索、支付、提现、客服等特定功能时，将收集对应必要信息（如搜索关键词、交易记录、收款信息等），仅用于该功能履约，未经您授权不挪作他用。" +
                    "\n3.  信息保护与管理：我们采用加密存储、权限管控等安全措施保护您的信息，不无故向第三方共享、转让；您可随时访问、更正、删除个人信息，或申请注销账号，行使隐私管理权利。" +
                    "\n完整《隐私政策》可在APP“我的-关于我们”页面查阅，详细说明信息收集、使用、保护等全部条款。" +
                    "\n您点击“同意并继续”，即视为已充分理解并自愿同意本隐私政策全部内容；若您不同意，将无法使用APP，" +
                    "\n\n[示例应用] 保留本政策的最终解释权"
    }

    private fun setupLinks() {
        // The link ranges are found by searching this sentence, so an edit must keep both
        // bracketed titles verbatim, or their spans are silently skipped.
        val spannableString = SpannableString("您可以阅读完整版的《用户协议》和《隐私政策》")

        // 用户协议链接
        val userAgreementText = "《用户协议》"
        // indexOf gives the first match: "您可以阅读完整版的" is 9 characters, so 《用户协议》 spans 9 until 15,
        // exclusive.
        val startIndex = spannableString.indexOf(userAgreementText)
        val linkColor = Color.parseColor("#037BFC")
        if (startIndex != -1) {
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at its
            // edges.
            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        userAgreementListener?.invoke()
                    }

                    // Replaces the default link look with the shared color and removes the
                    // underline.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = linkColor
                        ds.isUnderlineText = false
                    }
                },
                startIndex,
                startIndex + userAgreementText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // 隐私政策链接
        val privacyPolicyText = "《隐私政策》"
        // Searched separately, so a missing title drops only its own link; here the range is 16
        // until 22.
        val startIndex2 = spannableString.indexOf(privacyPolicyText)
        if (startIndex2 != -1) {
            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        privacyPolicyListener?.invoke()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = linkColor
                        ds.isUnderlineText = false
                    }
                },
                startIndex2,
                startIndex2 + privacyPolicyText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.tvLinks.text = spannableString
        // Without LinkMovementMethod, taps would not reach the ClickableSpans.
        binding.tvLinks.movementMethod = LinkMovementMethod.getInstance()
        // A highlight color of 0 is transparent, which hides the background flash on a tapped
        // link.
        binding.tvLinks.highlightColor = 0
    }

    /**
     * Each setter returns this so that the calls can be chained after newInstance.
     */
    fun setAgreeListener(listener: () -> Unit): PrivacyDialog {
        agreeListener = listener
        return this
    }

    fun setDisagreeListener(listener: () -> Unit): PrivacyDialog {
        disagreeListener = listener
        return this
    }

    fun setPrivacyPolicyListener(listener: () -> Unit): PrivacyDialog {
        privacyPolicyListener = listener
        return this
    }

    fun setUserAgreementListener(listener: () -> Unit): PrivacyDialog {
        userAgreementListener = listener
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view is not held.
        _binding = null
    }

    override fun onStart() {
        // Assigned before super.onStart runs. The result is the screen width minus 36 dp on each
        // side; if dpToPx(36) returns 108, a 1080 px screen gives 864 px.
        width = resources.displayMetrics.widthPixels - CommonTools.dpToPx(36) * 2
        super.onStart()
    }

}
