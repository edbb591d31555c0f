// Stand-in for EasyFloat (com.github.princekin-f:EasyFloat, not served here): shows a layout as a
// floating window in the WindowManager of the given context. Only the members the app calls.
package com.lzf.easyfloat

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.PixelFormat
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.FloatCallbacks

class EasyFloat {

    companion object {
        /** Floats on screen by tag: a second show() with the same tag shows nothing. */
        private val floats = HashMap<String?, View>()

        @JvmStatic
        fun with(context: Context) = Builder(context)
    }

    class Builder(private val context: Context) {
        private var layoutId = 0
        private var callbacks = FloatCallbacks.Builder()
        private var showPattern: ShowPattern? = null
        private var gravity = 0
        private var tag: String? = null

        fun setLayout(layoutId: Int) = apply { this.layoutId = layoutId }

        fun registerCallback(builder: FloatCallbacks.Builder.() -> Unit) =
            apply { callbacks = FloatCallbacks.Builder().apply(builder) }

        fun setShowPattern(showPattern: ShowPattern) = apply { this.showPattern = showPattern }

        /** The float is not draggable here, so there is no edge for it to snap to. */
        fun setSidePattern(sidePattern: SidePattern) = this

        fun setGravity(gravity: Int) = apply { this.gravity = gravity }

        fun setTag(tag: String?) = apply { this.tag = tag }

        fun show() {
            if (floats.containsKey(tag)) return
            val view = LayoutInflater.from(context).inflate(layoutId, null)
            val params = WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT
            )
            params.gravity = gravity
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).addView(view, params)
            floats[tag] = view
            if (showPattern == ShowPattern.BACKGROUND) {
                // Shown from the app's own screen: hidden until no activity of the app is in front.
                view.visibility = View.GONE
                (context.applicationContext as Application).registerActivityLifecycleCallbacks(
                    object : Application.ActivityLifecycleCallbacks {
                        override fun onActivityResumed(activity: Activity) { view.visibility = View.GONE }
                        override fun onActivityPaused(activity: Activity) { view.visibility = View.VISIBLE }
                        override fun onActivityCreated(activity: Activity, state: Bundle?) {}
                        override fun onActivityStarted(activity: Activity) {}
                        override fun onActivityStopped(activity: Activity) {}
                        override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
                        override fun onActivityDestroyed(activity: Activity) {}
                    })
            }
            callbacks.onShow?.invoke(view)
        }
    }
}
