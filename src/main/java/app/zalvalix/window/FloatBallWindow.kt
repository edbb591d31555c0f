/*
 * Keeps one draggable overlay ImageView on screen through the WindowManager. show reads the
 * display size, builds the overlay layout params, detaches any ball still attached, creates a
 * fresh view and routes its touches into a GestureDetector. The listener's onDown and onScroll
 * move the ball, and a confirmed single tap hides it and opens ZalvalixFloatWindow. The window
 * manager, layout params and view are shared fields that the listener reads on every touch event.
 * hide and show write VipPageConfig.instance.isVisible, and the tap sets isEnabled.
 */
package app.zalvalix.window

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.util.DisplayMetrics
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import app.extensions.dpToPx
import app.util.ForegroundTracker
import app.vip.VipPageConfig
import com.pelvelio.resource.R

/**
 * Process-wide floating ball overlay. Dragging moves it, and a single tap swaps it for
 * ZalvalixFloatWindow with the text and flag passed to show.
 */
class FloatBallWindow {

    companion object {
        @Volatile
        private var instance: FloatBallWindow? = null

        fun getInstance(): FloatBallWindow {
            if (instance == null) {
                synchronized(FloatBallWindow::class.java) {
                    if (instance == null) instance =
                        FloatBallWindow()
                }
            }
            return instance!!
        }
    }

    /**
     * Holds only the latest ball; show detaches the previous one before replacing it.
     */
    private var floatView: View? = null

    private var windowManager: WindowManager? = null
    private var layoutParams: WindowManager.LayoutParams? = null
    private var gestureDetector: GestureDetector? = null
    private var lastX: Int = 0
    private var lastY: Int = 0

    private var screenWidth: Int = 0
    private var screenHeight: Int = 0

    /**
     * Removes the view only while it is attached, so calling hide with nothing shown just clears
     * the visibility flag; removal errors are swallowed.
     */
    fun hide() {
        VipPageConfig.instance.isVisible = false
        runCatching {
            if (floatView?.isAttachedToWindow == true) {
                windowManager?.removeViewImmediate(floatView)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun show(activity: Activity?, text: CharSequence, flag: Int) {
        // With a null activity nothing changes, not even the visibility flag.
        activity ?: return
        VipPageConfig.instance.isVisible = true
        // If getting the window manager or the display metrics throws, show returns before any
        // view is created or added.
        try {
            windowManager = activity.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            layoutParams = WindowManager.LayoutParams()

            val dm = DisplayMetrics()
            windowManager?.defaultDisplay?.getMetrics(dm)
            screenWidth = dm.widthPixels
            screenHeight = dm.heightPixels
        } catch (e: Exception) {

            return

        }
        // Detaching first keeps a repeated show from leaving two balls on screen.
        runCatching {
            if (floatView?.isAttachedToWindow == true) {
                windowManager?.removeViewImmediate(floatView)
            }
        }
        floatView = ImageView(activity)
        (floatView as ImageView).setImageResource(R.drawable.icon_logo_telefloat_ball)
        (floatView as ImageView).alpha = 1f

        // TYPE_APPLICATION_OVERLAY is required from Android O, and older releases use
        // TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams?.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            layoutParams?.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        }
        layoutParams?.format = PixelFormat.TRANSLUCENT
        // Not focusable and not touch-modal: the ball takes no key input, and touches outside its
        // 50 dp square reach the windows beneath it.
        layoutParams?.flags =
            (WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR)
        layoutParams?.width = 50.dpToPx()
        layoutParams?.height = 50.dpToPx()


        layoutParams?.x = screenWidth

        // The tap opens the zalvalix on the current top activity, not on the activity given
        // here. Errors are only printed.
        gestureDetector = GestureDetector(activity, object : TouchGestureListener() {
            // The listener also implements OnDoubleTapListener, so this fires only after the
            // double-tap timeout passes with no second tap.
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                VipPageConfig.instance.isEnabled = true
                Log.e("fwj", "floatView:" + VipPageConfig.instance.isEnabled)
                try {
                    // hide runs first, so the ball is removed and isVisible is false before the
                    // full window opens.
                    hide()
                    Log.e(
                        "fwj",
                        "testActivity11:" + ForegroundTracker.requireInstance().getTopActivity()
                    )
                    ZalvalixFloatWindow.getInstance().showWindow(
                        ForegroundTracker.requireInstance().getTopActivity(),
                        text,
                        flag
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return true
            }
        })
        // The detector's return value decides whether the view keeps receiving the rest of the
        // gesture.
        floatView?.setOnTouchListener { _, event -> gestureDetector?.onTouchEvent(event) ?: false }

        windowManager?.addView(floatView, layoutParams)
    }


    /**
     * Inner class so it can read and move the outer layoutParams; it records the drag origin on
     * down and offsets the ball from it on scroll.
     */
    private open inner class TouchGestureListener : GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {
        var downRawX = 0
        var downRawY = 0
        var startX = 0
        var startY = 0
        /**
         * Returning true keeps the move and up events coming; with false, neither drags nor taps
         * would be detected.
         */
        override fun onDown(e: MotionEvent): Boolean {
            downRawX = e.rawX.toInt()
            downRawY = e.rawY.toInt()
            startX = layoutParams?.x ?: 0
            startY = layoutParams?.y ?: 0
            lastX = startX
            lastY = startY
            return true
        }

        override fun onShowPress(e: MotionEvent) {
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            return false
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            try {
                // Offsets come from the raw down point, not from distanceX/Y: down at raw x 300
                // with params x 100, then a move to raw x 340, gives x 140.
                val realDx = e2.rawX.toInt() - downRawX
                val realDy = e2.rawY.toInt() - downRawY
                layoutParams?.x = startX + realDx
                layoutParams?.y = startY + realDy
                lastX = startX + realDx
                lastY = startY + realDy
                // Errors, such as updating a view that is no longer attached, are printed and the
                // gesture continues.
                windowManager?.updateViewLayout(floatView, layoutParams)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return true
        }

        override fun onLongPress(e: MotionEvent) {
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            return false
        }

        /**
         * Only logs; show overrides it with the handler that opens the window.
         */
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            Log.e("fwj", "floatView33333:" + VipPageConfig.instance.isEnabled)
            return true
        }

        /**
         * Consumes a double tap, so two quick taps never reach onSingleTapConfirmed.
         */
        override fun onDoubleTap(e: MotionEvent): Boolean {
            return true
        }

        override fun onDoubleTapEvent(e: MotionEvent): Boolean {
            return false
        }
    }


}
