package com.pelvelio.common.bean

/** Teleprompter settings as stored in MMKV (text, float and video pages each under their own key). */
data class TextZalvalixConfigBean(
    var speed: Float = 1.0f,
    var textSize: Int = 40,
    var textColorIndex: Int = 2,
    var alpha: Int = 60,
    var cdDuration: Int = 3,
    var mirrored: Boolean = false,
    var loop: Boolean = true,
    var match: Boolean = true,
    var textBlockShow: Boolean = false,
    var asrModel: String = "16k_zh",
)
