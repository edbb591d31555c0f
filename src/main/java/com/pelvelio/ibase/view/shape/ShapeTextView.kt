/*
 * Reads shape and text-color attributes from XML, builds a ShapeHelper for this text view, and
 * keeps a normal and a selected text color next to the helper's state looks. Selection swaps both
 * the shape look and the text color, while pressing changes only the shape. The stroke, solid and
 * gradient values read at construction are kept in fields, which later setters reuse when they
 * pass colors to the helper. The helper is created during init, so every method reaches it with
 * !!.
 */
package com.pelvelio.ibase.view.shape

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.pelvelio.ibase.R
import shape.ShapeHelper

open class ShapeTextView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attributeSet, defStyleAttr) {

    var shape: ShapeHelper? = null

    /**
     * Falls back to the normal text color when tv_selectedTextColor is absent or 0.
     */
    var selectedTextColor: Int = 0
    /**
     * The text color in effect after the superclass constructor has applied the XML attributes.
     */
    var normalTextColor: Int = 0

    // plain fields: accessors would clash with setStrokeColor() and View.getSolidColor()
    @JvmField
    var strokeColor: Int = 0
    @JvmField
    var solidColor: Int = 0
    var startColor: Int = 0
    var endColor: Int = 0
    /**
     * Stays 0 unless both gradient colors were non-zero at construction. setGradientColors reuses
     * this value and never rereads it.
     */
    var gradientOrientation: Int = 0

    /**
     * All fields are declared above this block, so their initializers run before loadAttributes
     * fills them and do not overwrite its values.
     */
    init {
        loadAttributes(context, attributeSet, defStyleAttr)
    }

    /**
     * Every attribute is read with a 0 default, so an absent attribute and an explicit 0 are the
     * same here. Dimensions are truncated to whole pixels, so 8.6px becomes 8.
     */
    private fun  loadAttributes(context: Context, attributeSet: AttributeSet?, defStyleAttr:Int){
        val typedArray= context.theme.obtainStyledAttributes(attributeSet,
            R.styleable.ShapeTextView, defStyleAttr, 0)
        val typedArray2 = context.theme.obtainStyledAttributes(attributeSet,
            R.styleable.ShapeView, defStyleAttr, 0)
        val radius: Float = typedArray.getDimensionPixelOffset(
            R.styleable.ShapeTextView_tv_radius,
            0
        ).toFloat()
        val radiusTopLeft: Float =
            typedArray.getDimensionPixelOffset(
                R.styleable.ShapeTextView_tv_radius_top_left,
                0
            ).toFloat()
        val radiusTopRight: Float =
            typedArray.getDimensionPixelOffset(
                R.styleable.ShapeTextView_tv_radius_top_right,
                0
            ).toFloat()
        val radiusBottomRight: Float =
            typedArray.getDimensionPixelOffset(
                R.styleable.ShapeTextView_tv_radius_bottom_right,
                0
            ).toFloat()
        val radiusBottomLeft: Float =
            typedArray.getDimensionPixelOffset(
                R.styleable.ShapeTextView_tv_radius_bottom_left,
                0
            ).toFloat()
        this.solidColor = typedArray.getColor(
            R.styleable.ShapeTextView_tv_solidColor,
            0
        )
        val strokeWidth: Int = typedArray.getDimensionPixelOffset(
            R.styleable.ShapeTextView_tv_strokeWidth,
            0
        )
        this.strokeColor = typedArray.getColor(
            R.styleable.ShapeTextView_tv_strokeColor,
            0
        )
        val pressSolidColor: Int = typedArray.getColor(
            R.styleable.ShapeTextView_tv_pressSolidColor,
            0
        )
        val selectedSolidColor: Int =
            typedArray.getColor(
                R.styleable.ShapeTextView_tv_selectedSolidColor,
                0
            )
        val selectedStrokeColor: Int =
            typedArray.getColor(
                R.styleable.ShapeTextView_tv_selectedStrokeColor,
                0
            )
        this.startColor = typedArray.getColor(
            R.styleable.ShapeTextView_tv_startColor,
            0
        )
        this.endColor = typedArray.getColor(
            R.styleable.ShapeTextView_tv_endColor,
            0
        )
        if (this.startColor != 0 && this.endColor != 0) {
            this.gradientOrientation = typedArray2.getInt(R.styleable.ShapeView_gradientOrientation, 0)
        }
        // Runs after the superclass has already applied any android:gravity from XML, so every
        // instance ends up centered.
        gravity = Gravity.CENTER
        // Read before the TypedArrays are recycled and before any selection happens, so it holds
        // the XML or theme text color.
        this.normalTextColor = currentTextColor
        this.selectedTextColor = typedArray.getColor(
            R.styleable.ShapeTextView_tv_selectedTextColor,
            0
        )
        // With no selected color given, selection leaves the text color unchanged.
        if (this.selectedTextColor == 0) {
            this.selectedTextColor = normalTextColor
        }
        typedArray.recycle()
        typedArray2.recycle()
        // Each corner radius is repeated twice, in the order top-left, top-right, bottom-right,
        // bottom-left. Pressed state gets 0 as its stroke color.
        shape  = ShapeHelper(this)
            .cornerRadii(floatArrayOf(
                radiusTopLeft,
                radiusTopLeft,
                radiusTopRight,
                radiusTopRight,
                radiusBottomRight,
                radiusBottomRight,
                radiusBottomLeft,
                radiusBottomLeft
            ))
            .radius(radius)
            .strokeWidth(strokeWidth)
            .colors(
                this.strokeColor, this.solidColor,
                this.startColor, this.endColor, this.gradientOrientation
            )
            .pressedColors(0, pressSolidColor)
            .selectedColors(selectedStrokeColor, selectedSolidColor)
        shape!!.showNormal()
    }

