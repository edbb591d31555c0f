package app.installer;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

public final class MicrophoneChecker {

    public static final MicrophoneChecker INSTANCE = new MicrophoneChecker();

    /**
     * Probes whether the microphone can be opened by creating a short-lived AudioRecord (44.1 kHz,
     * mono, 16-bit PCM, voice-recognition source) and checking that it initialized. Any exception
     * counts as unavailable, and finally releases the recorder so the probe never keeps hold of
     * audio input.
     */
    public final boolean isMicrophoneAvailable() {
        boolean result = false;
        AudioRecord record = null;

        try {
            int sampleRate = 44100;
            int channelConfig = AudioFormat.CHANNEL_IN_MONO;
            int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
            int bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);

            // getMinBufferSize returns a negative error code for an unsupported format, so any
            // non-positive size ends the probe before a recorder is created.
            if (bufferSize == AudioRecord.ERROR_BAD_VALUE || bufferSize <= 0) {
                return false;
            }

            record = new AudioRecord(MediaRecorder.AudioSource.VOICE_RECOGNITION,
                    sampleRate,
                    channelConfig,
                    audioFormat,
                    bufferSize);

            result = (record.getState() == AudioRecord.STATE_INITIALIZED);
        } catch (Exception e) {
            // 捕获所有异常，避免崩溃
        } finally {
            if (record != null) {
                record.release();
            }
        }

        return result;
    }

}
