package recognition.callback

import android.content.Context
import com.tencent.aai.AAIClient
import com.tencent.aai.exception.ClientException
import com.tencent.aai.exception.ServerException
import com.tencent.aai.listener.AudioRecognizeResultListener
import com.tencent.aai.listener.AudioRecognizeStateListener
import com.tencent.aai.model.AudioRecognizeRequest
import com.tencent.aai.model.AudioRecognizeResult

/**
 * Real-time speech recognition of the text teleprompter: one recognition run at a time, its
 * events passed on to the page's [RecognizeCallback], in the language model the page has chosen
 * (16k_zh, 16k_yue, 16k_en). The two numbers are the pages' recogniser options; the recogniser
 * here takes none.
 */
class AsrClient(
    engine: Int,
    filter: Int,
    context: Context,
    private val callback: RecognizeCallback,
) : AudioRecognizeResultListener, AudioRecognizeStateListener {
    private val client = AAIClient(context)

    fun startRecognition(engineModelType: String) {
        callback.onStart()
        client.startAudioRecognize(AudioRecognizeRequest.Builder().setEngineModelType(engineModelType).build(), this, this)
    }

    fun stopRecognition() = client.stopAudioRecognize()

    fun release() = client.release()

    override fun onStartRecord(request: AudioRecognizeRequest) = callback.onStartRecord(request)

    override fun onStopRecord(request: AudioRecognizeRequest) = callback.onStopRecord(request)

    override fun onSliceSuccess(request: AudioRecognizeRequest, result: AudioRecognizeResult, order: Int) =
        callback.onSliceSuccess(request, result, order)

    override fun onSegmentSuccess(request: AudioRecognizeRequest, result: AudioRecognizeResult, order: Int) =
        callback.onSegmentSuccess(request, result, order)

    override fun onSuccess(request: AudioRecognizeRequest, result: String) = callback.onSuccess(request, result)

    override fun onFailure(
        request: AudioRecognizeRequest,
        clientException: ClientException?,
        serverException: ServerException?,
        response: String?,
    ) = callback.onFailure(request, clientException, serverException, response)
}
