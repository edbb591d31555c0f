/*
 * Receives WeChat Pay results, hands each one to the callback registered in PayCallbackRegistry
 * under its prepayId, and then closes. The WeChat API handles the starting intent in onCreate and
 * any later one in onNewIntent.
 */
package com.pelvelio.qdbrother.wxapi

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import payregistry.PayCallbackRegistry
import com.google.gson.Gson

/**
 * 微信支付回调类
 */
class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    /**
     * Created lazily on first use, so the activity context is available when it is built.
     */
    private val api: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent() in step with the intent that was just handled.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(p0: BaseReq?) {

    }

    override fun onResp(resp: BaseResp?) {
        // The callback registered under the response's prepayId is removed. The response is logged
        // either way, and if it is not a PayResp or no callback is registered, the activity just
        // finishes.
        val callback = (resp as? PayResp)?.let { prepayId ->
            PayCallbackRegistry.callbacks.remove(prepayId.prepayId)
        }.also {
            Log.i("msg1", "resp ${Gson().toJson(resp)}")
        } ?: run {
            finish()
            return
        }

        if (resp != null && resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    Log.e("WXPay", "微信支付成功")
                    callback.onResult(null)
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    // Cancellation reports code 6001, while communication errors and other
                    // failures both report -1 with different messages.
                    callback.onError(6001, "取消支付", null)
                }
                BaseResp.ErrCode.ERR_COMM -> {
                    callback.onError(-1, "微信支付错误", null)
                }
                else -> {
                    callback.onError(-1, "微信支付异常", null)
                }
            }
        } else {
            callback.onError(-1, "未知异常", null)
        }
        finish()
    }


    companion object
}
