/*
 * Declares the listener that a speech-recognition client reports to: a start event, recording
 * start and stop, per-slice and per-segment results tagged with a sequence number, and a final
 * result string or a failure. A nested helper lets callers invoke onFailure with trailing
 * arguments omitted, filling in defaults before delegating to the instance.
 */
package recognition.callback;

import com.tencent.aai.exception.ClientException;
import com.tencent.aai.exception.ServerException;
import com.tencent.aai.model.AudioRecognizeRequest;
import com.tencent.aai.model.AudioRecognizeResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
public interface RecognizeCallback {
    void onStart();

    void onStartRecord(@NotNull AudioRecognizeRequest request);

    void onStopRecord(@NotNull AudioRecognizeRequest request);

    void onSliceSuccess(@NotNull AudioRecognizeRequest request, @NotNull AudioRecognizeResult result, int slice_seq);

    void onSegmentSuccess(@NotNull AudioRecognizeRequest request, @NotNull AudioRecognizeResult result, int slice_seq);

    void onFailure(@NotNull AudioRecognizeRequest request, @Nullable ClientException clientException, @Nullable ServerException serverException, @Nullable String voiceId);

    void onSuccess(@NotNull AudioRecognizeRequest request, @NotNull String result);
    final class DefaultImpls {
        // Applies default arguments for the parameters whose bits are set in mask.
        public static void onFailure(RecognizeCallback instance, AudioRecognizeRequest request, ClientException clientException, ServerException serverException, String voiceId, int mask, Object object) {
            // A non-null object rejects the call before any argument is touched.
            if (object != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onFailure");
            }
            // Bit 1 is never checked, so request always passes through unchanged; for example,
            // mask 10 nulls clientException and sets voiceId to empty.
            if ((mask & 2) != 0) {
                clientException = null;
            }
            if ((mask & 4) != 0) {
                serverException = null;
            }
            if ((mask & 8) != 0) {
                voiceId = "";
            }
            instance.onFailure(request, clientException, serverException, voiceId);
        }
    }
}
