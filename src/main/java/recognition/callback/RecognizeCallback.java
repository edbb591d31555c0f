package recognition.callback;

import com.tencent.aai.exception.ClientException;
import com.tencent.aai.exception.ServerException;
import com.tencent.aai.model.AudioRecognizeRequest;
import com.tencent.aai.model.AudioRecognizeResult;

import xd.l_2;
import xd.m_2;

public interface RecognizeCallback {
    void onStart();

    void onStartRecord(@l_2 AudioRecognizeRequest request);

    void onStopRecord(@l_2 AudioRecognizeRequest request);

    void onSliceSuccess(@l_2 AudioRecognizeRequest request, @l_2 AudioRecognizeResult result, int slice_seq);

    void onSegmentSuccess(@l_2 AudioRecognizeRequest request, @l_2 AudioRecognizeResult result, int slice_seq);

    void onFailure(@l_2 AudioRecognizeRequest request, @m_2 ClientException clientException, @m_2 ServerException serverException, @m_2 String voiceId);

    void onSuccess(@l_2 AudioRecognizeRequest request, @l_2 String result);
    final class DefaultImpls {
        // Applies default arguments for the parameters whose bits are set in mask.
        public static void onFailure(RecognizeCallback instance, AudioRecognizeRequest request, ClientException clientException, ServerException serverException, String voiceId, int mask, Object object) {
            // A non-null marker means a super call, which cannot take defaults here, so it fails
            // rather than dispatching.
            if (object != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onFailure");
            }
            // Bit 1 would belong to request, which has no default; e.g. mask 14 nulls both
            // exceptions and sets voiceId to "".
            if ((mask & 2) != 0) {
                clientException = null;
            }
            if ((mask & 4) != 0) {
                serverException = null;
            }
            if ((mask & 8) != 0) {
                // The omitted voiceId becomes an empty string, not null.
                voiceId = "";
            }
            instance.onFailure(request, clientException, serverException, voiceId);
        }
    }
}
