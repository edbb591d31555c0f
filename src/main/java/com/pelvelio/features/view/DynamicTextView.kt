/*
 * Draws text either normally or flipped left to right. The mirrored flag is read in onDraw, which
 * flips the canvas before handing drawing to the standard text view logic, so layout, measuring
 * and styling stay unchanged.
 */
package com.pelvelio.features.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.text.Layout
import android.text.StaticLayout
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import app.extensions.dpToPx

open class DynamicTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    var mirrored = false
        set(value) {
            field = value

            // Before the first measure the width is still 0 and no redraw is requested. The flag
            // is still applied, because the first onDraw reads it.
            if (measuredWidth != 0) {
                invalidate()
            }
        }


    private val defaultWidth = 40.dpToPx()

    @SuppressLint("DrawAllocation")
    private fun getStaticLayout(): StaticLayout {
        val staticLayout = StaticLayout.Builder.obtain(text, 0, text.length, paint, measuredWidth)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL) // 设置对齐方式
            .setLineSpacing(
                this.lineSpacingExtra, lineSpacingMultiplier
            ) // 设置行间距
            .setIncludePad(includeFontPadding) // 设置是否包含额外的行距
            .setBreakStrategy(breakStrategy) // 设置分词模式
            .setHyphenationFrequency(hyphenationFrequency) // 设置连字符使用频率
            .build()
        return staticLayout
    }

    override fun onDraw(canvas: Canvas) {
        // Translating by the width and then scaling x by -1 maps each x to width minus x. With a
        // width of 200, a glyph at 50 lands at 150, so the flipped text stays inside the view's
        // bounds.
        if (mirrored) {
            //按控件自身宽度平移
            canvas.translate(width.toFloat(), 0f)
            //进行ｘ轴方向缩放
            canvas.scale(-1f, 1f)
        }
        // The superclass draws after the transform, so it renders the text into the already
        // flipped canvas.
        super.onDraw(canvas)
    }
}
