package com.pelvelio.qdbrother

import android.app.Activity
import android.content.Intent
import android.net.Uri
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The start harness (not a test; run by name, see README): starts the app from its manifest and
 * prints what the screen shows. -Dstart=<activity class or deep-link URI> picks another start.
 */
class StartApp : AppTestBase() {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val arg = System.getProperty("start").orEmpty()
        val intent = when {
            arg.contains("://") -> Intent(Intent.ACTION_VIEW, Uri.parse(arg))
            arg.isNotEmpty() -> Intent().setClassName(app, arg)
            else -> app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        }
        val component = intent.component ?: app.packageManager.resolveActivity(intent, 0)!!.activityInfo
            .let { android.content.ComponentName(it.packageName, it.name) }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(component.className) as Class<Activity>
        var activity: Activity = Robolectric.buildActivity(type, intent.setComponent(component)).setup().get()
        idle()
        // Follow the screens the app starts, as the host would.
        while (true) {
            val next = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity ?: break
            println("-> started ${next.component?.className ?: next}")
            val cls = next.component?.className ?: break
            @Suppress("UNCHECKED_CAST")
            activity = Robolectric.buildActivity(Class.forName(cls) as Class<Activity>, next).setup().get()
            idle()
        }
        println("== ${activity.javaClass.name}${if (activity.isFinishing) " (finishing)" else ""}")
        print(screen(activity))
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
            println("== dialog")
            print(screen(it.window!!.decorView))
        }
    }
}
