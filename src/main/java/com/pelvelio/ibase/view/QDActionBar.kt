/*
 * Builds an action bar by inflating a fixed layout into this FrameLayout and exposing its back
 * icon, close icon and title, so callers set listeners and text on them directly. The single
 * styled attribute read decides whether the divider under the bar shows, and the divider stays
 * hidden unless that attribute is true.
 */
package com.pelvelio.ibase.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.pelvelio.ibase.R

class QDActionBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val ivBack: ImageView
    val ivClose: ImageView
    val tvTitle: TextView
    protected val divideLine: View

    init {
        View.inflate(context, R.layout.qd_action_bar, this)

        ivBack = findViewById(R.id.action_bar_arrows)
        ivClose = findViewById(R.id.action_bar_close)

        tvTitle = findViewById(R.id.action_bar_title)
        divideLine = findViewById(R.id.divideLine)

        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.QDActionBar, defStyleAttr, 0)
        if (ta.getBoolean(R.styleable.QDActionBar_bar_divide_line, false)) {
            divideLine.visibility = View.VISIBLE
        } else {
            divideLine.visibility = View.GONE
        }
        ta.recycle()
    }

}
