/*
 * Builds a centered dialog with an optional title, content text, up to two bottom buttons with
 * divider lines, and a close icon. Chained setters only store text, style values, appearance
 * lambdas and click callbacks in fields. Those fields are applied to the views bound from the
 * layout when initView runs. So the setters must be called before then for their values to appear.
 * Button clicks call the stored callback first and then dismiss the dialog unless auto-dismiss was
 * turned off.
 */
package com.pelvelio.ibase.dialog.common

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.fragment.app.DialogFragment
import com.pelvelio.ibase.R

class QDCommonCenterDialog : QDBaseCenterDialog() {

    /**
     * Starts false, so the dialog reports itself as not cancelable until setDialogCancelable(true)
     * is called; the base class reads it through isDialogCancelable.
     */
    private var cancelable2 : Boolean = false

    private var closeIconVisible = false        // 是否显示关闭按钮

    /**
     * Applies to both bottom buttons only; the close icon always dismisses.
     */
    fun setAutoDismiss(autoDismissWhenClick: Boolean): QDCommonCenterDialog {
        autoDismiss = autoDismissWhenClick
        return this
    }

    /**
     * There is no way to hide the icon again; when this flag stays false, initView leaves the
     * icon's visibility as the layout sets it.
     */
    fun showCloseIcon(): QDCommonCenterDialog {
        closeIconVisible = true
        return this
    }

    /**
     * Assigned only by bindViews; reading any of these earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var titleView: TextView
    lateinit var contentView: TextView
    lateinit var closeView: ImageView
    lateinit var leftView: TextView
    lateinit var rightView: TextView
    lateinit var line1View: View
    lateinit var line2View: View

    private var titleText: CharSequence? = null
    private var titleAppearanceModify: ((TextView) -> Unit)? = null
    private var contentText: CharSequence? = null
    private var contentAppearanceModify: ((TextView) -> Unit)? = null
    private var leftText: CharSequence? = null
    private var leftAppearanceModify: ((TextView) -> Unit)? = null
    private var leftClickListener: ((dialog: DialogFragment, view: View) -> Unit)? = null
    private var rightText: CharSequence? = null
    private var rightAppearanceModify: ((TextView) -> Unit)? = null
    private var rightClickListener: ((dialog: DialogFragment, view: View) -> Unit)? = null
    private var linesAppearanceModify: ((line1: View, line2: View) -> Unit)? = null

    /**
     * Default style values, used only when the matching setTitle or setContent is never called.
     */
    private var titleSize: Float = 17f
    private var titleColor = -0xd0d0d1
    private var titleGravity = Gravity.CENTER
    private var contentSize: Float = 15f
    private var contentColor = -0xa1a1a2
    private var contentGravity = Gravity.CENTER
    private var autoDismiss = true              // 点击按钮后是否自动dismiss

    fun bindViews(rootView: View) {
        titleView = rootView.findViewById(R.id.tvTitle)
        contentView = rootView.findViewById(R.id.tvContent)
        leftView = rootView.findViewById(R.id.tvLeft)
        rightView = rootView.findViewById(R.id.tvRight)
        line1View = rootView.findViewById(R.id.line1)
        line2View = rootView.findViewById(R.id.line2)
        closeView = rootView.findViewById(R.id.ivClose)
    }

    /**
     * Null or empty text hides that view. When text is present, the default size, color and
     * gravity are applied first and the appearance lambda runs last, so the lambda can override
     * any of them.
     */
    override fun initView(rootView: View) {
        bindViews(rootView)

        val title = titleText
        if (title.isNullOrEmpty()) {
            titleView.visibility = View.GONE
        } else {
            titleView.visibility = View.VISIBLE
            titleView.setText(title)
            titleView.textSize = titleSize
            titleView.setTextColor(titleColor)
            titleView.gravity = titleGravity
            titleAppearanceModify?.invoke(titleView)
        }

        val content = contentText
        if (content.isNullOrEmpty()) {
            contentView.visibility = View.GONE
        } else {
            contentView.visibility = View.VISIBLE
            contentView.setText(content)
            contentView.textSize = contentSize
            contentView.setTextColor(contentColor)
            contentView.gravity = contentGravity
            contentAppearanceModify?.invoke(contentView)
        }

        val dialog = this
        // Counts the visible bottom buttons to decide which divider lines show.
        var bottomButtonCount = 0

        if (leftText.isNullOrEmpty()) {
            leftView.visibility = View.GONE
        } else {
            bottomButtonCount += 1
            leftView.visibility = View.VISIBLE
            leftView.text = leftText
            leftAppearanceModify?.invoke(leftView)
            leftView.setOnClickListener {
                dialog.onLeftClick(it)
            }
        }

        if (rightText.isNullOrEmpty()) {
            rightView.visibility = View.GONE
        } else {
            bottomButtonCount += 1
            rightView.visibility = View.VISIBLE
            rightView.text = rightText
            rightAppearanceModify?.invoke(rightView)
            rightView.setOnClickListener {
                dialog.onRightClick(it)
            }
        }

        // With 2 buttons both lines show; with 1 only line1 shows; with 0 both are hidden.
        if (bottomButtonCount > 1) {
            line2View.visibility = View.VISIBLE
        } else {
            line2View.visibility = View.GONE
        }

        if (bottomButtonCount < 1) {
            line1View.visibility = View.GONE
        } else {
            line1View.visibility = View.VISIBLE
        }

        if (closeIconVisible) {
            closeView.visibility = View.VISIBLE
        }
        // The listener is attached whether or not the icon was made visible.
        closeView.setOnClickListener {
            dialog.onCloseClick(rootView)
        }

    }

