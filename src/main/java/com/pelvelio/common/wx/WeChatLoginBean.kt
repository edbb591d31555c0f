package com.pelvelio.common.wx

/** A WeChat sign-in answer: the auth code (or "400"/"401"/"402" on cancel/deny) and the request's transaction. */
data class WeChatLoginBean(val code: String? = null, val transaction: String? = null)
