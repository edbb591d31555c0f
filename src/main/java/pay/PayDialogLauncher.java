/*
 * Hands payment requests to a dialog-based flow, keyed by a fresh random request id. PayStrategy
 * callers invoke pay with an activity and an optional callback. When the activity is a
 * FragmentActivity, the callback is parked in a static map that every instance and the Companion
 * share; otherwise the callback is told about the error right away. The Companion only gets or
 * replaces that shared map, so code elsewhere can look up a callback by its request id.
 */
package pay;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.pay.PayCallback;
import app.pay.PayStrategy;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class PayDialogLauncher implements PayStrategy {

    @Nullable
    public final Map<String, String> params;

    @NotNull
    public static HashMap<String, PayCallback> pendingRequests = new HashMap<>();

    @NotNull
    public static final Companion Companion = new Companion(null);

    public PayDialogLauncher(@Nullable Map<String, String> params) {
        this.params = params;
    }

    @Nullable
    public final Map<String, String> getParams() {
        return this.params;
    }

    @Override
    public void pay(@NotNull Activity activity, @Nullable String orderInfo, @Nullable PayCallback callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Only a FragmentActivity takes the request; any other Activity goes to the error branch.
        if (activity instanceof FragmentActivity) {
            // The payment parameters are read but not used here.
            Map<String, String> map = this.params;
            if (map != null) {
                String paramMoney = map.get("pay_money");
            }
            Map<String, String> map2 = this.params;
            if (map2 != null) {
                String channelParams = map2.get("pay_channel");
            }
            // A random UUID string, so two payments in a row never share a key in pendingRequests.
            String requestId = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(requestId, "toString(...)");
            Map<String, String> map3 = this.params;
            if (map3 != null) {
                String paramCoin = map3.get("pay_coin");
            }
            Map<String, String> map4 = this.params;
            if (map4 != null) {
                String sProductId = map4.get("product_id");
            }
            // Keys the caller's callback by the new id; put replaces nothing here because the id
            // is new.
            pendingRequests.put(requestId, callback);
        } else {
            if (callback != null) {
                // Error code -1 with a fixed message; mask 4 tells the default method to fill in
                // the third, omitted argument.
                PayCallback.DefaultImpls.onError$default(callback, -1, "当前activity 没有继承FragmentActivity 不能弹出支付宝收款弹窗", null, 4, null);
            }
        }
    }

    public static final class Companion {
        @NotNull
        public final HashMap<String, PayCallback> getPendingRequests() {
            return PayDialogLauncher.pendingRequests;
        }

        public final void setPendingRequests(@NotNull HashMap<String, PayCallback> hashMap) {
            Intrinsics.checkNotNullParameter(hashMap, "<set-?>");
            // Swaps the whole shared map, so entries in the old map stop being reachable through
            // pendingRequests.
            PayDialogLauncher.pendingRequests = hashMap;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
