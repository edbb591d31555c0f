// Stand-in for Tencent ASR's AudioRecognizeRequest (com.tencent.aai, no artifact; native and cloud):
// one recognition run, numbered, in the language model it asks for.
package com.tencent.aai.model;

import java.util.concurrent.atomic.AtomicInteger;

public class AudioRecognizeRequest {
    private static final AtomicInteger lastId = new AtomicInteger();

    private final int requestId = lastId.incrementAndGet();
    private String engineModelType = "16k_zh";

    public int getRequestId() {
        return requestId;
    }

    public String getEngineModelType() {
        return engineModelType;
    }

    public static class Builder {
        private final AudioRecognizeRequest request = new AudioRecognizeRequest();

        public Builder setEngineModelType(String engineModelType) {
            request.engineModelType = engineModelType;
            return this;
        }

        public AudioRecognizeRequest build() {
            return request;
        }
    }
}
