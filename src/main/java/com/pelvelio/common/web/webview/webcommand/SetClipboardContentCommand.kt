/*
 * Handles "set_clipboard_content" by handing data.content to CopyUtils.copyText with an empty
 * second argument. The content is null when parameters or data are absent, and no reply is sent.
 */
package com.pelvelio.common.web.webview.webcommand

import android.content.Context
import com.google.auto.service.AutoService
import com.pelvelio.common.bean.JsBean
import com.pelvelio.common.web.webview.WebViewCommand
import app.callback.ResultCallback
import app.util.CopyUtils

/**
 * 复制数据到剪切板
 */
@AutoService(WebViewCommand::class)
class SetClipboardContentCommand : WebViewCommand {
    override fun name() = "set_clipboard_content"

    override fun execute(parameters: JsBean?,context: Context,handler: ResultCallback<String>) {
        val content = parameters?.data?.content
        CopyUtils.copyText(content ,"")
    }
}
