package com.pelvelio.common.web.webview.webcommand

import android.content.Context
import com.google.auto.service.AutoService
import com.pelvelio.common.bean.JsBean
import com.pelvelio.common.web.webview.WebViewCommand
import app.callback.ResultCallback
import app.login.LoginManager

@AutoService(WebViewCommand::class)
class LoginOutCommand: WebViewCommand {
    override fun name(): String {
        return "login_out"
    }

    /**
     * Clears the session in memory and in storage. No event is posted and no reply is sent.
     */
    override fun execute(parameters: JsBean?, context: Context, handler: ResultCallback<String>) {
        LoginManager.INSTANCE.clearSession()
    }
}
