package app.pay;

/**
 * 支付平台
 */
public enum PayPlatform {
    ALIPAY,
    ALI_SCAN,
    WXPAY
}