    /**
     * Every call overwrites all five content fields, so omitted arguments reset to these defaults
     * rather than keeping earlier values. Content is shown only if text is non-empty.
     */
    fun setContent(
        text: CharSequence?,
        @FloatRange(from = 0.0) size: Float = 15f,
        @ColorInt textColor: Int = -0xd0d0d1,
        contentGravity: Int = Gravity.CENTER,
        appearanceModify: ((TextView) -> Unit)? = null
    ): QDCommonCenterDialog {
        contentText = text
        contentSize = size
        contentColor = textColor
        this.contentGravity = contentGravity
        contentAppearanceModify = appearanceModify
        return this
    }

    /**
     * Calling with no arguments shows the button labelled with the default text; passing null or
     * empty hides it.
     */
    fun setLeftButton(
        text: CharSequence? = "取消",
        appearanceModify: ((TextView) -> Unit)? = null,
        clickListener: ((dialog: DialogFragment, view: View) -> Unit)? = null
    ): QDCommonCenterDialog {
        leftText = text
        leftAppearanceModify = appearanceModify
        leftClickListener = clickListener
        return this
    }

    fun setRightButton(
        text: CharSequence? = "确定",
        appearanceModify: ((TextView) -> Unit)? = null,
        clickListener: ((dialog: DialogFragment, view: View) -> Unit)? = null
    ): QDCommonCenterDialog {
        rightText = text
        rightAppearanceModify = appearanceModify
        rightClickListener = clickListener
        return this
    }

    fun setLinesAppearance(linesAppearanceModify: ((line1: View, line2: View) -> Unit)?): QDCommonCenterDialog {
        this.linesAppearanceModify = linesAppearanceModify
        return this
    }

    /**
     * Same overwrite rule as setContent: omitted arguments revert to their defaults.
     */
    fun setTitle(
        text: CharSequence?,
        @FloatRange(from = 0.0) size: Float = 17f,
        @ColorInt textColor: Int = -0xd0d0d1,
        titleGravity: Int = Gravity.CENTER,
        appearanceModify: ((TextView) -> Unit)? = null
    ): QDCommonCenterDialog {
        titleText = text
        titleSize = size
        titleColor = textColor
        this.titleGravity = titleGravity
        titleAppearanceModify = appearanceModify
        return this
    }

    /**
     * The callback runs before dismiss. If autoDismiss is false, the callback has to dismiss
     * through its dialog argument.
     */
    private fun onLeftClick(view: View) {
        val dialog = this
        leftClickListener?.invoke(dialog, view)
        if (autoDismiss) {
            dismiss()
        }
    }

    private fun onRightClick(view: View) {
        val dialog = this
        rightClickListener?.invoke(dialog, view)
        if (autoDismiss) {
            dismiss()
        }
    }

    /**
     * Ignores autoDismiss and the root view argument; it always dismisses.
     */
    private fun onCloseClick(rootView: View) {
        dismiss()
    }

    override fun getLayoutId(): Int {
        return R.layout.qd_common_center_dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // line1View and line2View must already be bound by this point, or lateinit access throws.
        // The lambda receives both lines even when they are GONE.
        linesAppearanceModify?.invoke(line1View, line2View)
    }

    override fun isDialogCancelable(): Boolean {
        return cancelable2
    }

    /**
     * Only stores the flag. What it does to the dialog depends on how the base class reads
     * isDialogCancelable.
     */
    override fun setDialogCancelable(cancelable: Boolean) {
        cancelable2 = cancelable
    }
}
