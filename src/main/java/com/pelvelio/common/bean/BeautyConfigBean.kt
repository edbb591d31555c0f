package com.pelvelio.common.bean

/** Beauty levels (0-10) of the recording camera, stored under "beauty_zalvalix". */
data class BeautyConfigBean(
    var nature: Int = 5,
    var white: Int = 5,
    var ruddy: Int = 5,
    var isOpen: Boolean = false,
)
