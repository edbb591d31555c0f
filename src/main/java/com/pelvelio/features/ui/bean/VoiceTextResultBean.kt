package com.pelvelio.features.ui.bean

/** The id of a queued audio-to-text task. */
data class VoiceTextResultBean(val taskId: Int = 0)
