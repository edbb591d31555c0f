package com.pelvelio.common.bean

/** One step of the floating back button's countdown: at [time] ms left, show [title] and/or make it clickable. */
data class ControlSusBean(
    val time: Long = 0,
    val isShowTitleType: Boolean = false,
    val isClickType: Boolean = false,
    val title: String? = null,
)
