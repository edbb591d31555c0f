// Stand-in for Tencent ASR's AAIClient (com.tencent.aai, no artifact; native and cloud), for
// asr.AsrClient: runs one recognition at a time. There is no microphone or recognition service
// here: a run hears nothing unless a test calls hear(text), which stands for recognised speech.
package com.tencent.aai;

import android.content.Context;

import com.tencent.aai.listener.AudioRecognizeResultListener;
import com.tencent.aai.listener.AudioRecognizeStateListener;
import com.tencent.aai.model.AudioRecognizeRequest;
import com.tencent.aai.model.AudioRecognizeResult;

import java.util.ArrayList;
import java.util.List;

public class AAIClient {
    private static final List<AAIClient> running = new ArrayList<>();

    private AudioRecognizeRequest request;
    private AudioRecognizeResultListener resultListener;
    private AudioRecognizeStateListener stateListener;
    private final StringBuilder text = new StringBuilder();
    private int order;

    public AAIClient(Context context) {
    }

    /** Test hook: the request of the newest running recognition, or null. */
    public static AudioRecognizeRequest current() {
        return running.isEmpty() ? null : running.get(running.size() - 1).request;
    }

    /** Test hook: every running recognition recognises text, as one spoken segment. */
    public static void hear(String text) {
        for (AAIClient client : new ArrayList<>(running)) {
            AudioRecognizeResult result = new AudioRecognizeResult(text);
            client.text.append(text);
            client.resultListener.onSliceSuccess(client.request, result, client.order);
            client.resultListener.onSegmentSuccess(client.request, result, client.order++);
        }
    }

    public void startAudioRecognize(AudioRecognizeRequest request, AudioRecognizeResultListener resultListener,
                                    AudioRecognizeStateListener stateListener) {
        release();
        this.request = request;
        this.resultListener = resultListener;
        this.stateListener = stateListener;
        text.setLength(0);
        order = 0;
        running.add(this);
        stateListener.onStartRecord(request);
    }

    public void stopAudioRecognize() {
        if (running.remove(this)) {
            stateListener.onStopRecord(request);
            resultListener.onSuccess(request, text.toString());
        }
    }

    public void release() {
        running.remove(this);
    }
}
