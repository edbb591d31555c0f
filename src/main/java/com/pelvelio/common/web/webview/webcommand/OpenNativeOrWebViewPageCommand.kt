/*
 * Handles "open_page_by_router" by passing data.routerPath to JumpUtil.jumpToRoute after logging
 * the raw parameters and the path.
 */
package com.pelvelio.common.web.webview.webcommand

import android.content.Context
import android.util.Log
import com.google.auto.service.AutoService
import com.pelvelio.common.bean.JsBean
import com.pelvelio.common.web.webview.WebViewCommand
import app.callback.ResultCallback
import app.util.JumpUtil

@AutoService(WebViewCommand::class)
class OpenNativeOrWebViewPageCommand : WebViewCommand {
    override fun name(): String {
        return "open_page_by_router"
    }

    override fun execute(parameters: JsBean?, context: Context,handler: ResultCallback<String>) {
        Log.e("xyz","url_param:${parameters}")
        Log.e("xyz","url_param_path:${(parameters?.data?.routerPath)?.replace("http","h_t_t_p")}")
        println("url_param_path:${(parameters?.data?.routerPath)}")
        // Missing parameters, data or routerPath all become an empty string. An empty path skips
        // navigation, so the call then does nothing beyond logging.
        val path = parameters?.data?.routerPath?:""
        if (path.isNotEmpty()) {
            JumpUtil.jumpToRoute(path)
        }
    }
}
