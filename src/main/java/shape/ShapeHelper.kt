package shape

import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * Builds a GradientDrawable background for a view, with normal, pressed and selected colours.
 * A state colour of 0 means unset and falls back to the normal one; the normal fill is a
 * gradient when both gradient colours are set.
 */
class ShapeHelper(private val view: View) {

    private var cornerRadii: FloatArray? = null
    private var radius = 0f
    private var strokeWidth = 0
    var strokeColor = 0
    var solidColor = 0
    private var startColor = 0
    private var endColor = 0
    private var orientation = 0
    private var pressedStrokeColor = 0
    private var pressedSolidColor = 0
    private var selectedStrokeColor = 0
    private var selectedSolidColor = 0

    /** The drawable last shown. */
    var drawable: GradientDrawable? = null
        private set

    fun cornerRadii(radii: FloatArray) = apply { cornerRadii = radii }

    /** A radius above 0 wins over the corner radii. */
    fun radius(radius: Float) = apply { this.radius = radius }

    fun strokeWidth(width: Int) = apply { strokeWidth = width }

    /** Orientation is the ordinal of GradientDrawable.Orientation (0 = top to bottom). */
    fun colors(stroke: Int, solid: Int, start: Int, end: Int, orientation: Int) = apply {
        strokeColor = stroke
        solidColor = solid
        startColor = start
        endColor = end
        this.orientation = orientation
    }

    fun pressedColors(stroke: Int, solid: Int) = apply {
        pressedStrokeColor = stroke
        pressedSolidColor = solid
    }

    fun selectedColors(stroke: Int, solid: Int) = apply {
        selectedStrokeColor = stroke
        selectedSolidColor = solid
    }

    /** Sets the normal stroke and fill and shows them. */
    fun updateColors(stroke: Int, solid: Int) {
        strokeColor = stroke
        solidColor = solid
        showNormal()
    }

    fun showNormal() = show(0, 0)

    fun showPressed() = show(pressedStrokeColor, pressedSolidColor)

    fun showSelected() = show(selectedStrokeColor, selectedSolidColor)

    private fun show(stroke: Int, solid: Int) {
        val d = GradientDrawable()
        if (solid == 0 && startColor != 0 && endColor != 0) {
            d.orientation = GradientDrawable.Orientation.values()[orientation]
            d.colors = intArrayOf(startColor, endColor)
        } else {
            d.setColor(if (solid != 0) solid else solidColor)
        }
        if (strokeWidth > 0) d.setStroke(strokeWidth, if (stroke != 0) stroke else strokeColor)
        if (radius > 0) d.cornerRadius = radius else cornerRadii?.let { d.cornerRadii = it }
        drawable = d
        view.background = d
    }
}
