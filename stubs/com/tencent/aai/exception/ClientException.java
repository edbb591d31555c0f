// Stand-in for Tencent ASR's ClientException (com.tencent.aai, no artifact): a failure on the device.
package com.tencent.aai.exception;

public class ClientException extends Exception {
    private final int code;

    public ClientException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
