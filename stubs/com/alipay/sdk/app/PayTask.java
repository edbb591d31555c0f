// Stand-in for Alipay's PayTask (com.alipay.sdk:alipaysdk-android, not served here; a billing
// service), for alipay.AlipayStrategy. No Alipay app is on this machine: every payment ends
// cancelled ("6001") unless a test sets answer, which then plays the Alipay app.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class PayTask {
    /** Test hook: order info -> the result map (resultStatus, memo, result) the payment ends with. */
    public static volatile Function<String, Map<String, String>> answer;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Function<String, Map<String, String>> hook = answer;
        if (hook != null) return hook.apply(orderInfo);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "cancelled");
        result.put("result", "");
        return result;
    }
}
