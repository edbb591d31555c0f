package com.pelvelio.ibase.bean

/** Envelope of the primary host's replies: success is status.code 1001. */
data class ResponseBody<T>(val status: Status? = null, val result: T? = null)
