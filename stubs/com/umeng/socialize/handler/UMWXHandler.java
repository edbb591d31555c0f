// Stand-in for Umeng's UMWXHandler (com.umeng.umsdk:share-wx, not served here): hands out the
// WeChat API (itself the WeChat OpenSDK stand-in) that WXCallbackActivity reads its intent with.
package com.umeng.socialize.handler;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class UMWXHandler {
    private final IWXAPI wxApi;

    public UMWXHandler(Context context) {
        wxApi = WXAPIFactory.createWXAPI(context, null);
    }

    public IWXAPI getWXApi() {
        return wxApi;
    }
}
