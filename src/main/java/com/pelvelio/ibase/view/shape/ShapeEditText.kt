/*
 * Gives an AppCompatEditText a ShapeHelper background built from its own attributes: one uniform
 * radius, a stroke width and colour, a solid colour and an optional gradient, with the orientation
 * taken from the shared ShapeView styleable. It has no per-corner radii and no pressed or selected
 * handling, so only the normal state is ever shown.
 */
package com.pelvelio.ibase.view.shape

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.pelvelio.ibase.R
import shape.ShapeHelper

class ShapeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var shape: ShapeHelper? = null

    init {
        initAttributes(context, attrs, defStyleAttr)
    }

    /**
     * 根据属性初始化shape
     */
    private fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val attributes =
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.ShapeEditText,
                defStyleAttr,
                0
            )
        val attri = context.theme.obtainStyledAttributes(attrs, R.styleable.ShapeView, defStyleAttr, 0)
        val radius = attributes.getDimensionPixelOffset(R.styleable.ShapeEditText_et_radius, 0)
        val solidColor = attributes.getColor(R.styleable.ShapeEditText_et_solidColor, 0)
        val strokeWidth = attributes.getDimensionPixelOffset(R.styleable.ShapeEditText_et_strokeWidth, 0)
        val strokeColor = attributes.getColor(R.styleable.ShapeEditText_et_strokeColor, 0)
        val startGradientColor =
            attributes.getColor(R.styleable.ShapeEditText_et_startColor, 0)

        val endGradientColor =
            attributes.getColor(R.styleable.ShapeEditText_et_endColor, 0)

        // The orientation stays 0 unless both gradient colours are non-zero.
        val gradientOrientation = if (startGradientColor != 0x00000000 && endGradientColor != 0x00000000) {
            attri.getInt(R.styleable.ShapeView_gradientOrientation, 0)
        } else {
            0
        }

        attributes.recycle()
        attri.recycle()
        // The radius was read in whole pixels and is converted to Float here. Both TypedArrays are
        // already recycled, so only the local values are used.
        shape = ShapeHelper(this).radius(radius.toFloat()).strokeWidth(strokeWidth)
            .colors(strokeColor, solidColor, startGradientColor, endGradientColor, gradientOrientation)

        shape!!.showNormal()
    }

}
