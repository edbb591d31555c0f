/*
 * Gives a ConstraintLayout a ShapeHelper that is built once from XML attributes: radii, stroke,
 * solid, gradient, pressed and selected colours. initAttributes reads two styleables, recycles
 * them, chains the values into the helper and then shows the normal state. After that, setPressed
 * and setSelected switch the helper between its normal, pressed and selected states, and
 * updateColors replaces the normal colours at runtime. The helper is created during init, and the
 * state overrides rely on it already existing.
 */
package com.pelvelio.ibase.view.shape

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelvelio.ibase.R
import shape.ShapeHelper

class ShapeConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Null only until initAttributes runs from init; the overrides dereference it with !!.
     */
    private var shape: ShapeHelper? = null

    init {
        initAttributes(
            context,
            attrs,
            defStyleAttr
        )
    }

    /**
     * 根据属性初始化shape
     */
    fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val attributes = context.theme
            .obtainStyledAttributes(attrs, R.styleable.ShapeConstraintLayout, defStyleAttr, 0)
        // The gradient orientation lives in the shared ShapeView styleable, so it needs its own
        // TypedArray.
        val attri = context.theme
            .obtainStyledAttributes(attrs, R.styleable.ShapeView,defStyleAttr, 0)
        // Dimensions are read as whole pixels with getDimensionPixelOffset and then widened to
        // Float; an unset attribute gives 0.
        val radius = attributes
            .getDimensionPixelOffset(R.styleable.ShapeConstraintLayout_cl_radius, 0)
            .toFloat()

        val radius_top_left = attributes
            .getDimensionPixelOffset(R.styleable.ShapeConstraintLayout_cl_radius_top_left, 0)
            .toFloat()

        val radius_top_right = attributes
            .getDimensionPixelOffset(R.styleable.ShapeConstraintLayout_cl_radius_top_right, 0)
            .toFloat()

        val radius_bottom_right = attributes
            .getDimensionPixelOffset(R.styleable.ShapeConstraintLayout_cl_radius_bottom_right, 0)
            .toFloat()

        val radius_bottom_left = attributes
            .getDimensionPixelOffset(R.styleable.ShapeConstraintLayout_cl_radius_bottom_left, 0)
            .toFloat()

        val solidColor = attributes
            .getColor(R.styleable.ShapeConstraintLayout_cl_solidColor, 0x00000000)

        val strokeWidth = attributes
            .getDimensionPixelOffset(R.styleable.ShapeConstraintLayout_cl_strokeWidth, 0)

        val strokeColor = attributes
            .getColor(R.styleable.ShapeConstraintLayout_cl_strokeColor, 0x00000000)

        val pressSolidColor = attributes
            .getColor(R.styleable.ShapeConstraintLayout_cl_pressSolidColor, 0x00000000)

        val selectedSolidColor = attributes
            .getColor(R.styleable.ShapeConstraintLayout_cl_selectedSolidColor, 0x00000000)

        val selectedStrokeColor = attributes
            .getColor(R.styleable.ShapeConstraintLayout_cl_selectedStrokeColor, 0x00000000)

        val startGradientColor = attributes
            .getColor(R.styleable.ShapeConstraintLayout_cl_startColor, 0x00000000)

        val endGradientColor = attributes
            .getColor(R.styleable.ShapeConstraintLayout_cl_endColor, 0x00000000)

        // The orientation is read only when both gradient colours are non-zero. For example, a
        // start colour with no end colour leaves it at 0.
        val gradientOrientation = if (startGradientColor != 0x00000000 && endGradientColor != 0x00000000) {
            attri.getInt(R.styleable.ShapeView_gradientOrientation, 0)
        } else {
            0
        }

        attributes.recycle()
        attri.recycle()
        // Each corner's radius is repeated as an x/y pair in top-left, top-right, bottom-right,
        // bottom-left order, and the uniform radius follows. The pressed state gets 0 as its first
        // argument, the slot where colors() and selectedColors() take the stroke colour.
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
     * 更新颜色等属性
     */
    fun updateColors(
        strokeColor: Int,
        solidColor: Int,
        startGradientColor: Int = 0,
        endGradientColor: Int = 0,
        gradientOrientation: Int = 0
    ) {
        // The gradient defaults of 0 match what initAttributes uses when no gradient is set. The
        // normal state is shown again even if the view is pressed or selected, and the call does
        // nothing while the helper is null.
        shape?.colors(
            strokeColor,
            solidColor,
            startGradientColor,
            endGradientColor,
            gradientOrientation
        )
        shape?.showNormal()
    }

    /**
     * On release the selected look returns if the view is selected, so a tap does not undo the
     * look of a selection.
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
     * Deselecting always goes back to the normal look, whatever the pressed state is.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            shape!!.showSelected()
        } else {
            shape!!.showNormal()
        }
    }
}
