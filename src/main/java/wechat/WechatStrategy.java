/*
 * Starts a WeChat payment from the server's JSON order. pay parses the fields into a PayReq,
 * checks that WeChat is installed, registers the app id, stores the callback under the prepay id
 * in PayCallbackRegistry and sends the request. Each early failure reports error code -1 with a
 * message and returns. The answer side looks the callback up by prepay id, so the callback is
 * stored before sendReq.
 */
package wechat;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

import app.pay.PayCallback;
import app.pay.PayStrategy;
import payregistry.PayCallbackRegistry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
/**
 * 微信支付: payInfo is the server's JSON (appid, partnerid, prepayid, package, noncestr, timestamp,
 * sign). WeChat answers through WXPayEntryActivity, which finds the callback by prepayId.
 */
public final class WechatStrategy implements PayStrategy {

    @Override
    public void pay(@NotNull Activity activity, @Nullable String payInfo, @Nullable PayCallback payCallback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        PayReq req = new PayReq();
        try {
            // A null payInfo is parsed as an empty string, which throws JSONException and ends in
            // the parameter-error reply.
            JSONObject json = new JSONObject(payInfo == null ? "" : payInfo);
            // optString gives an empty string for a missing key, so an incomplete order is still
            // sent and only WeChat can reject it.
            req.appId = json.optString("appid");
            req.partnerId = json.optString("partnerid");
            req.prepayId = json.optString("prepayid");
            req.packageValue = json.optString("package");
            req.nonceStr = json.optString("noncestr");
            req.timeStamp = json.optString("timestamp");
            req.sign = json.optString("sign");
        } catch (JSONException e) {
            if (payCallback != null) {
                payCallback.onError(-1, "支付参数错误", null);
            }
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(activity, req.appId);
        if (!api.isWXAppInstalled()) {
            if (payCallback != null) {
                payCallback.onError(-1, "未安装微信", null);
            }
            return;
        }
        api.registerApp(req.appId);
        if (payCallback != null) {
            // A repeated prepay id replaces the callback stored earlier under it.
            PayCallbackRegistry.callbacks.put(req.prepayId, payCallback);
        }
        if (!api.sendReq(req)) {
            // If WeChat cannot be opened, the entry is removed so that no callback waits for an
            // answer that will not come.
            PayCallbackRegistry.callbacks.remove(req.prepayId);
            if (payCallback != null) {
                payCallback.onError(-1, "微信支付调起失败", null);
            }
        }
    }
}
