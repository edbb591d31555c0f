/*
 * Tests the splash start: the first-run privacy dialog, agreeing and disagreeing, skipping the
 * dialog later, keeping the device id, and passing a url through. Whether the dialog shows depends
 * on the is_agree_pri flag in MMKV. Tests that set it to true follow the later-run path, and tests
 * that leave it unset follow the first-run path. launch() idles after setup, so work the splash
 * posts has run before the asserts.
 */
package com.pelvelio.qdbrother

import android.widget.TextView
import app.login.LoginManager
import app.util.MmkvStorage
import com.pelvelio.common.R
import com.pelvelio.common.dialog.PrivacyDialog
import com.pelvelio.qdbrother.ui.MainActivity
import com.pelvelio.qdbrother.ui.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class SplashTest : AppTestBase() {
    private fun launch(): SplashActivity = Robolectric.buildActivity(SplashActivity::class.java).setup().get().also { idle() }

    /**
     * Null when the splash added no PrivacyDialog.
     */
    private fun privacyDialog(activity: SplashActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<PrivacyDialog>().firstOrNull()

    @Test
    fun firstRunShowsPrivacyDialogAndAgreeOpensHome() {
        val splash = launch()
        val dialog = privacyDialog(splash)
        assertNotNull(dialog)
        // While the dialog waits for an answer, the splash starts nothing.
        assertNull(shadowOf(splash).nextStartedActivity)

        dialog!!.requireView().findViewById<TextView>(R.id.tv_agree).performClick()
        idle()
        // Agreeing stores is_agree_pri as true, which the later-run tests set directly.
        assertTrue(MmkvStorage.getBoolean("is_agree_pri", false))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)

        val home = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idle()
        // The home page holds exactly one fragment, whose url is the backend replacement's base
        // url that AppTestBase passed to ApiHost.
        val page = home.supportFragmentManager.fragments.single()
        assertEquals("NEED_REFRESH", page.arguments?.getString("page_tag"))
        assertEquals(server.baseUrl(), page.arguments?.getString("url"))
    }

    @Test
    fun deviceIdStaysAcrossStarts() {
        MmkvStorage.putBoolean("is_agree_pri", true)
        // Once agreement is stored, initSdks is expected to produce a non-empty device id.
        CustomApplication.getApplication().initSdks()
        val first = LoginManager.INSTANCE.getOaid()
        assertTrue(first.isNotEmpty())
        LoginManager.oaid = "" // a new process: only the stored id remains
        CustomApplication.getApplication().initOaid()
        // initOaid must bring back the same id from storage alone.
        assertEquals(first, LoginManager.INSTANCE.getOaid())
    }

    @Test
    fun disagreeClosesTheApp() {
        val splash = launch()
        privacyDialog(splash)!!.requireView().findViewById<TextView>(R.id.tv_disagree).performClick()
        idle()
        assertTrue(splash.isFinishing)
        // Disagreeing finishes the splash and leaves no agreement stored.
        assertFalse(MmkvStorage.getBoolean("is_agree_pri", false))
    }

    @Test
    fun laterRunSkipsTheDialog() {
        MmkvStorage.putBoolean("is_agree_pri", true)
        val splash = launch()
        assertNull(privacyDialog(splash))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun linkWithBarePercentOpensItsPage() {
        MmkvStorage.putBoolean("is_agree_pri", true)
        val intent = android.content.Intent(CustomApplication.getApplication(), SplashActivity::class.java)
            .putExtra("url", server.baseUrl() + "app/sale?title=50%")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get().also { idle() }
        val page = shadowOf(splash).nextStartedActivity
        assertEquals("com.pelvelio.common.web.webview.WebViewActivity", page.component?.className)
        assertEquals(server.baseUrl() + "app/sale?title=50%", page.getStringExtra("url"))
        assertTrue(splash.isFinishing)
    }
}
