package web.jsbridge

import android.content.Context
import com.tencent.smtt.sdk.WebView

/** Warms the web engine up before the first page: creating a WebView loads it. */
object WebPreloader {
    @JvmStatic
    fun preload(context: Context) {
        WebView(context.applicationContext).destroy()
    }
}
