/*
 * Drives the page-to-app bridge from end to end. Each test opens a WebViewActivity on the test
 * server's page and passes one JSON command to JsApi.pelvelioH5toApp, the way the page does. It
 * then lets the main looper run and checks the visible effect: the clipboard, storage, a started
 * activity, a dialog, the login state or a LiveEventBus post. Replies from onNext and onError land
 * in one list, so a test can check how many replies came and what they say. cmd builds the
 * {"type","data"} envelope that the bridge parses.
 */
package com.pelvelio.common.web

import android.content.ClipboardManager
import android.content.Intent
import app.callback.ResultCallback
import app.login.LoginManager
import app.util.MmkvStorage
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvelio.common.bean.JsBean
import com.pelvelio.common.web.webview.WebViewActivity
import com.pelvelio.common.wx.WeChatLoginBean
import com.pelvelio.ibase.livedata.LiveDataBusEvent
import com.pelvelio.qdbrother.AppTestBase
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import web.jsbridge.JsApi

/** Each command sent as the page sends it, through JsApi on an open WebViewActivity. */
class WebBridgeTest : AppTestBase() {
    /**
     * A getter, so the application is read again on each use and is never cached across tests.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The default page is on the test server. setup() runs create, start and resume, so the page
     * has started loading before any assertion.
     */
    private fun open(url: String = server.baseUrl() + "app/page") = Robolectric.buildActivity(
        WebViewActivity::class.java, Intent(app, WebViewActivity::class.java).putExtra("url", url)
    ).setup().get()

    /** The replies, including any that come later. */
    private fun send(act: WebViewActivity, msg: String) = mutableListOf<String>().also { replies ->
        JsApi(act).pelvelioH5toApp(msg, object : ResultCallback<String> {
            // Errors go into the same list as results, so the list alone cannot tell a failure
            // from a success.
            override fun onNext(data: String) { replies += data }
            override fun onError(error: String) { replies += error }
            override fun complete() {}
        })
        // Drains queued main-thread work so that replies posted during handling arrive before send
        // returns.
        idle()
    }

    /**
     * data is spliced in raw and must already be valid JSON text; the default "{}" is an empty
     * object.
     */
    private fun cmd(type: String, data: String = "{}") = """{"type":"$type","data":$data}"""

    @Test fun opensSignedUrl() {
        val view = open().webView!!.view as android.webkit.WebView
        val url = shadowOf(view).lastLoadedUrl
        // The URL must begin with the page path followed at once by "?", and must carry a sign=
        // parameter.
        assertTrue(url, url.startsWith(server.baseUrl() + "app/page?") && "sign=" in url)
        // A link followed inside the page is signed too.
        assertTrue(shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, server.baseUrl() + "app/next"))
        val next = shadowOf(view).lastLoadedUrl
        assertTrue(next, next.startsWith(server.baseUrl() + "app/next?") && "sign=" in next)
    }

    /**
     * single() also requires exactly one reply; status 0 is what comes back when WeChat cannot be
     * used.
     */
    @Test fun wechatLoginWithoutWeChat() =
        assertTrue(send(open(), cmd("wechat_login")).single().contains("\"status\":0"))

    @Test fun wechatLogin() {
        // The finally block sets answer back to null, so later tests do not see this override.
        WXAPIFactory.answer = java.util.function.Function { null }
        try {
            val replies = send(open(), cmd("wechat_login"))
            // The reply waits for the login result on the bus; the posted code "abc" must come
            // back with status 1.
            LiveEventBus.get(LiveDataBusEvent.login.WECHAT_LOGIN, WeChatLoginBean::class.java).post(WeChatLoginBean("abc"))
            idle()
            assertTrue(replies.single().contains("\"status\":1,\"code\":\"abc\""))
        } finally {
            WXAPIFactory.answer = null
        }
    }

    @Test fun purchasePoints() {
        val act = open()
        send(act, cmd("purchase_points"))
        // The dialog is matched by its simple class name because its class is not imported here.
        assertTrue(act.supportFragmentManager.fragments.any { it.javaClass.simpleName == "BuyPointsDialog" })
    }

    @Test fun setClipboardContent() {
        send(open(), cmd("set_clipboard_content", """{"content":"hi"}"""))
        assertEquals("hi", app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
    }

    @Test fun setLocalStorage() {
        send(open(), cmd("set_local_storage", """{"key":"k1","value":"v1"}"""))
        assertEquals("v1", MmkvStorage.getString("k1", ""))
    }

    @Test fun prompterHistory() {
        val act = open()
        // Twelve type-2 entries, t0..t11, then t5 again, then a type-1 for t11, then a type-0
        // read. The expected list implies that the newest entry comes first, that a repeated entry
        // moves to the front, that type 1 deletes and that at most ten are kept. t11..t2 becomes
        // t5 t11 t10..t6 t4 t3 t2, and dropping t11 leaves nine.
        for (i in 0..11) send(act, cmd("prompter_history", """{"type":2,"content":"t$i"}"""))
        send(act, cmd("prompter_history", """{"type":2,"content":"t5"}"""))
        send(act, cmd("prompter_history", """{"type":1,"content":"t11"}"""))
        val reply = send(act, cmd("prompter_history", """{"type":0}""")).single()
        assertEquals("t5 t10 t9 t8 t7 t6 t4 t3 t2".split(" "), Gson().fromJson(reply, JsBean::class.java).data!!.history)
    }

    @Test fun openPageByRouter() {
        send(open(), cmd("open_page_by_router", """{"routerPath":"/web/webviewActivity?url=x"}"""))
        // The route carries its own query; the started activity must be the web page itself.
        assertEquals(WebViewActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test fun loginOut() {
        // A user ID is stored first so that login_out has a session to undo.
        MmkvStorage.putString("QDGUserID", "u1")
        send(open(), cmd("login_out"))
        assertFalse(LoginManager.INSTANCE.isLoggedIn())
    }

    /**
     * finish() sets isFinishing, so this checks that close_page ended the page.
     */
    @Test fun closePage() = assertTrue(open().also { send(it, cmd("close_page")) }.isFinishing)

    @Test fun goBack() = assertTrue(open().also { send(it, cmd("go_back")) }.isFinishing)

    @Test fun homeRefresh() {
        var posted: Boolean? = null
        // observeForever needs no lifecycle owner. posted stays null if nothing is posted, so
        // comparing with true tells "no post" apart from a false.
        LiveEventBus.get(LiveDataBusEvent.login.LOGIN_SUCCESS, Boolean::class.java).observeForever { posted = it }
        send(open(), cmd("home_refresh"))
        assertEquals(true, posted)
    }

    @Test fun addAiPicDownAsksPermission() {
        val act = open()
        send(act, cmd("add_ai_pic_down"))
        // Saving a picture first shows the permission prompt, found by its fragment tag.
        assertNotNull(act.supportFragmentManager.findFragmentByTag("CommonDialogFragment"))
    }

    @Test fun unknownTypeAndMalformedMessageGetNoReply() {
        val act = open()
        // Neither an unknown type nor unparsable text may reply, and neither may close the page.
        assertTrue(send(act, cmd("no_such_type")).isEmpty())
        assertTrue(send(act, "{not json").isEmpty())
        assertFalse(act.isFinishing)
    }
}
