package app.pay;

import android.app.Activity;

import xd.l_2;
import xd.m_2;

import ya.l0;

/**
 * 支付策略持有者
 */
public final class PayStrategyHolder implements PayStrategy {

    /**
     * setStrategy must be called before pay; pay has no other source for a strategy.
     */
    public PayStrategy strategy;

    @Override
    public void pay(@l_2 Activity activity, @m_2 String payInfo, @m_2 PayCallback payCallback) {
        l0.p(activity, "activity");
        // Reads the field once, so one call uses one strategy throughout.
        PayStrategy current = strategy;
        if (current == null) {
            l0.S("strategy");
            current = null;
        }
        current.pay(activity, payInfo, payCallback);
    }

    public final void setStrategy(@l_2 PayStrategy strategy) {
        l0.p(strategy, "strategy");
        this.strategy = strategy;
    }
}
