/*
 * Two steps for the X5 web engine. prepare passes engine options to QbSdk once, before any WebView
 * exists. configure turns on the settings each page view needs.
 */
package webbridge

import com.tencent.smtt.export.external.TbsCoreSettings
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.WebView

/** X5 engine settings ([prepare], before any WebView is made) and each page view's settings ([configure]). */
object WebViewSetup {
    @JvmStatic
    fun prepare() {
        QbSdk.initTbsSettings(
            mapOf<String, Any>(
                TbsCoreSettings.TBS_SETTINGS_USE_SPEEDY_CLASSLOADER to true,
                TbsCoreSettings.TBS_SETTINGS_USE_DEXLOADER_SERVICE to true
            )
        )
    }

    @JvmStatic
    fun configure(webView: WebView?) {
        // A null view or null settings skips configuration without error.
        webView?.settings?.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            // Lets page audio and video start without a tap, as autoplay needs.
            mediaPlaybackRequiresUserGesture = false
        }
    }
}
