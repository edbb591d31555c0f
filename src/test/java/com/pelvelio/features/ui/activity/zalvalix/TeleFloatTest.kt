/*
 * Tests the floating teleprompter window through its setup page, its permission page, a web
 * command and the window itself. The tests share the ZalvalixFloatWindow singleton, the MMKV keys
 * float_zalvalix_new (config) and float_zalvalix_model (0 timed, 1 voice), and the server balance
 * for the token in user. @Before allows overlays and @After dismisses the singleton, so no window
 * carries over into the next test. Time moves only through advance, which idles the main looper.
 * Speech is fed in with AAIClient.hear, and greyEnd reads how far the text has been marked as
 * read.
 */
package com.pelvelio.features.ui.activity.zalvalix

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import app.callback.ResultCallback
import app.login.LoginManager
import app.util.JumpUtil
import app.util.MmkvStorage
import app.zalvalix.window.FloatZalvalixSettings
import app.zalvalix.window.ZalvalixFloatWindow
import com.pelvelio.common.bean.TextZalvalixConfigBean
import com.pelvelio.common.dialog.CommonQDGDialog
import com.pelvelio.common.web.webview.WebViewActivity
import com.pelvelio.features.R
import com.pelvelio.features.service.FloatKeepLiveService
import com.pelvelio.qdbrother.AppTestBase
import com.tencent.aai.AAIClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import web.jsbridge.JsApi
import java.util.concurrent.TimeUnit

/** The floating teleprompter: its setup page, its permission page and the window itself. */
class TeleFloatTest : AppTestBase() {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * When no one is logged in this is an empty string, so balance calls still have a key.
     */
    private val user get() = LoginManager.INSTANCE.token ?: ""
    /**
     * Repeated four times so that the text is long enough to scroll.
     */
    private val text = "今天天气很好，我们一起去公园散步。然后我们去吃饭，再回家休息。".repeat(4)
    private val window get() = ZalvalixFloatWindow.getInstance()

    @Before
    fun overlayAllowed() = ShadowSettings.setCanDrawOverlays(true)

    @After
    fun closeWindow() = window.dismiss()

    private fun advance(ms: Long) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    private fun waitFor(what: String, cond: () -> Boolean) = AppTestBase.waitFor(what, { advance(100) }, cond)

    /** Opens a page by its route, as the app does. */
    private fun open(route: String): FragmentActivity {
        // Only txt is passed; no type extra is set here.
        JumpUtil.jumpTo(route) { it.withString("txt", text) }
        val intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get() as FragmentActivity
    }

    /**
     * The end of the furthest ForegroundColorSpan counts as the read position. Plain text, or text
     * with no spans, gives 0.
     */
    private fun greyEnd(): Int {
        val t = window.tvText.text as? Spanned ?: return 0
        return t.getSpans(0, t.length, ForegroundColorSpan::class.java).maxOfOrNull { t.getSpanEnd(it) } ?: 0
    }

