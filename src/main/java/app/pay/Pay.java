package app.pay;

import android.app.Activity;

import com.alipay.sdk.app.EnvUtils;

import java.util.Map;

import app.util.ToastUtils;

import pay.PayDialogLauncher;

import alipay.AlipayStrategy;
import wechat.WechatStrategy;

import wa.n_2;

import xd.l_2;
import xd.m_2;

import ya.l0;
import ya.w;

import z9.a1_2;
import z9.m2_2;
import z9.z0_2;

/**
 * 支付
 **/
public final class Pay {


    /**
     * 支付钱的key
     */
    @l_2
    public static final String PAY_MONEY_KEY = "pay_money";

    /**
     * 支付渠道key
     */
    @l_2
    public static final String PAY_CHANNEL_KEY = "pay_channel";

    @l_2
    public static final String PAY_COIN_KEY = "pay_coin";

    @l_2
    public static final String PRODUCT_ID_KEY = "product_id";

    @l_2
    public static final String PAY_INFO_KEY = "pay_info";
    /**
     * Every static pay method delegates to this single shared instance.
     */
    @l_2
    public static final PayImpl Companion = new PayImpl(null);

    @n_2
    public static final void payWithAlipay(@l_2 Activity activity, @m_2 String payInfo, @m_2 PayCallback payCallback) {
        Companion.payWithAlipay(activity, payInfo, payCallback);
    }

    @n_2
    public static final void payWithScan(@l_2 Activity activity, @m_2 String payInfo, @m_2 Map<String, String> params, @m_2 PayCallback payCallback) {
        Companion.payWithScan(activity, payInfo, params, payCallback);
    }

    @n_2
    public static final void payWithPlatform(@l_2 Activity activity, @l_2 PayPlatform platform, @m_2 String payInfo, @m_2 PayCallback payCallback, @m_2 Map<String, String> params) {
        Companion.payWithPlatform(activity, platform, payInfo, payCallback, params);
    }

    @n_2
    public static final void payWithWechat(@l_2 Activity activity, @m_2 String payInfo, @m_2 PayCallback payCallback) {
        Companion.payWithWechat(activity, payInfo, payCallback);
    }

    public static final class PayImpl {
        /**
         * 支付宝支付
         * @param activity 上下文
         * @param payInfo 支付参数
         */
        @n_2
        public final void payWithAlipay(@l_2 Activity activity, @m_2 String payInfo, @m_2 PayCallback payCallback) {
            l0.p(activity, "activity");
            // Mask 16 (1 << 4) sets the fifth optional argument, params, to null; payCallback
            // passes through unchanged.
            PayImpl.payWithPlatform$default(this, activity, PayPlatform.ALIPAY, payInfo, payCallback, (Map) null, 16, null);
        }

        /**
         * 支付宝支付
         * @param activity 上下文
         * @param payInfo 支付参数
         * @param params 支付信息
         */
        @n_2
        public final void payWithScan(@l_2 Activity activity, @m_2 String payInfo, @m_2 Map<String, String> params, @m_2 PayCallback payCallback) {
            l0.p(activity, "activity");
            payWithPlatform(activity, PayPlatform.ALI_SCAN, payInfo, payCallback, params);
        }


        /**
         * 支付
         * @param activity 上下文
         * @param platform 支付平台
         * @param payInfo 支付参数
         */
        @n_2
        public final void payWithPlatform(@l_2 Activity activity, @l_2 PayPlatform platform, @m_2  String payInfo, @m_2 PayCallback payCallback, @m_2 Map<String,String> params) {
            l0.p(activity, "activity");
            l0.p(platform, "platform");

            z0_2.a_2 companion = z0_2.b;
            Object object;
            // Any Throwable from choosing or running a strategy is caught here and shown as a
            // toast, never rethrown. This includes an unknown platform. This method does not call
            // payCallback on failure.
            try {
                PayStrategyHolder container = new PayStrategyHolder();
                PayStrategy payStrategy;

                switch (platform){
                    case ALIPAY: payStrategy = new AlipayStrategy(); break;
                    // Only the ALI_SCAN strategy receives params; the other platforms drop them.
                    case ALI_SCAN: payStrategy = new PayDialogLauncher(params); break;
                    case WXPAY: payStrategy = new WechatStrategy();break;
                    default:
                        throw new IllegalArgumentException("未选择支付渠道");
                }
                container.setStrategy(payStrategy);
                container.pay(activity, payInfo, payCallback);
                object = z0_2.b(m2_2.a);
            } catch (Throwable th) {
                z0_2.a_2 companion2 = z0_2.b;
                object = z0_2.b(a1_2.a(th));
            }
            Throwable el1 = z0_2.e(object);
            if (el1 != null) {
                el1.printStackTrace();
                // getMessage may be null, and then the toast shows "null".
                ToastUtils.Companion.showCenter("支付环境异常:" + el1.getMessage());
            }
        }

        @n_2
        public final void payWithWechat(@l_2 Activity activity, @m_2 String payInfo, @m_2 PayCallback payCallback) {
            l0.p(activity, "activity");
            PayImpl.payWithPlatform$default(this, activity, PayPlatform.WXPAY, payInfo, payCallback, null, 16, null);
        }

        /**
         * Switches the Alipay SDK between its sandbox and online environments.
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
         * The marker argument is ignored; this only gives Companion its own constructor.
         */
        public PayImpl(w marker) {
            this();
        }

        /**
         * Bit 4 (1 << 2) marks the third argument, payCallback, as omitted; obj is unused.
         */
        public static /* synthetic */ void payWithAlipay$default(PayImpl payImpl, Activity activity, String str, PayCallback payCallback, int i, Object obj) {
            if ((i & 4) != 0) {
                payCallback = null;
            }
            payImpl.payWithAlipay(activity, str, payCallback);
        }

        /**
         * Bit 8 (1 << 3) marks the fourth argument, payCallback, as omitted.
         */
        public static /* synthetic */ void payWithScan$default(PayImpl payImpl, Activity activity, String str, Map map, PayCallback payCallback, int i, Object obj) {
            if ((i & 8) != 0) {
                payCallback = null;
            }
            payImpl.payWithScan(activity, str, map, payCallback);
        }

        /**
         * Counting from activity at bit 1, bit 8 clears payCallback and bit 16 clears params.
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

        public static /* synthetic */ void payWithWechat$default(PayImpl payImpl, Activity activity, String str, PayCallback payCallback, int i, Object obj) {
            if ((i & 4) != 0) {
                payCallback = null;
            }
            payImpl.payWithWechat(activity, str, payCallback);
        }
    }
}
