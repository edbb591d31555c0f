/*
 * Draws a span's text in the given ARGB color without an underline, and the span's own click does
 * nothing.
 */
package com.pelvelio.common.dialog

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * 自定义ClickableSpan去掉下划线
 */
class ColorClickSpan(private val color: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        // 点击事件由 tvContent 的点击监听处理
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false // 去掉下划线
    }
}