    @Test
    fun setupStartsWindowWithTextAndSettings() {
        // Stores size 30, colour index 8 and mirroring, with model 0 (timed), before the setup
        // page reads them.
        MmkvStorage.putObject("float_zalvalix_new", TextZalvalixConfigBean(textSize = 30, textColorIndex = 8, mirrored = true))
        MmkvStorage.putInt("float_zalvalix_model", 0)
        val a = open("/telepro/floatsetting")
        touch(a.findViewById(R.id.tv_ok))
        // 500 ms of looper time lets the window attach.
        advance(500)
        assertTrue(window.isAttached)
        assertEquals(text, window.tvText.text.toString())
        // Colour index 8 shows as 0xFFFE7684.
        assertEquals(0xFFFE7684.toInt(), window.tvText.currentTextColor)
        assertTrue(window.tvText.mirrored)
        // The stored size is in sp. It is converted to pixels with scaledDensity and compared with
        // a tolerance of 0.5 px.
        assertEquals(30f * app.resources.displayMetrics.scaledDensity, window.tvText.textSize, 0.5f)
        // The keep-alive service starts together with the window, and the setup page finishes
        // itself.
        assertEquals(FloatKeepLiveService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertTrue(a.isFinishing)
    }

    @Test
    fun shortBalanceBlocksVoiceMode() {
        MmkvStorage.putInt("float_zalvalix_model", 1)
        MmkvStorage.putObject("float_zalvalix_new", TextZalvalixConfigBean())
        // With a balance of 0, the voice mode stored above cannot start.
        server.setBalance(user, 0)
        val a = open("/telepro/floatsetting")
        // Only the speed row hides in voice mode.
        assertTrue(a.findViewById<View>(R.id.seekBar_size_new).isShown && a.findViewById<View>(R.id.seekBar_bg_new).isShown)
        touch(a.findViewById(R.id.tv_ok))
        // The points dialog is shown instead of the window, and the setup page stays open.
        waitFor("the points dialog") { a.supportFragmentManager.fragments.any { it is CommonQDGDialog } }
        assertFalse(window.isAttached)
        assertFalse(a.isFinishing)
    }

    @Test
    fun windowScrollsAndDeductsPoints() {
        MmkvStorage.putObject("float_zalvalix_new", TextZalvalixConfigBean(cdDuration = 1))
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Mode 0 is timed scrolling; the second show below uses mode 1 on the same window.
        window.show(host, text, 0)
        val scroll = window.tvText.parent as NestedScrollView
        // 30 steps of 100 ms are 3 s of scrolling.
        repeat(30) { advance(100) }
        assertTrue("scrolled ${scroll.scrollY}", scroll.scrollY > 0)

        server.setBalance(user, 100)
        window.show(host, text, 1)
        // The first deduction shows that recognition has started.
        waitFor("the first deduction") { server.balance(user) < 100 }
        AAIClient.hear("今天天气很好")
        advance(100)
        // The heard phrase is the text's first 6 characters, so at least 6 must be grey.
        assertTrue("greys the read part", greyEnd() >= 6)
        // The balance runs out: the next minute's deduction fails and the window says so.
        server.setBalance(user, 0)
        // 60 one-second steps take the window past the next minute's charge.
        repeat(60) { advance(1000) }
        waitFor("the points message") { (window.tvVipMsg.parent as View).visibility == View.VISIBLE }
        assertTrue(window.tvVipMsg.text.startsWith("积分不足"))
        AAIClient.hear("我们一起去公园")
        advance(100)
        // The second phrase would end at character 14 (6, plus a comma, plus 7). Staying below 14
        // shows it was not matched once charging failed.
        assertTrue("nothing more is read", greyEnd() < 14)
    }

    @Test
    fun hideBallAndSettingsWorkOnceNoScreenIsLeft() {
        // The window is shown over a host that is then destroyed.
        Robolectric.buildActivity(Activity::class.java).setup().also { window.show(it.get(), text, 0) }.pause().stop().destroy()
        // The last resumed screen is gone too: the tracker has no top screen for the ball.
        Robolectric.buildActivity(Activity::class.java).setup().pause().stop().destroy()
        // Several gc passes with short sleeps run before the hide tap, so the destroyed screens
        // can be collected.
        repeat(3) { System.gc(); Thread.sleep(50) }
        window.tvText.rootView.findViewById<View>(R.id.hide).performClick()
        assertFalse(window.isAttached)
        // The ball is the only ImageView among the window manager's views; single() fails if none
        // or several are found.
        val ball = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java)).views.filterIsInstance<ImageView>().single()
        // A down and an up at the same point 10 ms apart make a tap, not a drag.
        ball.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        ball.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1f, 1f, 0))
        advance(500)
        assertTrue("the ball brings the window back", window.isAttached)
        assertEquals(text, window.tvText.text.toString())
        touch(window.tvText.rootView.findViewById(R.id.imgV_setting))
        assertTrue(FloatZalvalixSettings.getInstance().isShowing())
        val panel = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java)).views
            .firstNotNullOf { it.findViewById<View>(R.id.fl_content) }
        // Dragging from 0 to 1 takes the bar to its right end, which stores the largest size, 80.
        touch(panel.findViewById(R.id.seekBar_size_new), 0f, 1f)
        assertEquals(80, MmkvStorage.getObject("float_zalvalix_new", TextZalvalixConfigBean::class.java)!!.textSize)
        // The new size reaches the window at once, again converted from sp to pixels.
        assertEquals(80f * app.resources.displayMetrics.scaledDensity, window.tvText.textSize, 0.5f)
        touch(panel.findViewById(R.id.ll_close))
        assertFalse(FloatZalvalixSettings.getInstance().isShowing())
    }

    @Test
    fun permissionPageStartsVoiceFloatOnceAllGranted() {
        server.setBalance(user, 100)
        // With permissions missing, the page shows no window.
        val a = open("/telepro/floatpermission")
        assertFalse(window.isAttached)
        // Once denied, a tap on the microphone row still asks again.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true)
        touch(a.findViewById(R.id.rlly_permission_audio))
        // Exactly one permission is requested: the microphone.
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(a).lastRequestedPermission.requestedPermissions.single())
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Writing the component into the enabled-services setting turns on the app's accessibility
        // service.
        Settings.Secure.putString(
            app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            "${app.packageName}/com.pelvelio.features.service.TxASRAccessibilityService"
        )
        // Opened again with everything granted, the page shows the window at once and finishes
        // itself.
        val b = open("/telepro/floatpermission")
        assertTrue(window.isAttached)
        assertTrue(b.isFinishing)
        assertEquals(text, window.tvText.text.toString())
        // A charge shows that recognition has started.
        waitFor("recognition to start and be charged") { server.balance(user) < 100 }
        // Closes the first permission page that was left open.
        a.finish()
    }

    @Test
    fun webCommandGoesThroughPointsGate() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val act = Robolectric.buildActivity(
            WebViewActivity::class.java,
            Intent(app, WebViewActivity::class.java).putExtra("url", server.baseUrl() + "app/page")
        ).setup().get()
        // Clears intents the page itself started, so the null check below sees only what the
        // command starts.
        shadowOf(app).clearNextStartedActivities()
        // The text is spliced in raw. It contains no quotes, so the JSON stays valid.
        val msg = """{"type":"open_prompter_category","data":{"content":"$text","type":3,"prompterMode":1}}"""
        val send = {
            JsApi(act).pelvelioH5toApp(msg, object : ResultCallback<String> {
                override fun onNext(data: String) {}
                override fun onError(error: String) {}
                override fun complete() {}
            })
        }
        // With a balance of 0 the command must stop at the points dialog and start nothing.
        server.setBalance(user, 0)
        send()
        waitFor("the points dialog") { act.supportFragmentManager.fragments.any { it is CommonQDGDialog } }
        assertEquals(null, shadowOf(app).nextStartedActivity)

        server.setBalance(user, 1000)
        send()
        // peek leaves the intent in place; the next line takes it.
        waitFor("the text page") { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        // A passing command opens the vertical text page and carries the text as its txt extra.
        assertEquals(TextZalvalixVertActivity::class.java.name, intent.component!!.className)
        assertEquals(text, intent.getStringExtra("txt"))
    }
}
