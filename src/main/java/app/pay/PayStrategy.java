package app.pay;

import android.app.Activity;

import xd.l_2;
import xd.m_2;

/**
 * 支付策略
 */
public interface PayStrategy {
    /**
     * 支付
     */
    void pay(@l_2 Activity activity, @m_2 String payInfo, @m_2 PayCallback payCallback);
}
