package com.pelvelio.features.ui.bean

/** The longest draft the user may save, in characters. */
data class TeleproSizeLimitBean(val maxFontNum: Int = 0)
