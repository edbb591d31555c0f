package com.pelvelio.features.ui.activity.zalvalix

/**
 * Errors of the VIP info request are ignored.
 */
private val VipInfoErrorCallback = { code: Int, msg: String? ->
}
