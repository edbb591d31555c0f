/*
 * Tests the offline error view on the home page, the resolve page it opens, and the resolve page's
 * safe-area padding in landscape. online() sets the ConnectivityManager shadow's active network
 * and calls every callback registered with it. Code that reads the active network on demand, such
 * as a retry, and code that listens for changes therefore both see the same state. The order
 * matters: the network is set offline before MainActivity is built, so the home page starts with
 * the error view shown.
 */
package com.pelvelio.qdbrother

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.util.MmkvStorage
import com.pelvelio.common.R
import com.pelvelio.common.view.NetErrorResolveActivity
import com.pelvelio.common.widget.NetErrorView
import com.pelvelio.ibase.view.SafeAreaLayout
import com.pelvelio.qdbrother.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkInfo

class NetErrorResolveTest : AppTestBase() {
    private val cm get() = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)

    /** Sets the network and tells the callbacks registered at start, as the system does. */
    private fun online(on: Boolean) {
        // activeNetworkInfo serves code that asks for the state on demand; the callbacks below
        // serve code that listens for changes.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            if (on) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, if (on) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED))
        // The same network handle, with id 1, is passed to onAvailable and onLost, as one Wi-Fi
        // network coming and going.
        shadowOf(cm).networkCallbacks.forEach { if (on) it.onAvailable(ShadowNetwork.newInstance(1)) else it.onLost(ShadowNetwork.newInstance(1)) }
        idle()
    }

    @Test
    fun offlineHomeShowsErrorViewThatOpensResolvePage() {
        // Stores the privacy agreement, as a start after the first one would have it.
        MmkvStorage.putBoolean("is_agree_pri", true)
        online(false)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val error = home.findViewById<NetErrorView>(R.id.netErrorView)
        assertEquals(View.VISIBLE, error.visibility)

        error.findViewById<View>(R.id.tvResult).performClick()
        val intent = shadowOf(home.application).nextStartedActivity
        assertEquals(NetErrorResolveActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(NetErrorResolveActivity::class.java, intent).setup().get()
        // The screen dump is the assertion's message, so a failure shows every visible text and id
        // on the page.
        assertTrue(screen(page), screen(page).contains("网络异常解决方案"))

        // Retry while offline keeps it; once connected, retry hides it.
        error.findViewById<View>(R.id.text_content_2).performClick()
        assertEquals(View.VISIBLE, error.visibility)
        // Sets only the active network and calls no callback, so the view hiding below comes from
        // the retry tap's own check.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        error.findViewById<View>(R.id.text_content_2).performClick()
        assertEquals(View.GONE, error.visibility)

        // Losing and regaining the network shows and hides it through the callback registered at start.
        online(false)
        assertEquals(View.VISIBLE, error.visibility)
        online(true)
        assertEquals(View.GONE, error.visibility)
    }

    @Test
    @Config(qualifiers = "+land")
    fun landscapeResolvePageKeepsItsContentBelowTheStatusBar() {
        // "+land" adds landscape to the base class's w360dp-h640dp qualifiers.
        val root = Robolectric.buildActivity(NetErrorResolveActivity::class.java).setup().get()
            .findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as SafeAreaLayout
        // A 72 px status bar, as the system reports it.
        ViewCompat.dispatchApplyWindowInsets(root, WindowInsetsCompat.Builder().setSystemWindowInsets(Insets.of(0, 72, 0, 0)).build())
        // The 72 px top inset becomes the root's top padding, and the left padding stays 0.
        assertEquals(72, root.paddingTop)
        assertEquals(0, root.paddingLeft)
        // Turning status bar padding off drops the top padding back to 0.
        root.setStatusBarPadding(false)
        assertEquals(0, root.paddingTop)
        assertEquals(0, root.paddingLeft)
    }
}
