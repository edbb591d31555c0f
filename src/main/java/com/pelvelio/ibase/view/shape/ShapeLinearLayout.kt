/*
 * Reads corner radii, stroke, fill, gradient and per-state colors from XML when the layout is
 * constructed, and passes them to a ShapeHelper bound to this view. It then switches that helper
 * between its normal, pressed and selected looks as the view's state changes. The helper is
 * created inside init, so every later method assumes it exists and reaches it with !!. The color
 * setters change the helper's own stroke and solid color and then reassign the background from its
 * drawable.
 */
package com.pelvelio.ibase.view.shape

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.pelvelio.ibase.R
import shape.ShapeHelper

class ShapeLinearLayout @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, set, defStyleAttr) {

    /**
     * Declared above the init block, so this null initializer runs first and does not erase the
     * helper that loadAttributes stores.
     */
    var shape: ShapeHelper? = null
    init {
        loadAttributes(context, set, defStyleAttr)
    }

    /**
     * Every attribute is read with a 0 default, so an absent attribute and an explicit 0 look the
     * same here. Dimensions come back as whole pixels, so a radius that resolves to 8.6px becomes
     * 8f.
     */
    fun loadAttributes(context: Context, set: AttributeSet?, defStyleAttr: Int) {
        val typedArray =  context.theme.obtainStyledAttributes(
            set,
            R.styleable.ShapeLinearLayout,
            defStyleAttr, 0
        )
        // Gradient orientation comes from the shared ShapeView styleable rather than the ll_ set,
        // so a second TypedArray is read from the same attribute set.
        val shapeViewArray = context.theme.obtainStyledAttributes(set,
            R.styleable.ShapeView, defStyleAttr, 0)
        val radius = typedArray.getDimensionPixelOffset(
            R.styleable.ShapeLinearLayout_ll_radius,
            0
        ).toFloat()
        val radius_top_left = typedArray.getDimensionPixelOffset(
            R.styleable.ShapeLinearLayout_ll_radius_top_left,
            0
        ).toFloat()
        val radius_top_right = typedArray.getDimensionPixelOffset(
            R.styleable.ShapeLinearLayout_ll_radius_top_right,
            0
        ).toFloat()
        val radius_bottom_right = typedArray.getDimensionPixelOffset(
            R.styleable.ShapeLinearLayout_ll_radius_bottom_right,
            0
        ).toFloat()
        val radius_bottom_left = typedArray.getDimensionPixelOffset(
            R.styleable.ShapeLinearLayout_ll_radius_bottom_left,
            0
        ).toFloat()
        val solidColor = typedArray.getColor(
            R.styleable.ShapeLinearLayout_ll_solidColor,
            0
        )
        val strokeWidth = typedArray.getDimensionPixelOffset(
            R.styleable.ShapeLinearLayout_ll_strokeWidth,
            0
        )
        val strokeColor = typedArray.getColor(
            R.styleable.ShapeLinearLayout_ll_strokeColor,
            0
        )
        val pressSolidColor: Int = typedArray.getColor(
            R.styleable.ShapeLinearLayout_ll_pressSolidColor,
            0
        )
        val selectedSolidColor: Int = typedArray.getColor(
            R.styleable.ShapeLinearLayout_ll_selectedSolidColor,
            0
        )
        val selectedStrokeColor: Int = typedArray.getColor(
            R.styleable.ShapeLinearLayout_ll_selectedStrokeColor,
            0
        )
        val startColor = typedArray.getColor(
            R.styleable.ShapeLinearLayout_ll_startColor,
            0
        )
        val endColor = typedArray.getColor(
            R.styleable.ShapeLinearLayout_ll_endColor,
            0
        )
        var orientation = 0
        // With only ll_startColor set, orientation stays 0.
        if (startColor != 0 && endColor != 0) {
            orientation = shapeViewArray.getInt(R.styleable.ShapeView_gradientOrientation, 0)
        }
        typedArray.recycle()
        shapeViewArray.recycle()
        // Each corner's value appears twice in the order top-left, top-right, bottom-right,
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
     * The parameters put bottomLeft before bottomRight, but the array stores bottom-right first.
     */
    fun setConnerRadii(topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float) {
        shape!!.cornerRadii(floatArrayOf(topLeft, topLeft, topRight, topRight,
            bottomRight, bottomRight, bottomLeft, bottomLeft))
    }

    /**
     * Pressed takes priority over selected. When the press is released on a selected view, it
     * returns to the selected look, not the normal one.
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

    fun setRadius(radius: Float) {
        shape!!.radius(radius)
    }

    /**
     * Deselecting shows the normal look even if the view is still pressed.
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
     * Keeps the helper's current stroke, replaces only the fill, then reassigns the background
     * from the helper's drawable.
     */
    fun setSolidColor(color: Int) {
        shape!!.updateColors(shape!!.strokeColor, color)
        background = shape!!.drawable
    }

    /**
     * The stroke is written into the helper first, so updateColors receives the new stroke paired
     * with the helper's existing solid color.
     */
    fun setStokeColor(color: Int) {
        shape!!.strokeColor = color
        shape!!.updateColors(shape!!.strokeColor, shape!!.solidColor)
        background = shape!!.drawable
    }



}
