// Stand-in for the WeChat OpenSDK's WXAPIFactory (com.tencent.mm.opensdk:wechat-sdk-android, fails
// JVM verification; a sign-in and pay service). No WeChat app is on this machine: it is not
// installed and sendReq fails, unless a test sets answer, which then plays the WeChat app: its
// answer is delivered as WeChat does, by starting <package>.wxapi.WXEntryActivity (WXPayEntryActivity
// for a payment), whose handleIntent passes it to the activity's onResp.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.function.Function;

public class WXAPIFactory {
    /** Test hook: request -> WeChat's answer (null: no answer comes back). Null hook: no WeChat. */
    public static volatile Function<BaseReq, BaseResp> answer;

    private static final String EXTRA_RESP = "_wxapi_resp_id";
    private static final SparseArray<BaseResp> pending = new SparseArray<>();
    private static int nextId;

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        Context app = context.getApplicationContext();
        return new IWXAPI() {
            @Override
            public boolean isWXAppInstalled() {
                return answer != null;
            }

            @Override
            public boolean registerApp(String id) {
                return answer != null;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                Function<BaseReq, BaseResp> hook = answer;
                if (hook == null) return false;
                BaseResp resp = hook.apply(req);
                if (resp == null) return true;
                if (resp.transaction == null) resp.transaction = req.transaction;
                int id;
                synchronized (pending) {
                    id = ++nextId;
                    pending.put(id, resp);
                }
                String entry = resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX ? ".wxapi.WXPayEntryActivity" : ".wxapi.WXEntryActivity";
                app.startActivity(new Intent().setClassName(app, app.getPackageName() + entry)
                        .putExtra(EXTRA_RESP, id).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                BaseResp resp;
                synchronized (pending) {
                    int id = intent == null ? 0 : intent.getIntExtra(EXTRA_RESP, 0);
                    resp = pending.get(id);
                    pending.remove(id);
                }
                if (resp == null) return false;
                handler.onResp(resp);
                return true;
            }
        };
    }
}
