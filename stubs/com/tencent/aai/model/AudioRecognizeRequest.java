// Stand-in for Tencent ASR's AudioRecognizeRequest (com.tencent.aai, no artifact; native and cloud):
// one recognition run, numbered.
package com.tencent.aai.model;

import java.util.concurrent.atomic.AtomicInteger;

public class AudioRecognizeRequest {
    private static final AtomicInteger lastId = new AtomicInteger();

    private final int requestId = lastId.incrementAndGet();

    public int getRequestId() {
        return requestId;
    }
}
