/*
 * Tests the full-screen teleprompter pages /telepro/textvert and /telepro/texthori, in timed mode
 * (type 0) and voice mode (type 1). open builds a page from the intent its route records and adds
 * the controller to opened, so closePages tears down any page still alive and no recognition
 * outlives its test. Settings persist under text_zalvalix_new. openVoice signs in, sets the
 * balance and waits for the first deduction, which proves that recognition runs. Time moves
 * through advance, speech is fed in with AAIClient.hear, and greyEnd gives the read position.
 */
package com.pelvelio.features.ui.activity.zalvalix

import android.app.Activity
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import app.login.LoginManager
import app.router.RuntimeConfig
import app.util.JumpUtil
import app.util.MmkvStorage
import com.pelvelio.common.bean.TextZalvalixConfigBean
import com.pelvelio.common.dialog.CommonQDGDialog
import com.pelvelio.features.R
import com.pelvelio.qdbrother.AppTestBase
import com.tencent.aai.AAIClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

class TextZalvalixTest : AppTestBase() {
    /**
     * Three repeats of a sentence pair make the script.
     */
    private val text = "今天天气很好，我们一起去公园散步。然后我们去吃饭，再回家休息。" .repeat(3)
    /**
     * Read on each use, so it follows the session that openVoice loads.
     */
    private val user get() = LoginManager.INSTANCE.token ?: ""

    /** Opens a teleprompter page by its route, as the app does. */
    private fun open(route: String, type: Int): ActivityController<Activity> {
        JumpUtil.jumpTo(route) { it.withString("txt", text); it.withInt("type", type) }
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() runs create, start and resume; the controller is kept so that @After can destroy
        // the page.
        return Robolectric.buildActivity(cls, intent).setup().also { opened += it }
    }

    /**
     * Declared below open, but it is initialised at construction, before any test calls open.
     */
    private val opened = mutableListOf<ActivityController<Activity>>()

    /** Closes the pages, so that no recognition outlives its test. */
    @After
    fun closePages() = opened.filter { !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }

