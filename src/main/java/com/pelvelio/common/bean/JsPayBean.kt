package com.pelvelio.common.bean

/** A pay result sent to the page under a message type. */
data class JsPayBean(val type: String? = null, val data: CommandPayResultBean? = null)
