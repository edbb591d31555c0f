package com.pelvelio.common.bean

/** A message between the page and the app: the command type and its data. */
data class JsBean(val type: String? = null, val data: Data? = null)
