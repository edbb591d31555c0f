/*
 * Integer payment result codes named by their values, plus CODE_NONE at -1 and a string key for
 * toast parameters.
 */
package app.pay;

import org.jetbrains.annotations.NotNull;
/**
 * 支付结果码
 */
public final class PayResultCode {

    public static final int CODE_9000 = 9000;

    public static final int CODE_9002 = 9002;

    public static final int CODE_6001 = 6001;

    public static final int CODE_6005 = 6005;

    public static final int CODE_6002 = 6002;

    public static final int CODE_6003 = 6003;

    public static final int CODE_6004 = 6004;

    public static final int CODE_4004 = 4004;

    public static final int CODE_9001 = 9001;

    public static final int CODE_NONE = -1;

    /**
     * Key string only; nothing in this class reads it.
     */
    @NotNull
    public static final String TOAST_PARAMS_KEY = "toast_params";

    /**
     * Shared instance of a class with no instance state.
     */
    @NotNull
    public static final PayResultCode INSTANCE = new PayResultCode();
}
