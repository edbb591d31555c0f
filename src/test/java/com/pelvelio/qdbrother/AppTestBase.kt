package com.pelvelio.qdbrother

import android.app.Activity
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
import org.robolectric.shadows.ShadowLooper

/** Runs each test against the backend replacement on a free loopback port; ApiHost reads it from the setting. */
@RunWith(RobolectricTestRunner::class)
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
