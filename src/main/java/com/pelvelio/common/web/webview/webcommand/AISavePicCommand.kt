/*
 * Registered as a WebViewCommand under "add_ai_pic_down". When the hosting context can request
 * permissions, it asks for album access with a title and a purpose text. Any other context makes
 * it a no-op, and nothing is sent back through the handler.
 */
package com.pelvelio.common.web.webview.webcommand

import android.content.Context
import com.google.auto.service.AutoService
import com.pelvelio.common.bean.JsBean
import com.pelvelio.common.web.webview.WebViewCommand
import app.callback.ResultCallback
import permission.PermissionRequest
import permission.PermissionRequester
import permission.PermissionType

/**
 * AI图片下载，申请图片保存所需权限
 */
@AutoService(WebViewCommand::class)
class AISavePicCommand : WebViewCommand {
    override fun name() = "add_ai_pic_down"

    override fun execute(parameters: JsBean?, context: Context, handler: ResultCallback<String>) {
        if (context is PermissionRequester) {
            // 授权结果不做处理
            context.request(PermissionRequest(PermissionType.ALBUM, "图片保存服务","用于下载并保存图片和资源文件到手机存储卡场景")){
            }
        }
    }
}
