package web.jsbridge

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import app.callback.ResultCallback
import com.pelvelio.common.bean.JsBean
import com.pelvelio.common.web.webview.WebViewCommand
import java.util.ServiceLoader

/**
 * Runs the page's messages: each [WebViewCommand] registered in
 * META-INF/services/com.pelvelio.common.web.webview.WebViewCommand answers to its name().
 */
object SignInterceptor {
    private var commands: Map<String, WebViewCommand>? = null

    @JvmStatic
    fun initialize() {
        commands = ServiceLoader.load(WebViewCommand::class.java, WebViewCommand::class.java.classLoader)
            .associateBy { it.name() }
    }

    /** A type no command answers to is logged and dropped; the page gets no reply. */
    @JvmStatic
    fun handle(type: String, bean: JsBean?, context: Context, handler: ResultCallback<String>) {
        if (commands == null) initialize()
        val command = commands!![type]
        if (command == null) {
            Log.d("SignInterceptor", "no command for type: $type")
            return
        }
        command.execute(bean, context, handler)
    }

    /** Opens the system page where the user lets this app draw over other apps. */
    @JvmStatic
    fun requestFloatPermission(activity: Activity?) {
        activity ?: return
        activity.startActivity(
            Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName))
        )
    }
}
