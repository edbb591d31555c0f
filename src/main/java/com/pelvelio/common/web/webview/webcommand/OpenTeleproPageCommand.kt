/*
 * Handles "open_prompter_category" by opening the prompter through TeleHelper. The text comes from
 * data.content, the content type is chosen from data.type, and the mode comes from
 * data.prompterMode.
 */
package com.pelvelio.common.web.webview.webcommand

import android.content.Context
import com.google.auto.service.AutoService
import com.pelvelio.common.bean.JsBean
import com.pelvelio.common.web.webview.WebViewCommand
import app.callback.ResultCallback
import app.installer.TeleHelper

/**
 * 打开提词器分类
 */
@AutoService(WebViewCommand::class)
class OpenTeleproPageCommand : WebViewCommand {
    override fun name() = "open_prompter_category"

    override fun execute(parameters: JsBean?, context: Context, handler: ResultCallback<String>) {
        val text = parameters?.data?.content ?: ""
        val pos = parameters?.data?.type
        val prompterMode = parameters?.data?.prompterMode ?: 0
        // Type 2 maps to RECORD and type 3 to TEXT. Anything else, including null, maps to FLOAT,
        // while text defaults to empty and mode to 0.
        val contentType = when(pos){
            2 -> TeleHelper.ContentType.RECORD
            3 -> TeleHelper.ContentType.TEXT
            else -> TeleHelper.ContentType.FLOAT
        }
        TeleHelper.open(context, contentType, text, prompterMode)
    }

}
