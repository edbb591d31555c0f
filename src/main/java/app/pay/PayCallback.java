/*
 * Receives the outcome of a payment: onResult with a result map on success, or onError with a
 * code, an optional message and an optional result map on failure.
 */
package app.pay;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
public interface PayCallback {

    public static final class DefaultCallback {
        /**
         * Also exposed as CALLBACK_ERROR_CODE.
         */
        public static final int DEFAULT_ERROR_CODE = -100;

        public static final DefaultCallback INSTANCE = new DefaultCallback();
    }

    public static final class DefaultImpls {
        /**
         * Fills onError defaults: bit 2 of i2 nulls message and bit 4 nulls result, so i2 = 6
         * calls onError(code, null, null); a non-null obj throws.
         */
        public static void onError$default(PayCallback payCallback, int i, String str, Map map, int i2, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onError");
            }
            if ((i2 & 2) != 0) {
                str = null;
            }
            if ((i2 & 4) != 0) {
                map = null;
            }
            payCallback.onError(i, str, map);
        }
    }
    /**
     * 支付成功回调
     * @param result 支付结果
     */
    void onResult(@Nullable Map<String, String> result);
    /**
     * 支付失败回调
     * @param code 错误码
     * @param message 错误信息
     * @param result 支付结果
     */
    void onError(int code, @Nullable String message, @Nullable Map<String,String> result);

    @NotNull
    public static final DefaultCallback DEFAULT_CALLBACK = DefaultCallback.INSTANCE;

    public static final int CALLBACK_ERROR_CODE = DefaultCallback.DEFAULT_ERROR_CODE;
}
