/*
 * Gives a FrameLayout a ShapeHelper built from fl_ attributes in init: per-corner and uniform
 * radii, stroke, solid, pressed, selected and gradient colours. setPressed and setSelected then
 * switch between the normal, pressed and selected looks. Two setters change the solid colour or
 * the stroke colour at runtime through the helper.
 */
package com.pelvelio.ibase.view.shape

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.pelvelio.ibase.R
import shape.ShapeHelper

class ShapeFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned during init; every later use dereferences it with !!.
     */
    private var shape: ShapeHelper? = null

    init {
        initAttributes(context, attrs, defStyleAttr)
    }

    /**
     * 根据属性初始化shape
     */
    fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.ShapeFrameLayout, defStyleAttr, 0)
        val attri = context.theme.obtainStyledAttributes(attrs, R.styleable.ShapeView,defStyleAttr, 0)
        // Whole-pixel dimensions are widened to Float, and each missing attribute reads as 0.
        val radius = attributes.getDimensionPixelOffset(R.styleable.ShapeFrameLayout_fl_radius, 0).toFloat()
        val radius_top_left =
            attributes.getDimensionPixelOffset(R.styleable.ShapeFrameLayout_fl_radius_top_left, 0).toFloat()

        val radius_top_right =
            attributes.getDimensionPixelOffset(R.styleable.ShapeFrameLayout_fl_radius_top_right, 0).toFloat()

        val radius_bottom_right =
            attributes.getDimensionPixelOffset(R.styleable.ShapeFrameLayout_fl_radius_bottom_right, 0).toFloat()

        val radius_bottom_left =
            attributes.getDimensionPixelOffset(R.styleable.ShapeFrameLayout_fl_radius_bottom_left, 0).toFloat()

        val solidColor = attributes.getColor(R.styleable.ShapeFrameLayout_fl_solidColor, 0x00000000)
        val strokeWidth = attributes.getDimensionPixelOffset(R.styleable.ShapeFrameLayout_fl_strokeWidth, 0)
        val strokeColor = attributes.getColor(R.styleable.ShapeFrameLayout_fl_strokeColor, 0x00000000)
        val pressSolidColor = attributes.getColor(R.styleable.ShapeFrameLayout_fl_pressSolidColor, 0x00000000)
        val selectedSolidColor = attributes.getColor(R.styleable.ShapeFrameLayout_fl_selectedSolidColor, 0x00000000)
        val selectedStrokeColor = attributes.getColor(R.styleable.ShapeFrameLayout_fl_selectedStrokeColor, 0x00000000)

        val startGradientColor =
            attributes.getColor(R.styleable.ShapeFrameLayout_fl_startColor, 0x00000000)

        val endGradientColor =
            attributes.getColor(R.styleable.ShapeFrameLayout_fl_endColor, 0x00000000)

        // The orientation is read only when both gradient colours are non-zero. For example, a
        // start colour with no end colour keeps it at 0.
        val gradientOrientation = if (startGradientColor != 0x00000000 && endGradientColor != 0x00000000) {
            attri.getInt(R.styleable.ShapeView_gradientOrientation, 0)
        } else {
            0
        }

        attributes.recycle()
        attri.recycle()
        // Per-corner radii go in as x/y pairs in top-left, top-right, bottom-right, bottom-left
        // order. The pressed colours pass 0 in the slot where colors() and selectedColors() take
        // the stroke colour.
        shape = ShapeHelper(this)
            .cornerRadii(
                floatArrayOf(
                    radius_top_left,
                    radius_top_left,
                    radius_top_right,
                    radius_top_right,
                    radius_bottom_right,
                    radius_bottom_right,
                    radius_bottom_left,
                    radius_bottom_left
                )
            )
            .radius(radius)
            .strokeWidth(strokeWidth)
            .colors(
                strokeColor,
                solidColor,
                startGradientColor,
                endGradientColor,
                gradientOrientation
            )
            .pressedColors(0, pressSolidColor)
            .selectedColors(selectedStrokeColor, selectedSolidColor)

        shape!!.showNormal()
    }

    /**
     * Releasing returns to the selected look when the view is selected, and otherwise to the
     * normal look.
     */
    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        if (pressed) {
            shape!!.showPressed()
        } else {
            if (isSelected) {
                shape!!.showSelected()
            } else {
                shape!!.showNormal()
            }
        }
    }

    /**
     * Deselecting always shows the normal look, even while the view is pressed.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            shape!!.showSelected()
        } else {
            shape!!.showNormal()
        }
    }

    /**
     * 代码更改颜色
     */
    fun setSolidColor(color: Int) {
        // Keeps the helper's current stroke colour and replaces only the solid colour. Unlike
        // setStokeColor, it does not set the background drawable afterwards.
        shape!!.updateColors(
            shape!!.strokeColor,
            color
        )
    }

    /**
     * 代码更改描边
     */
    fun setStokeColor(color: Int) {
        // The stroke colour is stored on the helper first, so the update that follows reads it
        // back together with the current solid colour. The helper's drawable is then set as the
        // background explicitly.
        shape!!.strokeColor = color
        shape!!.updateColors(
            shape!!.strokeColor,
            shape!!.solidColor
        )
        setBackgroundDrawable(shape!!.drawable)
    }
}