     /**
      * Stores the values as the view's stroke and solid colors but passes them to the helper as
      * the selected pair. The helper's look is not switched here.
      */
     fun setStrokeAndSolidColor(sColor:Int, soColor:Int) {
        this.strokeColor = sColor
        this.solidColor = soColor
        shape!!.selectedColors(sColor,soColor)
    }

    /**
     * Updates both stored colors, then applies them through updateColors.
     */
    fun applyStrokeAndSolidColor(sColor: Int, soColor:Int) {
        this.strokeColor = sColor
        this.solidColor = soColor
        shape!!.updateColors(this.strokeColor, this.solidColor)
    }

     /**
      * Applies whichever of the two colors matches the current selection state at once, so the
      * change is visible without toggling selection.
      */
     fun setNormalAndSelectedTextColor(normal:Int,select:Int) {
        this.normalTextColor = normal
        this.selectedTextColor = select
        if (isSelected) {
            setTextColor(this.selectedTextColor)
        } else {
            setTextColor(this.normalTextColor)
        }
    }

     /**
      * Passes the new gradient ends along with the stored stroke, solid and orientation values,
      * but leaves the startColor and endColor fields unchanged. If no gradient was set in XML,
      * orientation is still 0.
      */
     fun setGradientColors(startColor:Int, endColor:Int) {
        shape!!.colors(this.strokeColor, this.solidColor, startColor, endColor,this.gradientOrientation)
    }

    /**
     * Pressed takes priority over selected. The text color does not change when the press ends.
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
     * Returns early after applying the selected look and text color, so the normal branch below
     * runs only when deselecting.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            shape!!.showSelected()
            setTextColor(this.selectedTextColor)
            return
        }
        shape!!.showNormal()
        setTextColor(this.normalTextColor)
    }

     /**
      * Pairs the new fill with the stored stroke color, so the stroke does not change.
      */
     fun setShapeSolidColor( color:Int) {
        this.solidColor = color
        shape!!.updateColors(this.strokeColor, color)
    }

    fun  setStrokeColor( color:Int) {
        this.strokeColor = color
        shape!!.updateColors(color, this.solidColor)
    }

     /**
      * Passes only the width to the helper. No look is reshown here.
      */
     fun  setStrokeWidth( width:Int) {
        shape!!.strokeWidth(width)
    }

}
