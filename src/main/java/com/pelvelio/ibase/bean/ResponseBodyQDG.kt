package com.pelvelio.ibase.bean

/** Envelope of the secondary host's replies: success is code 200. */
data class ResponseBodyQDG<T>(val code: Int = 0, val msg: String = "", val data: T? = null)
