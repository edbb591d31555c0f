/*
 * Strategy that forwards pay to whichever PayStrategy was set last; setStrategy, or a direct write
 * to the field, must come first.
 */
package app.pay;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
/**
 * 支付策略持有者
 */
public final class PayStrategyHolder implements PayStrategy {

    /**
     * Public and non-final, so it can also be written directly, bypassing the null check in
     * setStrategy.
     */
    public PayStrategy strategy;

    @Override
    public void pay(@NotNull Activity activity, @Nullable String payInfo, @Nullable PayCallback payCallback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        PayStrategy current = strategy;
        // With no strategy set, Intrinsics throws UninitializedPropertyAccessException naming
        // strategy, so pay does not proceed.
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("strategy");
            current = null;
        }
        current.pay(activity, payInfo, payCallback);
    }

    public final void setStrategy(@NotNull PayStrategy strategy) {
        Intrinsics.checkNotNullParameter(strategy, "strategy");
        this.strategy = strategy;
    }
}
