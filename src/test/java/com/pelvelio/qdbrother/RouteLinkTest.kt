/*
 * Tests how deep links and routes open pages. link() builds JumpScheduleActivity with a VIEW
 * intent, idles, and pops the next activity the app started, or null if none. The tests cover
 * webview and browser links, a browser link with a float, which needs the overlay permission, and
 * mini-program links, which go to WeChat when WXAPIFactory.answer is set and to a web page when it
 * is not. Router paths and WeChat message links are covered too. resetStatics is shared with
 * LoginTest.
 */
package com.pelvelio.qdbrother

import android.content.Intent
import android.net.Uri
import android.view.WindowManager
import android.widget.TextView
import app.network.ApiHost
import app.util.ForegroundTracker
import app.util.JumpUtil
import com.pelvelio.common.web.webview.WebViewActivity
import com.pelvelio.common.wx.WeiXinUtils
import com.pelvelio.ibase.dialog.common.QDBaseDialog
import com.pelvelio.qdbrother.ui.JumpScheduleActivity
import com.pelvelio.qdbrother.ui.LoginActivity
import com.pelvelio.qdbrother.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl

/** Deep links through JumpScheduleActivity and routes through JumpUtil and the router. */
class RouteLinkTest : AppTestBase() {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before fun fresh() = resetStatics()

    @After fun noWeChat() { WXAPIFactory.answer = null }

    /** Opens a deep link; returns the activity and the intent it started, if any. */
    private fun link(uri: String, intent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))): Pair<JumpScheduleActivity, Intent?> {
        val act = Robolectric.buildActivity(JumpScheduleActivity::class.java, intent).setup().get()
        idle()
        // nextStartedActivity pops the queue, so each started intent is seen only once.
        return act to shadowOf(app).nextStartedActivity
    }

    /**
     * Fails the test if the intent is null or names no component.
     */
    private fun Intent?.opens(cls: Class<*>) = assertEquals(cls.name, this!!.component!!.className)

    @Test fun webviewLink() {
        // The part after webview/ becomes the url extra, and its query parameter a=1 is also
        // copied as its own extra.
        val (act, next) = link("qingdou://webview/https://h5.example/app/page?a=1")
        next.opens(WebViewActivity::class.java)
        assertEquals("https://h5.example/app/page?a=1", next!!.getStringExtra("url"))
        assertEquals("1", next.getStringExtra("a"))
        assertTrue(act.isFinishing)
    }

    @Test fun browserLink() {
        // The percent-encoded url parameter is decoded and opened as ACTION_VIEW data.
        val (act, next) = link("sampleapp://app/browser?url=https%3A%2F%2Fh5.example%2Fx")
        assertEquals(Intent.ACTION_VIEW, next!!.action)
        assertEquals("https://h5.example/x", next.dataString)
        assertTrue(act.isFinishing)
    }

    @Test fun browserLinkWithFloat() {
        // With overlays allowed, the link both opens the url and adds a view with the text "Back"
        // to the window manager.
        ShadowSettings.setCanDrawOverlays(true)
        val (_, next) = link("sampleapp://app/browser?isNeedFloat=1&url=https%3A%2F%2Fh5.example%2Fx")
        assertEquals("https://h5.example/x", next!!.dataString)
        val wm = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java))
        assertTrue(wm.views.any { (it as? TextView)?.text == "Back" })
    }

    @Test fun browserLinkAsksOverlayPermission() {
        // With overlays denied, nothing starts and the page shows exactly one QDBaseDialog.
        ShadowSettings.setCanDrawOverlays(false)
        val (act, next) = link("sampleapp://app/browser?isNeedFloat=1&url=https%3A%2F%2Fh5.example%2Fx")
        assertNull(next)
        assertTrue(act.supportFragmentManager.fragments.single() is QDBaseDialog)
    }

    /**
     * With no WeChat answer set, the mini page falls back to the web host's app/suggestion page.
     */
    @Test fun miniPageFallsBackWithoutWeChat() {
        val (_, next) = link("sampleapp://app/mini/page?page=pages%2Findex&userName=gh_1")
        next.opens(WebViewActivity::class.java)
        assertEquals(ApiHost.getWebHost() + "app/suggestion", next!!.getStringExtra("url"))
    }

    @Test fun miniPageOpensInWeChat() {
        var sent: WXLaunchMiniProgram.Req? = null
        // The fake WeChat records the request and returns no response.
        WXAPIFactory.answer = java.util.function.Function { sent = it as WXLaunchMiniProgram.Req; null }
        link("sampleapp://app/mini/page?page=pages%2Findex&userName=gh_1")
        assertEquals("pages/index", sent!!.path)
        assertEquals("gh_1", sent!!.userName)
    }

    @Test fun routeLink() = link("sampleapp://login/loginActivity?redirect_path=%2Fx").second.opens(LoginActivity::class.java)

    @Test fun routeMisses() {
        // The route /yun/video is expected to start nothing.
        JumpUtil.jumpToRoute("/yun/video")
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test fun weChatLinkReachesSchedule() {
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        // The WeChat message carries the link as JSON in messageExt; WXEntryActivity passes it on
        // to JumpScheduleActivity.
        entry.onReq(ShowMessageFromWX.Req().apply {
            message = WXMediaMessage().apply { messageExt = """{"link":"sampleapp://login/loginActivity"}""" }
        })
        val toSchedule = shadowOf(app).nextStartedActivity
        toSchedule.opens(JumpScheduleActivity::class.java)
        // The empty uri is not used, because the intent WXEntryActivity started is passed in.
        link("", toSchedule).second.opens(LoginActivity::class.java)
    }

    companion object {
        /** Statics that would still hold an earlier test's Application. */
        fun resetStatics() {
            ForegroundTracker.instance = null
            ForegroundTracker.init(RuntimeEnvironment.getApplication())
            // getDeclaredField with setAccessible reaches the private static wxApi; a null
            // receiver sets the static field to null.
            WeiXinUtils::class.java.getDeclaredField("wxApi").apply { isAccessible = true }.set(null, null)
        }
    }
}
