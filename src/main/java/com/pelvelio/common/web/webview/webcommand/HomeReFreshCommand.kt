/*
 * Handles "home_refresh" by posting true on the LOGIN_SUCCESS bus channel, so observers of that
 * channel react as they would after a login. Parameters and handler are unused, and no reply is
 * sent.
 */
package com.pelvelio.common.web.webview.webcommand

import android.content.Context
import android.util.Log
import com.google.auto.service.AutoService
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvelio.common.bean.JsBean
import com.pelvelio.common.web.webview.WebViewCommand
import com.pelvelio.ibase.livedata.LiveDataBusEvent
import app.callback.ResultCallback

/**
 * 刷新App主页（发送登录成功事件）
 */
@AutoService(WebViewCommand::class)
class HomeReFreshCommand: WebViewCommand {
    override fun name(): String {
        return "home_refresh"
    }

    override fun execute(parameters: JsBean?, context: Context, handler: ResultCallback<String>) {
        Log.e("xyz","HomeReFreshCommand")
        LiveEventBus.get(LiveDataBusEvent.login.LOGIN_SUCCESS, Boolean::class.java).post(true)
    }
}
