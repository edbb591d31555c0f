package app.router

/** Silence cut-off of the teleprompter's voice rounds: off unless set. */
object RuntimeConfig {
    var silenceDetect = false

    /** Seconds without speech before a round stops. */
    var silenceSeconds = 0

    fun isSilenceDetectOpen() = silenceDetect

    fun getSilenceTimeout() = silenceSeconds
}
