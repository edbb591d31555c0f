// Stand-in for Alipay's EnvUtils (com.alipay.sdk:alipaysdk-android, not served here): which Alipay
// environment PayTask would talk to.
package com.alipay.sdk.app;

public class EnvUtils {
    public enum EnvEnum { ONLINE, SANDBOX }

    private static EnvEnum env = EnvEnum.ONLINE;

    public static void setEnv(EnvEnum value) {
        env = value;
    }
}
