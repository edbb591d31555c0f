package com.pelvelio.features.ui.bean

/** Voice recognition limits, in seconds: the longest session and the silence that ends it. */
data class TeleASRSettingBean(val maxDuration: Int = 0, val silenceTimeout: Int = 0)
