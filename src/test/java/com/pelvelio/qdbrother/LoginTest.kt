/*
 * Tests WeChat sign-in and the stored session. login() installs a fake WeChat answer through
 * WXAPIFactory.answer, runs the wechat_login command, and hands the WXEntryActivity intent it
 * started to a real activity. It then returns the one reply the page would get. The other tests
 * seed a session in MMKV and check that logout clears it, and that the login page forwards to its
 * redirect_path. Every test starts from reset statics, and the @After clears the answer so no
 * later test sees a WeChat reply.
 */
package com.pelvelio.qdbrother

import android.content.Intent
import app.callback.ResultCallback
import app.login.LoginManager
import app.util.MmkvStorage
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvelio.common.web.webview.WebViewActivity
import com.pelvelio.common.web.webview.webcommand.OpenWeixinLoginCommand
import com.pelvelio.ibase.livedata.LiveDataBusEvent
import com.pelvelio.qdbrother.ui.LoginActivity
import com.pelvelio.qdbrother.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** WeChat sign-in through the wechat_login command and WXEntryActivity; the session in LoginManager. */
class LoginTest : AppTestBase() {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Rebinds ForegroundTracker to this test's Application and nulls WeiXinUtils' static wxApi
     * field, both of which would otherwise still hold an earlier test's objects.
     */
    @Before fun fresh() = RouteLinkTest.resetStatics()

    @After fun noWeChat() { WXAPIFactory.answer = null }

    /** The page's reply to wechat_login when WeChat answers with errCode (and code). */
    private fun login(errCode: Int, code: String? = null): String {
        // The fake reply copies the request's state into the response, as a real WeChat answer
        // would carry it back.
        WXAPIFactory.answer = java.util.function.Function { req ->
            SendAuth.Resp().apply { this.errCode = errCode; this.code = code; state = (req as SendAuth.Req).state }
        }
        // Both success and error replies land in one list, so single() below fails if the command
        // answered twice or never.
        val replies = mutableListOf<String>()
        OpenWeixinLoginCommand().execute(null, app, object : ResultCallback<String> {
            override fun onNext(data: String) { replies += data }
            override fun onError(error: String) { replies += error }
            override fun complete() {}
        })
        // WeChat answers by starting WXEntryActivity.
        val answer = shadowOf(app).nextStartedActivity
        assertEquals(WXEntryActivity::class.java.name, answer.component!!.className)
        // setup() creates and resumes WXEntryActivity with WeChat's intent; the idle then runs
        // whatever it posted before the reply is read.
        Robolectric.buildActivity(WXEntryActivity::class.java, answer).setup()
        idle()
        return replies.single()
    }

    @Test fun loginReachesPage() = assertTrue(login(0, "c1").contains("\"status\":1,\"code\":\"c1\""))

    /**
     * Per these assertions, errCode -2 comes back as code "400" and -4 as "401".
     */
    @Test fun cancelAndDenied() {
        assertTrue(login(-2).contains("\"code\":\"400\""))
        assertTrue(login(-4).contains("\"code\":\"401\""))
    }

    /**
     * The user id and token stored under these keys are what loadSession reads to mark the user
     * logged in.
     */
    @Test fun logoutClearsSession() {
        MmkvStorage.putString("QDGUserID", "u1")
        MmkvStorage.putString("QDGToken", "t1")
        LoginManager.INSTANCE.loadSession()
        assertTrue(LoginManager.INSTANCE.isLoggedIn)
        var reload: Boolean? = null
        // observeForever needs no lifecycle owner; reload keeps the last value posted to
        // LOGIN_SUCCESS, and it stays null if nothing is posted.
        LiveEventBus.get(LiveDataBusEvent.login.LOGIN_SUCCESS, Boolean::class.java).observeForever { reload = it }
        LoginManager.INSTANCE.logout()
        // Runs the main looper so the event posted by logout is delivered before the asserts.
        idle()
        assertFalse(LoginManager.INSTANCE.isLoggedIn)
        assertEquals("", MmkvStorage.getString("QDGToken", ""))
        assertEquals(true, reload)
    }

    /**
     * The redirect_path names the webview route, so tapping login is expected to open
     * WebViewActivity and finish the login page.
     */
    @Test fun loginPageRedirects() {
        val page = Robolectric.buildActivity(LoginActivity::class.java,
            Intent(app, LoginActivity::class.java).putExtra("redirect_path", "/web/webviewActivity?url=https://h5.example/")).setup().get()
        page.binding.tvLogin.performClick()
        assertEquals(WebViewActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(page.isFinishing)
    }
}
