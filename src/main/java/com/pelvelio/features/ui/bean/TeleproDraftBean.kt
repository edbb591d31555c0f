package com.pelvelio.features.ui.bean

/** A saved teleprompter script. */
data class TeleproDraftBean(
    val id: Int = 0,
    val content: String? = null,
    val updateTime: String? = null,
    val contentFontNum: Int = 0,
    val isLatestUsage: Boolean = false,
)
