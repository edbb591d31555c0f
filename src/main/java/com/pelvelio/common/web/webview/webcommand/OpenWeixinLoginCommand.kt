/*
 * Handles "wechat_login": it checks that WeChat is installed, registers forever-observers on the
 * success, auth-cancel and auth-denied bus channels, then starts the login. The first event on any
 * of these channels sends one JSON reply through the handler and removes every observer. That way
 * the observers do not stay registered on the bus after the reply.
 */
package com.pelvelio.common.web.webview.webcommand

import android.content.Context
import androidx.lifecycle.Observer
import com.google.auto.service.AutoService
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvelio.common.bean.Data
import com.pelvelio.common.bean.JsBean
import com.pelvelio.common.web.webview.WebViewCommand
import com.pelvelio.common.wx.WeChatLoginBean
import com.pelvelio.common.wx.WeiXinUtils
import com.pelvelio.ibase.livedata.LiveDataBusEvent
import app.callback.ResultCallback
import app.util.ToastUtils
import com.google.gson.Gson

/**
 * 微信登录
 */
@AutoService(WebViewCommand::class)
class OpenWeixinLoginCommand : WebViewCommand {
    override fun name() = "wechat_login"

    override fun execute(parameters: JsBean?, context: Context, handler: ResultCallback<String>) {
        // Without the app, the user sees a centered toast and the page gets status 0 with an empty
        // code, and no observers are registered.
        if (!WeiXinUtils.getApi().isWXAppInstalled()){
            ToastUtils.showCenter("微信未安装")
            handler.onNext(buildResultJson(0, msg = "微信未安装"))
            return
        }
        // These are declared lateinit before assignment so each lambda can refer to both observers
        // when it removes them.
        lateinit var weChatLoginObserver: Observer<WeChatLoginBean>
        lateinit var weChatLoginErrorObserver: Observer<WeChatLoginBean>

        weChatLoginObserver = Observer { bean ->
            val code = bean.code
            // A non-empty code replies with status 1 and that code. A null or empty code replies
            // with status 0 and code "0".
            if (!code.isNullOrEmpty()) {
                handler.onNext(buildResultJson(1, bean.code, "success"))
            } else {
                handler.onNext(buildResultJson(0, code = "0", msg = "获取Code失败"))
            }
            removeWeChatObservers(weChatLoginObserver, weChatLoginErrorObserver)
        }

        weChatLoginErrorObserver = Observer { bean ->
            handler.onNext(buildResultJson(0, bean.code, msg = "用户取消授权或拒绝"))
            removeWeChatObservers(weChatLoginObserver, weChatLoginErrorObserver)
        }

        LiveEventBus.get(LiveDataBusEvent.login.WECHAT_LOGIN, WeChatLoginBean::class.java).observeForever(weChatLoginObserver)
        // One error observer serves both the cancel and the denied channels, which is why removal
        // detaches it from both.
        LiveEventBus.get(LiveDataBusEvent.login.WECHAT_LOGIN_ERR_AUTH_CANCLE, WeChatLoginBean::class.java).observeForever(weChatLoginErrorObserver)
        LiveEventBus.get(LiveDataBusEvent.login.WECHAT_LOGIN_ERR_AUTH_DENIED, WeChatLoginBean::class.java).observeForever(weChatLoginErrorObserver)
        WeiXinUtils.weChatLogin("transaction_LoginHomeActivityWeixin")
    }

    private fun removeWeChatObservers(
        success: Observer<WeChatLoginBean>,
        error: Observer<WeChatLoginBean>
    ) {
        LiveEventBus.get(LiveDataBusEvent.login.WECHAT_LOGIN, WeChatLoginBean::class.java).removeObserver(success)
        LiveEventBus.get(LiveDataBusEvent.login.WECHAT_LOGIN_ERR_AUTH_CANCLE, WeChatLoginBean::class.java).removeObserver(error)
        LiveEventBus.get(LiveDataBusEvent.login.WECHAT_LOGIN_ERR_AUTH_DENIED, WeChatLoginBean::class.java).removeObserver(error)
    }

    /**
     * The message is stored in the prompterHistoryMsg field and a null code becomes "". For
     * example, (1, "abc", "success") serializes with status 1, code "abc" and that message.
     */
    private fun buildResultJson(status: Int, code: String? = null, msg: String?): String {
        val jsbean = JsBean(
            type = name(),
            data = Data(
                status = status,
                code = code ?: "",
                prompterHistoryMsg = msg,
            )
        )
        return Gson().toJson(jsbean)
    }
}
