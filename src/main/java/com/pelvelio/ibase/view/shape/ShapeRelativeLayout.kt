/*
 * Builds a ShapeHelper for this layout from rl_ XML attributes and switches it between its normal,
 * pressed and selected looks as the view's state changes. Unlike the linear variant, the layout
 * keeps its own copies of the stroke and solid colors. Each color setter updates those copies
 * first and then passes both values to updateColors, so a change to one color keeps the other. The
 * helper is created during init, and every other method dereferences it with !!.
 */
package com.pelvelio.ibase.view.shape

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.pelvelio.ibase.R
import shape.ShapeHelper

class ShapeRelativeLayout @JvmOverloads constructor(
    context: Context, set: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, set, defStyleAttr) {
    /**
     * Null only until init runs; each method below assumes loadAttributes has already replaced it.
     */
    var shape: ShapeHelper? = null

    // plain fields: accessors would clash with setStrokeColor() and View.getSolidColor()
    @JvmField
    var strokeColor = 0
    /**
     * These initializers sit above the init block, so they run before loadAttributes assigns the
     * XML colors. If they were moved below init, they would reset both colors to 0.
     */
    @JvmField
    var solidColor = 0

    init {
        loadAttributes(context, set, defStyleAttr)
    }

    /**
     * A missing attribute reads as 0, which cannot be told apart from an explicit transparent
     * color or a zero size. Dimensions are truncated to whole pixels.
     */
    fun loadAttributes(context: Context, set: AttributeSet?, defStyleAttr: Int) {
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(
            set,
            R.styleable.ShapeRelativeLayout,
            defStyleAttr, 0
        )
        val shapeViewArray = context.theme.obtainStyledAttributes(set,
            R.styleable.ShapeView, defStyleAttr, 0)
        val radius = typedArray.getDimensionPixelOffset(
            R.styleable.ShapeRelativeLayout_rl_radius,
            0
        ).toFloat()
        val radius_top_left = typedArray.getDimensionPixelOffset(
            R.styleable.ShapeRelativeLayout_rl_radius_top_left,
            0
        ).toFloat()
        val radius_top_right = typedArray.getDimensionPixelOffset(
            R.styleable.ShapeRelativeLayout_rl_radius_top_right,
            0
        ).toFloat()
        val radius_bottom_right = typedArray.getDimensionPixelOffset(
            R.styleable.ShapeRelativeLayout_rl_radius_bottom_right,
            0
        ).toFloat()
        val radius_bottom_left = typedArray.getDimensionPixelOffset(
            R.styleable.ShapeRelativeLayout_rl_radius_bottom_left,
            0
        ).toFloat()
        // Stored in the field rather than a local, so later setters can pair it with a new stroke
        // color.
        solidColor = typedArray.getColor(
            R.styleable.ShapeRelativeLayout_rl_solidColor,
            0
        )
        val strokeWidth = typedArray.getDimensionPixelOffset(
            R.styleable.ShapeRelativeLayout_rl_strokeWidth,
            0
        )
        strokeColor = typedArray.getColor(
            R.styleable.ShapeRelativeLayout_rl_strokeColor,
            0
        )
        val pressSolidColor: Int = typedArray.getColor(
            R.styleable.ShapeRelativeLayout_rl_pressSolidColor,
            0
        )
        val selectedSolidColor: Int = typedArray.getColor(
            R.styleable.ShapeRelativeLayout_rl_selectedSolidColor,
            0
        )
        val selectedStrokeColor: Int = typedArray.getColor(
            R.styleable.ShapeRelativeLayout_rl_selectedStrokeColor,
            0
        )
        val startColor: Int = typedArray.getColor(
            R.styleable.ShapeRelativeLayout_rl_startColor,
            0
        )
        val endColor: Int = typedArray.getColor(
            R.styleable.ShapeRelativeLayout_rl_endColor,
            0
        )
        var orientation = 0
        // Orientation comes from the ShapeView styleable and is read only when both gradient ends
        // are non-zero; otherwise it stays 0.
        if (startColor != 0 && endColor != 0) {
            orientation = shapeViewArray.getInt(R.styleable.ShapeView_gradientOrientation, 0)
        }
        typedArray.recycle()
        shapeViewArray.recycle()

        // Each corner radius is repeated twice, in the order top-left, top-right, bottom-right,
        // bottom-left. Pressed state gets 0 as its stroke color.
        shape = ShapeHelper(this)
            .cornerRadii(floatArrayOf(
                radius_top_left, radius_top_left, radius_top_right, radius_top_right,
                radius_bottom_right, radius_bottom_right, radius_bottom_left, radius_bottom_left
            ))
            .radius(radius)
            .strokeWidth(strokeWidth)
            .colors(strokeColor, solidColor, startColor, endColor, orientation)
            .pressedColors(0, pressSolidColor)
            .selectedColors(selectedStrokeColor, selectedSolidColor)
        shape!!.showNormal()
    }


    /**
     * Updates both stored copies before calling the helper, so later single-color setters start
     * from these values.
     */
    fun setColors(sColor: Int, soColor: Int) {
        this.strokeColor = sColor
        this.solidColor = soColor
        shape!!.updateColors(sColor, soColor)
    }

    /**
     * Pressed takes priority over selected. Releasing a selected view returns it to the selected
     * look.
     */
    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        if (pressed) {
            shape!!.showPressed()
        } else if (isSelected) {
            shape!!.showSelected()
        } else {
            shape!!.showNormal()
        }
    }

    /**
     * The pixel count is converted to a float, and the normal look is reshown right away, even if
     * the view is currently pressed or selected.
     */
    fun setRadius(radius: Int) {
        shape!!.radius(radius.toFloat())
        shape!!.showNormal()
    }

    /**
     * Deselecting goes straight to the normal look, even if the view is still pressed.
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
     * Named differently from View.getSolidColor. The stored stroke color goes along so the helper
     * receives a complete pair.
     */
    fun setShapeSolidColor(color: Int) {
        solidColor = color
        shape!!.updateColors(strokeColor, color)
    }

    /**
     * Keeps the stored solid color, so only the stroke changes.
     */
    fun setStrokeColor(color: Int) {
        strokeColor = color
        shape!!.updateColors(color, solidColor)
    }


}
