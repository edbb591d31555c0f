package com.pelvelio.features.ui.bean

/** The tutorial videos. */
data class TeleAITutorial(val list: List<TeleAITutorialBean>? = null)
