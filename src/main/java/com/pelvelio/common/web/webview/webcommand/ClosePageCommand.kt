/*
 * Handles "close_page" by finishing the hosting WebViewActivity. It does nothing for any other
 * kind of Context and never replies through the handler.
 */
package com.pelvelio.common.web.webview.webcommand

import android.content.Context
import com.google.auto.service.AutoService
import com.pelvelio.common.bean.JsBean
import com.pelvelio.common.web.webview.WebViewActivity
import com.pelvelio.common.web.webview.WebViewCommand
import app.callback.ResultCallback

@AutoService(WebViewCommand::class)
class ClosePageCommand: WebViewCommand {
    override fun name(): String {
        return "close_page"
    }

    override fun execute(parameters: JsBean?, context: Context, handler: ResultCallback<String>) {
        if (context is WebViewActivity) {
            context.finish()
        }
    }
}
