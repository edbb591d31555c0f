package com.pelvelio.qdbrother

import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import app.router.RouteTable
import com.pelvelio.common.R
import com.pelvelio.common.view.NetErrorResolveActivity
import com.pelvelio.common.widget.NetErrorView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class NetErrorResolveTest : AppTestBase() {
    @Test
    fun errorViewOpensResolvePage() {
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        RouteTable.register(host.application)
        val view = NetErrorView(host)
        host.setContentView(FrameLayout(host).apply { addView(view) })
        view.findViewById<android.view.View>(R.id.tvResult).performClick()

        val intent = shadowOf(host.application).nextStartedActivity
        assertEquals(NetErrorResolveActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(NetErrorResolveActivity::class.java, intent).setup().get()
        assertTrue(screen(page), screen(page).contains("网络异常解决方案"))
    }
}
