package app.pay;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
/**
 * 支付策略
 */
public interface PayStrategy {
    /**
     * 支付
     */
    void pay(@NotNull Activity activity, @Nullable String payInfo, @Nullable PayCallback payCallback);
}
