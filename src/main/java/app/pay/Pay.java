/*
 * Starts a payment on one of several channels from an Activity. Pay's static methods forward to
 * the single shared PayImpl in Companion, and every channel method ends in payWithPlatform. That
 * method picks a PayStrategy for the platform, places it in a fresh PayStrategyHolder and calls
 * pay. Anything thrown while choosing or running the strategy is caught there and shown as a
 * centered toast rather than propagating. setSandbox switches the Alipay SDK between its sandbox
 * and online environments.
 */
package app.pay;

import android.app.Activity;

import com.alipay.sdk.app.EnvUtils;

import java.util.Map;

import app.util.ToastUtils;

import pay.PayDialogLauncher;

import alipay.AlipayStrategy;
import wechat.WechatStrategy;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 支付
 **/
public final class Pay {


    /**
     * 支付钱的key
     */
    @NotNull
    public static final String PAY_MONEY_KEY = "pay_money";

    /**
     * 支付渠道key
     */
    @NotNull
    public static final String PAY_CHANNEL_KEY = "pay_channel";

    @NotNull
    public static final String PAY_COIN_KEY = "pay_coin";

    @NotNull
    public static final String PRODUCT_ID_KEY = "product_id";

    @NotNull
    public static final String PAY_INFO_KEY = "pay_info";
    /**
     * The single PayImpl that every static method in Pay delegates to; it has no fields, so
     * sharing it carries no per-call state.
     */
    @NotNull
    public static final PayImpl Companion = new PayImpl(null);

    /**
     * Static entry that only forwards to Companion, as do the other three static methods.
     */
    @JvmStatic
    public static final void payWithAlipay(@NotNull Activity activity, @Nullable String payInfo, @Nullable PayCallback payCallback) {
        Companion.payWithAlipay(activity, payInfo, payCallback);
    }

    @JvmStatic
    public static final void payWithScan(@NotNull Activity activity, @Nullable String payInfo, @Nullable Map<String, String> params, @Nullable PayCallback payCallback) {
        Companion.payWithScan(activity, payInfo, params, payCallback);
    }

    @JvmStatic
    public static final void payWithPlatform(@NotNull Activity activity, @NotNull PayPlatform platform, @Nullable String payInfo, @Nullable PayCallback payCallback, @Nullable Map<String, String> params) {
        Companion.payWithPlatform(activity, platform, payInfo, payCallback, params);
    }

    @JvmStatic
    public static final void payWithWechat(@NotNull Activity activity, @Nullable String payInfo, @Nullable PayCallback payCallback) {
        Companion.payWithWechat(activity, payInfo, payCallback);
    }

    public static final class PayImpl {
        /**
         * 支付宝支付
         * @param activity 上下文
         * @param payInfo 支付参数
         */
        @JvmStatic
        public final void payWithAlipay(@NotNull Activity activity, @Nullable String payInfo, @Nullable PayCallback payCallback) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            // Mask 16 keeps the given callback, since 16 & 8 is 0, and sets map to null, since 16
            // & 16 is nonzero.
            PayImpl.payWithPlatform$default(this, activity, PayPlatform.ALIPAY, payInfo, payCallback, (Map) null, 16, null);
        }