    private fun advance(ms: Long) = ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS)

    private fun Activity.v(id: Int): View = findViewById(id)

    private fun greyEnd(a: Activity): Int {
        // Text that is not Spanned counts as nothing read.
        val t = (a.v(R.id.tv_text) as TextView).text as? Spanned ?: return 0
        return t.getSpans(0, t.length, ForegroundColorSpan::class.java).maxOfOrNull { t.getSpanEnd(it) } ?: 0
    }

    @Test
    fun timedScrollReachesTheEndAndLoops() {
        val a = open("/telepro/textvert", 0).get()
        val scroll = a.v(R.id.scrollView) as NestedScrollView
        var max = 0
        var looped = false
        // 600 steps of 100 ms are 60 s. max keeps the deepest scroll reached; looped is set once
        // the position drops below half of max after some scrolling.
        repeat(600) {
            advance(100)
            if (scroll.scrollY > max) max = scroll.scrollY
            if (max > 0 && scroll.scrollY < max / 2) looped = true
        }
        assertTrue("scrolled $max", max > 0)
        assertTrue("looped back to the top", looped)
    }

    /**
     * !! fails if the page has not stored a config yet.
     */
    private fun stored() = MmkvStorage.getObject("text_zalvalix_new", TextZalvalixConfigBean::class.java)!!

    @Test
    fun speedBarEndsKeepThePageScrolling() {
        val first = open("/telepro/textvert", 0)
        advance(4000) // the countdown cover
        touch(first.get().v(R.id.tv_setting))
        val bar = first.get().v(R.id.seekBar_speed_new)
        // Dragging the speed bar from 0 to 1 stores the top speed, 2.0. The size bar at its end
        // stores 80. Dragging speed back from 1 to 0 stores 0.5, which is checked after the
        // reopen.
        touch(bar, 0f, 1f)
        assertEquals(2f, stored().speed)
        touch(first.get().v(R.id.seekBar_size_new), 0f, 1f)
        assertEquals(80, stored().textSize)
        touch(bar, 1f, 0f)
        touch(first.get().v(R.id.tv_close))
        // Closing hides the settings panel.
        assertEquals(View.GONE, first.get().v(R.id.rlly_setting).visibility)
        first.pause().stop().destroy()
        // The reopened page reads speed 0.5. After 6 s it has still scrolled, so the lowest speed
        // does not stop the page.
        val a = open("/telepro/textvert", 0).get()
        advance(6000)
        assertEquals(0.5f, stored().speed)
        assertTrue(a.v(R.id.scrollView).scrollY > 0)
    }

    @Test
    fun colourSurvivesRestart() {
        // Landscape for the horizontal page. The colour picked there must show on the portrait
        // vertical page opened next.
        RuntimeEnvironment.setQualifiers("w640dp-h360dp-land")
        val first = open("/telepro/texthori", 0)
        advance(4000)
        touch(first.get().v(R.id.tv_setting))
        touch(first.get().v(R.id.rlly_fe7684))
        touch(first.get().v(R.id.tv_close))
        assertEquals(View.GONE, first.get().v(R.id.rlly_setting).visibility)
        first.pause().stop().destroy()
        RuntimeEnvironment.setQualifiers("w360dp-h640dp-port")
        val a = open("/telepro/textvert", 0).get()
        // The rlly_fe7684 row's colour is 0xFFFE7684.
        assertEquals(0xFFFE7684.toInt(), (a.v(R.id.tv_text) as TextView).currentTextColor)
    }

    /** Opens voice mode signed in with [points] and waits until recognition runs (its first deduction). */
    private fun openVoice(route: String, points: Long): FragmentActivity {
        // A stored ID and token, then loadSession, give LoginManager the token that user reads for
        // the balance.
        MmkvStorage.putString("QDGUserID", "u1")
        MmkvStorage.putString("QDGToken", "member")
        LoginManager.INSTANCE.loadSession()
        server.setBalance(user, points)
        val a = open(route, 1).get() as FragmentActivity
        // The condition itself advances 100 ms, so each poll also moves the looper.
        waitFor("recognition to start") { advance(100); server.balance(user) < points }
        return a
    }

    @Test
    fun voiceModeAdvancesOnRecognisedText() {
        // Both pages must pass the stored asrModel to the recogniser.
        MmkvStorage.putObject("text_zalvalix_new", TextZalvalixConfigBean(asrModel = "16k_en"))
        for (route in listOf("/telepro/textvert", "/telepro/texthori")) {
            val a = openVoice(route, 1000)
            assertEquals("$route recognises in its chosen language", "16k_en", AAIClient.current()!!.engineModelType)
            // The two phrases run up to the fourteenth character (6, a comma, 7), so at least 13
            // characters must be grey.
            AAIClient.hear("今天天气很好")
            advance(100)
            AAIClient.hear("我们一起去公园")
            advance(100)
            assertTrue("$route greys the read part", greyEnd(a) >= 13)
        }
    }

    @Test
    fun shortBalanceStopsVoiceModeWithDialog() {
        // 60 points pay for the first deduction. The balance then drops to 5, so the charge due
        // after about a minute fails.
        val a = openVoice("/telepro/textvert", 60)
        server.setBalance(user, 5)
        repeat(61) { advance(1000) }
        waitFor("the points dialog") { a.supportFragmentManager.fragments.any { it is CommonQDGDialog } }
        // The start button comes back once voice mode has stopped.
        assertEquals(View.VISIBLE, a.v(R.id.tv_speech_start).visibility)
        // Starting again is refused by the points check: nothing is recognised or charged.
        a.v(R.id.tv_speech_start).performClick()
        // The wall-clock sleeps let work off the main looper settle before speech is fed in.
        repeat(30) { advance(100); Thread.sleep(20) }
        AAIClient.hear("今天天气很好")
        assertEquals(0, greyEnd(a))
        // The balance is still 5, so the refused start charged nothing.
        assertEquals(5L, server.balance(user))
    }

    @Test
    fun hourCapStopsVoiceMode() {
        // 3600 one-second steps are an hour of recognition. The finally block writes 4 back so
        // later tests are not capped at 1.
        MmkvStorage.putInt("telepro_day_maxtime", 1)
        try {
            val a = openVoice("/telepro/textvert", 100_000)
            repeat(3600) { advance(1000) }
            waitFor("the cap dialog") { a.supportFragmentManager.fragments.any { it is CommonQDGDialog } }
            assertEquals(View.VISIBLE, a.v(R.id.tv_speech_start).visibility)
            AAIClient.hear("今天天气很好")
            advance(100)
            assertEquals(0, greyEnd(a))
        } finally {
            MmkvStorage.putInt("telepro_day_maxtime", 4)
        }
    }

    private val routes = listOf("/telepro/textvert", "/telepro/texthori")

    private fun onScreen(route: String) =
        RuntimeEnvironment.setQualifiers(if (route.endsWith("hori")) "w640dp-h360dp-land" else "w360dp-h640dp-port")

    @Test
    fun switchToTimedScrollStopsRecognition() {
        for (route in routes) {
            onScreen(route)
            val a = openVoice(route, 1000)
            // Switching to timed mode asks for confirmation; tv_right confirms it.
            touch(a.v(R.id.tv_auto))
            val dialog = a.supportFragmentManager.fragments.filterIsInstance<CommonQDGDialog>().single()
            touch(dialog.requireView().findViewById(com.pelvelio.common.R.id.tv_right))
            AAIClient.hear("今天天气很好")
            advance(100)
            // No grey after the switch shows that recognition stopped; 5 s later the timed scroll
            // has moved.
            assertEquals("$route stops recognising", 0, greyEnd(a))
            advance(5000)
            assertTrue("$route scrolls", a.v(R.id.scrollView).scrollY > 0)
        }
    }

    @Test
    fun languageChangeAfterSilenceWaitsForStart() {
        // With silence detection set to 2 s, recognition stops and the start button returns.
        // Changing the language afterwards must not restart it.
        RuntimeConfig.silenceDetect = true
        RuntimeConfig.silenceSeconds = 2
        try {
            for (route in routes) {
                onScreen(route)
                val a = openVoice(route, 1000)
                waitFor("$route's start button") { advance(500); a.v(R.id.tv_speech_start).visibility == View.VISIBLE }
                touch(a.v(R.id.tv_setting))
                touch(a.v(R.id.tv_language_2))
                AAIClient.hear("今天天气很好")
                advance(100)
                assertEquals("$route stays stopped", 0, greyEnd(a))
            }
        } finally {
            // Restores the runtime switches for later tests.
            RuntimeConfig.silenceDetect = false
            RuntimeConfig.silenceSeconds = 0
        }
    }

    @Test
    fun matchingAfterReadingPastTheEnd() {
        // Looping and matching start off. Hearing the whole text plus extra words, then switching
        // matching on, must keep the read position at text.length rather than resetting it.
        MmkvStorage.putObject("text_zalvalix_new", TextZalvalixConfigBean(loop = false, match = false))
        for (route in routes) {
            onScreen(route)
            val a = openVoice(route, 1000)
            AAIClient.hear(text + "还有几句")
            advance(100)
            touch(a.v(R.id.tv_setting))
            touch(a.v(R.id.imgV_match))
            AAIClient.hear("今天天气很好")
            advance(100)
            assertEquals("$route keeps the whole text read", text.length, greyEnd(a))
        }
    }
}
