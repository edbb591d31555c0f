package com.pelvelio.features.ui.bean

/** An app the floating teleprompter can open over: [linkUrl] is its package name, [sel] 1 when chosen. */
data class FloatAppInfo(
    var sel: Int = 0,
    val linkUrl: String = "",
    val appName: String = "",
    val iconUrl: String = "",
)
