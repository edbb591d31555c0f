package alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import app.pay.PayCallback;
import app.pay.PayResultCode;
import app.pay.PayStrategy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
/**
 * 支付宝支付: PayTask blocks, so it runs on its own thread; the result comes back on the main thread.
 */
public final class AlipayStrategy implements PayStrategy {

    @Override
    public void pay(@NotNull Activity activity, @Nullable String payInfo, @Nullable PayCallback payCallback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(payInfo, true);
            main.post(() -> deliver(result, payCallback));
        }).start();
    }

    private static void deliver(Map<String, String> result, @Nullable PayCallback payCallback) {
        if (payCallback == null) {
            return;
        }
        int code;
        try {
            code = Integer.parseInt(result.get("resultStatus"));
        } catch (NumberFormatException e) {
            code = PayResultCode.CODE_NONE;
        }
        if (code == PayResultCode.CODE_9000) {
            payCallback.onResult(result);
        } else {
            payCallback.onError(code, result.get("memo"), result);
        }
    }
}
