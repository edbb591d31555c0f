package com.pelvelio.qdbrother

import android.app.Activity
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import app.util.ForegroundTracker
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.RuntimeEnvironment
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** Runs each test against the backend replacement on a free loopback port; ApiHost reads it from the setting. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
abstract class AppTestBase {
    /** Static trackers outlive each test's Application: tie them to this one. */
    @Before
    fun resetTracker() {
        ForegroundTracker.instance = null
        ForegroundTracker.init(RuntimeEnvironment.getApplication())
    }

    companion object {
        lateinit var server: BackendServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = BackendServer.start()
            // ApiHost reads its hosts from these settings: two names of one server, as two hosts.
            System.setProperty("qd.api.host", server.baseUrl())
            System.setProperty("qd.api.host2", server.baseUrl().replace("127.0.0.1", "localhost"))
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()

        /** Visible texts and ids under a view, one per line. */
        fun screen(root: View): String = buildString {
            fun walk(v: View) {
                if (v.visibility != View.VISIBLE) return
                val id = if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
                val text = (v as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
                if (id != null || text != null) appendLine("${v.javaClass.simpleName}${id?.let { " #$it" } ?: ""}${text?.let { ": $it" } ?: ""}")
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(root)
        }

        fun screen(activity: Activity): String = screen(activity.window.decorView)

        fun idle() = ShadowLooper.idleMainLooper()

        /**
         * A finger on [view]'s window at its place, across it from [fromX] to [toX] (fractions of its width):
         * scrolled into view first, as a user would. Fails while the view has no size or lies outside its window.
         * A tap then runs the click it posts; a drag acts at once, and idles nothing (the looper's frames advance the
         * clock, so a fast timed scroll would never let an idle end).
         */
        fun touch(view: View, fromX: Float = 0.5f, toX: Float = fromX) {
            view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
            val root = view.rootView
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            check(view.width > 0 && view.height > 0) { "$view has no size" }
            val y = at[1] + view.height / 2f
            fun send(action: Int, fraction: Float) {
                // A finger lands on the view's last pixel at most; it may move or lift past it.
                val x = at[0] + if (action == MotionEvent.ACTION_DOWN) minOf(view.width * fraction, view.width - 1f) else view.width * fraction
                check(x in 0f..root.width.toFloat() && y in 0f..root.height.toFloat()) { "$view lies outside its window at $x,$y" }
                MotionEvent.obtain(0, 0, action, x, y, 0).also { root.dispatchTouchEvent(it) }.recycle()
            }
            send(MotionEvent.ACTION_DOWN, fromX)
            if (toX != fromX) send(MotionEvent.ACTION_MOVE, toX)
            send(MotionEvent.ACTION_UP, toX)
            if (toX == fromX) idle()
        }

        /** Runs [step] (the main looper by default) until [cond] holds; fails after 10 s. */
        fun waitFor(what: String, step: () -> Unit = { idle() }, cond: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (!cond()) {
                check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
                step()
                Thread.sleep(20)
            }
        }
    }
}
