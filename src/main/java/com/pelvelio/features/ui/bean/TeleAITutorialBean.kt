package com.pelvelio.features.ui.bean

/** One tutorial video. */
data class TeleAITutorialBean(val title: String? = null, val videoUrl: String? = null)
