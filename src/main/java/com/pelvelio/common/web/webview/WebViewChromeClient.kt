/*
 * A WebChromeClient for the web view that passes every title callback to the base class unchanged.
 */
package com.pelvelio.common.web.webview

import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView

class WebViewChromeClient : WebChromeClient() {

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
    }
}
