// Stand-in for Tencent ASR's AudioRecognizeStateListener (com.tencent.aai, no artifact), for
// asr.AsrClient: told when recording starts and stops.
package com.tencent.aai.listener;

import com.tencent.aai.model.AudioRecognizeRequest;

public interface AudioRecognizeStateListener {
    void onStartRecord(AudioRecognizeRequest request);

    void onStopRecord(AudioRecognizeRequest request);
}
