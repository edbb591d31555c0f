/*
 * Adds a three-state scroll status to NestedScrollView. A move makes it DRAG, lifting the finger
 * after a drag makes it SCROLLING, and it returns to IDLE once no scroll change arrives for
 * IDLE_DELAY ms after release. Touch and scroll callbacks share the dragging flag and one
 * idleCheck runnable, and each reschedule cancels the pending one. The listener hears only real
 * state changes.
 */
package com.pelvelio.features.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

/** NestedScrollView that reports whether it is being dragged, still scrolling, or at rest. */
class NewNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : NestedScrollView(context, attrs, defStyleAttr) {

    enum class ScrollState { IDLE, DRAG, SCROLLING }

    interface OnScrollStateListener {
        fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int)
        fun onScrollStateChanged(state: ScrollState?)
    }

    private var listener: OnScrollStateListener? = null
    private var state = ScrollState.IDLE
    /**
     * True from down to up or cancel; while it is set, scroll changes don't push back the idle
     * timer.
     */
    private var dragging = false
    private val idleCheck = Runnable { setState(ScrollState.IDLE) }

    fun setOnScrollStateListener(listener: OnScrollStateListener?) {
        this.listener = listener
    }

    private fun setState(newState: ScrollState) {
        if (state == newState) return
        state = newState
        listener?.onScrollStateChanged(newState)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> dragging = true
            MotionEvent.ACTION_MOVE -> setState(ScrollState.DRAG)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                // A tap with no move stays IDLE, since only DRAG turns into SCROLLING.
                if (state == ScrollState.DRAG) setState(ScrollState.SCROLLING)
                removeCallbacks(idleCheck)
                postDelayed(idleCheck, IDLE_DELAY)
            }
        }
        return super.onTouchEvent(ev)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        listener?.onScrollChanged(l, t, oldl, oldt)
        // During a fling each scroll step delays IDLE again, so IDLE comes 100 ms after the last
        // step.
        if (!dragging && state == ScrollState.SCROLLING) {
            removeCallbacks(idleCheck)
            postDelayed(idleCheck, IDLE_DELAY)
        }
    }

    private companion object {
        const val IDLE_DELAY = 100L
    }
}
