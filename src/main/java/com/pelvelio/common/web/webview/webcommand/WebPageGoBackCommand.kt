/*
 * Lets a web page trigger the host screen's back action by calling onBackPressed on the context it
 * is given.
 */
package com.pelvelio.common.web.webview.webcommand

import android.content.Context
import app.callback.ResultCallback
import com.google.auto.service.AutoService
import com.pelvelio.common.bean.JsBean
import com.pelvelio.common.web.webview.WebViewActivity
import com.pelvelio.common.web.webview.WebViewCommand

/**
 * H5返回webview
 */
@AutoService(WebViewCommand::class)
class WebPageGoBackCommand : WebViewCommand {

    override fun execute(parameters: JsBean?, context: Context, handler: ResultCallback<String>) {
        // Any other Context, such as an application context, is ignored and nothing happens.
        if (context is WebViewActivity) {
            context.onBackPressed()
        }
    }

    override fun name(): String {
        return "go_back"
    }
}
