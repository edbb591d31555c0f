/*
 * Handles "purchase_points" by creating a new BuyPointsDialog on every call and showing it on the
 * given context. Parameters are ignored and nothing is sent back through the handler.
 */
package com.pelvelio.common.web.webview.webcommand

import android.content.Context
import com.google.auto.service.AutoService
import com.pelvelio.common.bean.JsBean
import com.pelvelio.common.dialog.BuyPointsDialog
import com.pelvelio.common.web.webview.WebViewCommand
import app.callback.ResultCallback

/**
 * 打开硬币购买弹框
 */
@AutoService(WebViewCommand::class)
class OpenCoinBuyDialogCommand :WebViewCommand{
    override fun name(): String {
        return "purchase_points"
    }

    override fun execute(parameters: JsBean?, context: Context,handler: ResultCallback<String>) {
        val dialog = BuyPointsDialog.newInstance()
        dialog.show(context)
    }
}