        /**
         * 支付宝支付
         * @param activity 上下文
         * @param payInfo 支付参数
         * @param params 支付信息
         */
        @JvmStatic
        public final void payWithScan(@NotNull Activity activity, @Nullable String payInfo, @Nullable Map<String, String> params, @Nullable PayCallback payCallback) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            // params matter only for ALI_SCAN, the one case in payWithPlatform that passes them to
            // its strategy, PayDialogLauncher.
            payWithPlatform(activity, PayPlatform.ALI_SCAN, payInfo, payCallback, params);
        }


        /**
         * 支付
         * @param activity 上下文
         * @param platform 支付平台
         * @param payInfo 支付参数
         */
        @JvmStatic
        public final void payWithPlatform(@NotNull Activity activity, @NotNull PayPlatform platform, @Nullable  String payInfo, @Nullable PayCallback payCallback, @Nullable Map<String,String> params) {
            // These checks sit before the try, so a null activity or platform throws to the caller
            // instead of ending as a toast.
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(platform, "platform");

            try {
                // A new local holder on each call, so one payment's strategy is not reused by the
                // next.
                PayStrategyHolder container = new PayStrategyHolder();
                PayStrategy payStrategy;

                switch (platform){
                    case ALIPAY: payStrategy = new AlipayStrategy(); break;
                    case ALI_SCAN: payStrategy = new PayDialogLauncher(params); break;
                    case WXPAY: payStrategy = new WechatStrategy();break;
                    default:
                        // Any platform without a case arrives here; the catch below turns this
                        // exception into a toast.
                        throw new IllegalArgumentException("未选择支付渠道");
                }
                container.setStrategy(payStrategy);
                // payCallback may be null; what happens to it is left to the chosen strategy.
                container.pay(activity, payInfo, payCallback);
            } catch (Throwable el1) {
                // Catches every Throwable, including failures in strategy construction and in pay;
                // this block reports only by stack trace and toast and does not call payCallback.
                el1.printStackTrace();
                ToastUtils.INSTANCE.showCenter("支付环境异常:" + el1.getMessage());
            }
        }

        @JvmStatic
        public final void payWithWechat(@NotNull Activity activity, @Nullable String payInfo, @Nullable PayCallback payCallback) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            // Same mask as payWithAlipay: the callback is kept and map becomes null.
            PayImpl.payWithPlatform$default(this, activity, PayPlatform.WXPAY, payInfo, payCallback, null, 16, null);
        }

        /**
         * Sets the environment through the Alipay SDK's static EnvUtils, so the choice is not tied
         * to this PayImpl instance.
         */
        public final void setSandbox(boolean sandbox) {
            if (sandbox) {
                EnvUtils.setEnv(EnvUtils.EnvEnum.SANDBOX);
            } else {
                EnvUtils.setEnv(EnvUtils.EnvEnum.ONLINE);
            }
        }
        public PayImpl() {
        }

        /**
         * Delegates to the no-argument constructor; Companion is built this way with null.
         */
        public PayImpl(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Default-argument helper: bit 4 of i nulls payCallback, so i = 4 calls payWithAlipay with
         * a null callback; obj is not read.
         */
        public static /* synthetic */ void payWithAlipay$default(PayImpl payImpl, Activity activity, String str, PayCallback payCallback, int i, Object obj) {
            if ((i & 4) != 0) {
                payCallback = null;
            }
            payImpl.payWithAlipay(activity, str, payCallback);
        }

        /**
         * Same scheme, with bit 8 controlling payCallback.
         */
        public static /* synthetic */ void payWithScan$default(PayImpl payImpl, Activity activity, String str, Map map, PayCallback payCallback, int i, Object obj) {
            if ((i & 8) != 0) {
                payCallback = null;
            }
            payImpl.payWithScan(activity, str, map, payCallback);
        }

        /**
         * Bit 8 nulls payCallback and bit 16 nulls map; i = 24 clears both, while i = 16 clears
         * only map.
         */
        public static /* synthetic */ void payWithPlatform$default(PayImpl payImpl, Activity activity, PayPlatform payPlatform, String str, PayCallback payCallback, Map map, int i, Object obj) {
            if ((i & 8) != 0) {
                payCallback = null;
            }
            if ((i & 16) != 0) {
                map = null;
            }
            payImpl.payWithPlatform(activity, payPlatform, str, payCallback, map);
        }

        /**
         * Bit 4 nulls payCallback, as in payWithAlipay$default.
         */
        public static /* synthetic */ void payWithWechat$default(PayImpl payImpl, Activity activity, String str, PayCallback payCallback, int i, Object obj) {
            if ((i & 4) != 0) {
                payCallback = null;
            }
            payImpl.payWithWechat(activity, str, payCallback);
        }
    }
}
