/*
 * Pads a vertical LinearLayout at the top by the status bar height and paints two colour strips,
 * one across that top band and one below it. The height is the top inset from the last insets the
 * listener received, or the platform status_bar_height dimension before any arrive. Each delivery
 * of insets stores them and calls requestLayout, which rewrites the top padding, so the padding
 * and the strips follow the latest insets. Colour and visibility changes reach the strips only
 * while that height is above zero.
 */
package com.pelvelio.ibase.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

class SafeAreaLayout : LinearLayout {

    /**
     * Null until the first insets arrive, and while it is null every height lookup falls back to
     * the resource dimension.
     */
    private var windowInsets: WindowInsetsCompat? = null
    /**
     * -0x1 is opaque white, the default strip colour. Both drawables use this view as their
     * callback, so their invalidations redraw it.
     */
    private val statusBarBackground = ColorDrawable(-0x1)
    private val contentBackground = ColorDrawable(0x00000000)
    private var statusBarPadding = true

    /**
     * Each constructor repeats the same setup. setWillNotDraw(false) is needed because a ViewGroup
     * skips onDraw by default, and the strips are painted there.
     */
    constructor(context: Context) : super(context) {
        setWillNotDraw(false)
        statusBarBackground.callback = this
        contentBackground.callback = this

        ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
            applyWindowInsets(v as SafeAreaLayout, insets)
        }
        orientation = LinearLayout.VERTICAL
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setWillNotDraw(false)
        statusBarBackground.callback = this
        contentBackground.callback = this
        ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
            applyWindowInsets(v as SafeAreaLayout, insets)
        }
        orientation = LinearLayout.VERTICAL
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        setWillNotDraw(false)
        statusBarBackground.callback = this
        contentBackground.callback = this
        ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
            applyWindowInsets(v as SafeAreaLayout, insets)
        }
        orientation = LinearLayout.VERTICAL
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes) {
        setWillNotDraw(false)
        statusBarBackground.callback = this
        contentBackground.callback = this
        ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
            applyWindowInsets(v as SafeAreaLayout, insets)
        }
        orientation = LinearLayout.VERTICAL
    }

    private fun getStatusBarHeight(): Int {
        return windowInsets?.systemWindowInsetTop ?: getStatusBarHeightCompat()
    }

    /**
     * Looks the dimension up by name in the platform resources and returns 0 when the identifier
     * is missing (id 0) or the lookup throws.
     */
    private fun getStatusBarHeightCompat(): Int {
        try {
            val resources = context.applicationContext.resources
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                return resources.getDimensionPixelSize(resourceId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return 0
    }

    fun setStatusBarPadding(padding: Boolean) {
        statusBarPadding = padding
        requestLayout()
    }

    /**
     * When no insets have arrived yet, this asks the framework to dispatch them, so the listener
     * runs and replaces the resource fallback.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (windowInsets == null) {
            ViewCompat.requestApplyInsets(this)
        }
    }

    /**
     * Nothing extra is painted when the height is 0. For a 63 px bar, the top strip covers y 0 to
     * 63 and the content colour fills from 63 down to bottom.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (getStatusBarHeight() > 0) {
            statusBarBackground.setBounds(0, 0, width, getStatusBarHeight())
            statusBarBackground.draw(canvas)

            contentBackground.setBounds(0, getStatusBarHeight(), width, bottom)
            contentBackground.draw(canvas)
        }
    }

    /**
     * Every layout request resets the padding first. In either orientation the height becomes the
     * top padding, where the strip is drawn. With the flag off, the top padding is 0.
     */
    override fun requestLayout() {
        if (statusBarPadding) {
            setPadding(paddingStart, getStatusBarHeight(), paddingEnd, paddingBottom)
        } else {
            setPadding(paddingStart, 0, paddingEnd, paddingBottom)
        }
        super.requestLayout()
    }

    /**
     * With no status bar height the colour goes onto the view background so it still shows;
     * otherwise only the content drawable changes.
     */
    fun setContentBackgroundColor(@ColorInt color: Int) {
        if (getStatusBarHeight() > 0) {
            contentBackground.color = color
            invalidate()
        } else {
            setBackgroundColor(color)
        }
    }

    /**
     * Ignored when the height is 0, because no strip is drawn then.
     */
    fun setStatusBarBackgroundColor(@ColorInt color: Int) {
        if (getStatusBarHeight() > 0) {
            statusBarBackground.color = color
            invalidate()
        }
    }

    /**
     * Keeps both drawables' visibility equal to the view's; the false argument means no animation
     * is restarted.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (getStatusBarHeight() > 0) {
            val isVisible = visibility == View.VISIBLE
            if (statusBarBackground.isVisible != isVisible) {
                statusBarBackground.setVisible(isVisible, false)
            }
            if (contentBackground.isVisible != isVisible) {
                contentBackground.setVisible(isVisible, false)
            }
        }
    }

    companion object {
        /**
         * Stores the insets, re-pads through requestLayout and sets flags that let content be laid
         * out behind the status bar. The insets are returned unconsumed.
         */
        fun applyWindowInsets(me: SafeAreaLayout, insets: WindowInsetsCompat): WindowInsetsCompat {
            me.windowInsets = insets
            me.requestLayout()
            me.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            return insets
        }
    }
}
