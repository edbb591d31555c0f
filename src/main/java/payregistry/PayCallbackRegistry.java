package payregistry;

import java.util.HashMap;
import java.util.Map;

import app.pay.PayCallback;

import org.jetbrains.annotations.NotNull;
/**
 * WeChat pay callbacks waiting for WXPayEntryActivity, keyed by the order's prepayId.
 */
public final class PayCallbackRegistry {

    @NotNull
    public static final Map<String, PayCallback> callbacks = new HashMap<>();

    private PayCallbackRegistry() {
    }
}
