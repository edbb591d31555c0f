package com.pelvelio.features.ui.bean

/** An audio-to-text task: [status] 0 queued, 1 done (then [text] holds the result). */
data class TeleproTextVoiceBean(
    val taskId: Int = 0,
    val type: Int = 0,
    val fileName: String? = null,
    val status: Int = 0,
    val text: String? = null,
)
