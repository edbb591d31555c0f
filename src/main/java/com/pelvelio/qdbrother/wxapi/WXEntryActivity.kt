/*
 * Receives WeChat callbacks: authorization responses become WeChatLoginBean events on
 * LiveEventBus, and messages opened from WeChat are routed to an in-app link. onCreate lets the
 * superclass dispatch the intent and falls back to the shared WeiXinUtils API if that throws.
 * onResp sends only SendAuth responses to handleAuthResult, which posts one event and closes the
 * activity, and passes all other responses to the superclass.
 */
package com.pelvelio.qdbrother.wxapi

import android.content.Intent
import android.os.Bundle
import android.util.Log
import app.util.JumpUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvelio.common.wx.WeChatLoginBean
import com.pelvelio.common.wx.WeiXinUtils
import com.pelvelio.ibase.livedata.LiveDataBusEvent
import com.pelvelio.qdbrother.ui.JumpScheduleActivity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.umeng.socialize.weixin.view.WXCallbackActivity
import org.json.JSONObject

/**
 * 微信回调，用于登录
 */
class WXEntryActivity : WXCallbackActivity() {

    /**
     * Every branch posts at most one event carrying the response's transaction, and every path
     * ends by finishing the activity without animation.
     */
    private fun handleAuthResult(resp: BaseResp) {
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                Log.i("c", "onResp OK")
                if (resp is SendAuth.Resp) {
                    val authResp: SendAuth.Resp = resp
                    val authCode = authResp.code
                    // State "wx_state_login" selects the login channel, and any other state,
                    // including null, is treated as an authorization request.
                    val observable = LiveEventBus.get(
                        if (authResp.state == "wx_state_login") LiveDataBusEvent.login.WECHAT_LOGIN
                        else LiveDataBusEvent.login.WECHAT_AUTHORIZATION,
                        WeChatLoginBean::class.java
                    )
                    observable.post(WeChatLoginBean(authCode!!, resp.transaction))
                }
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                Log.i("WXTest", "onResp ERR_USER_CANCEL ")
                val beanCANCEL = WeChatLoginBean("400", resp.transaction)
                LiveEventBus.get(LiveDataBusEvent.login.WECHAT_LOGIN_ERR_AUTH_CANCLE, WeChatLoginBean::class.java)
                        .post(beanCANCEL)
            }
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                Log.i("WXTest", "onResp ERR_AUTH_DENIED")
                val beanDENIED = WeChatLoginBean("401", resp.transaction)
                LiveEventBus.get(LiveDataBusEvent.login.WECHAT_LOGIN_ERR_AUTH_DENIED, WeChatLoginBean::class.java)
                        .post(beanDENIED)
            }
            else -> {
                // Unrecognised error codes share the denied channel but are marked "402" instead
                // of "401".
                val beanDefalut = WeChatLoginBean("402", resp.transaction)
                LiveEventBus.get(LiveDataBusEvent.login.WECHAT_LOGIN_ERR_AUTH_DENIED, WeChatLoginBean::class.java)
                        .post(beanDefalut)
                Log.i("WXTest", "onResp default errCode " + resp.errCode)
            }
        }
        finish()
        overridePendingTransition(0, 0) //屏蔽掉 activity切换效果
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Exceptions from the superclass's onCreate are caught and printed rather than propagated.
        try {
            super.onCreate(savedInstanceState)
        } catch (e: Exception) {
            e.printStackTrace()
            // 处理器没有可用的API时，用公共的API处理回调
            if (mWxHandler?.wxApi == null) {
                WeiXinUtils.getApi().handleIntent(
                    intent,
                    this@WXEntryActivity
                )
            }
        }

    }


    /**
     * 处理微信打开app
     */
    override fun onReq(req: BaseReq?) {
        if (req != null) {
            // Only show-message requests from WeChat are inspected, and any other request goes
            // straight to the superclass.
            if (req.type == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX && req is ShowMessageFromWX.Req) {
                val showReq: ShowMessageFromWX.Req = req
                val wxMsg = showReq.message
                val msgExt = wxMsg.messageExt
                try {
                    // messageExt is parsed as JSON, and a parse failure is caught below so that no
                    // navigation happens.
                    val `object` = JSONObject(msgExt)
                    if (`object`.has("link")) {
                        var link: String = `object`.getString("link")
                        // An empty link falls back to the launch route: for example, {"link":""}
                        // opens JumpScheduleActivity with url "/app/launch".
                        if (link.isEmpty()) {
                            link = "/app/launch"
                        }
                        Log.i("msg1", "h5唤醒app link  $link")
                        val intent = Intent()
                        intent.setClass(this, JumpScheduleActivity::class.java)
                        intent.putExtra("url", link)
                        startActivity(intent)
                    } else {
                        Log.i("WXTest", "h5唤醒app link 为空")
                        // Without a link key, navigation goes through JumpUtil instead of
                        // JumpScheduleActivity.
                        JumpUtil.jump("/app/launch", null)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // The superclass sees every request, including ones already routed above.
        super.onReq(req)
    }

    override fun onResp(resp: BaseResp) {
        if (resp is SendAuth.Resp) {
            handleAuthResult(resp)
        } else {
            super.onResp(resp)
        }
    }
}
