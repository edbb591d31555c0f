package com.pelvelio.common.bean

/** The data of a JsBean; each command reads or fills only its own fields. */
data class Data(
    val content: String? = null,
    val type: Int? = null,
    val key: String? = null,
    val value: String? = null,
    val routerPath: String? = null,
    val prompterMode: Int? = null,
    val history: List<String>? = null,
    val status: Int? = null,
    val code: String? = null,
    val prompterHistoryMsg: String? = null,
    val state: Int? = null,
    val is_state_to_background: Int? = null,
)
