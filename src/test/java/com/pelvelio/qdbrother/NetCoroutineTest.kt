/*
 * Checks that the network launchers handle a login-required reply from the backend replacement by
 * logging out and opening the login page, on both the primary and the secondary host. Each test
 * makes the server require login and stores a user id. It then starts a call on a MainScope and
 * polls the main looper until the reply or the logout arrives. Finally it checks that the stored
 * id is empty and that the next started activity's url ends in app/login.
 */
package com.pelvelio.qdbrother

import app.api.PointApi
import app.api.SpeechPointApi
import app.network.NetCoroutine
import app.network.ServiceFactory
import app.util.MmkvStorage
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class NetCoroutineTest : AppTestBase() {
    private fun assertLoggedOutToLoginPage() {
        assertEquals("", MmkvStorage.getString("QDGUserID", ""))
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertTrue(started.getStringExtra("url")!!.endsWith("app/login"))
    }

    @Test
    fun loginRequiredOnPrimaryHostLogsOutAndOpensLogin() {
        server.setRequireLogin(true)
        MmkvStorage.putString("QDGUserID", "u1")
        val api = ServiceFactory.getInstance().create(SpeechPointApi::class.java)
        var code = 0
        // code starts at 0, so waitFor ends only once the callback has stored the server's code,
        // expected to be 1002.
        NetCoroutine.launchWithResult(MainScope(), { api.getRemainPoints() }, false, { c, _ -> code = c })
        waitFor("the reply") { code != 0 }
        assertEquals(1002, code)
        assertLoggedOutToLoginPage()
    }

    @Test
    fun tokenExpiredOnSecondaryHostLogsOutAndOpensLogin() {
        server.setRequireLogin(true)
        MmkvStorage.putString("QDGUserID", "u1")
        val api = ServiceFactory.getInstance().createSecondaryService(PointApi::class.java)
        var called = false
        // The token codes skip onError: the launcher only logs out and opens the login page.
        NetCoroutine.launchQdgWithResult(MainScope(), { api.getPointBalance() }, false, { _, _ -> called = true }, { called = true })
        waitFor("the logout") { MmkvStorage.getString("QDGUserID", "").isEmpty() }
        // Neither callback ran: waitFor ended because the logout cleared the stored user id.
        assertFalse(called)
        assertLoggedOutToLoginPage()
    }
}
