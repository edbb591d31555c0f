package com.pelvelio.common.web

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import app.callback.ResultCallback
import com.tencent.smtt.sdk.WebView
import org.json.JSONObject

/**
 * The X5 WebView with the JS bridge. The page calls an added object's @JavascriptInterface method
 * through `window._appBridge.call(method, arg, callbackName)` ("namespace.method" for a named
 * object); the method gets the argument and a [ResultCallback] whose replies call
 * `callbackName(value)` (onError: `callbackName(null, error)`). The app calls the page's handlers
 * with [callHandler].
 */
class DWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {

    fun interface CloseWindowListener {
        /** Returns false to keep the page open. */
        fun onClose(): Boolean
    }

    private val objects = HashMap<String, Any>()
    private var closeWindowListener: CloseWindowListener? = null

    init {
        settings.javaScriptEnabled = true
        addJavascriptInterface(Bridge(), "_appBridge")
    }

    fun addJavascriptObject(obj: Any, namespace: String?) {
        objects[namespace ?: ""] = obj
    }

    fun setCloseWindowListener(listener: CloseWindowListener?) {
        closeWindowListener = listener
    }

    /** Calls the page's `window[method]` with each argument as a string. */
    fun callHandler(method: String, args: Array<Any>) {
        val params = args.joinToString(",") { JSONObject.quote(it.toString()) }
        runJs("window.$method && window.$method($params)")
    }

    private fun runJs(script: String) = post { evaluateJavascript(script, null) }

    private inner class Bridge {
        @JavascriptInterface
        fun call(method: String, arg: String?, callback: String?) {
            val dot = method.lastIndexOf('.')
            val obj = objects[if (dot < 0) "" else method.substring(0, dot)] ?: return
            val target = obj.javaClass.methods.firstOrNull {
                it.name == method.substring(dot + 1) && it.parameterTypes.size == 2 &&
                        it.isAnnotationPresent(JavascriptInterface::class.java)
            } ?: return
            target.invoke(obj, arg ?: "", object : ResultCallback<String> {
                override fun onNext(data: String?) {
                    if (callback != null) runJs("$callback(${JSONObject.quote(data)})")
                }

                override fun onError(error: String?) {
                    if (callback != null) runJs("$callback(null,${JSONObject.quote(error)})")
                }

                override fun complete() {
                    if (callback != null) runJs("delete window.$callback")
                }
            })
        }

        /** The page asks to close: the hosting activity finishes unless the listener refuses. */
        @JavascriptInterface
        fun close() {
            post {
                if (closeWindowListener?.onClose() != false) (context as? Activity)?.finish()
            }
        }
    }
}
