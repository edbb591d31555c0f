package com.pelvelio.features.ui.bean

/** App config: points charged per minute of voice teleprompting, and whether voice mode is members-only. */
data class ZalvalixConfigBean(val pointsPerMinute: Int = 0, val voiceVipOnly: Boolean = false)
