package com.pelvelio.features.ui.activity.zalvalix

import app.util.ToastUtils

/**
 * Codes 61000 and 61001 open the points dialog, any other error is shown as a toast.
 */
private class CoinInfoErrorCallback(
    private val activity: TextZalvalixVertActivity,
    private val flag: Boolean
) : (Int, String?) -> Unit {

    override fun invoke(code: Int, msg: String?) {
        when (code) {
            // 61000 ignores the server message and passes an empty one.
            61_000 -> {
                activity.getVipInfo(code, "", flag)
            }
            61_001 -> {
                // 61001 forwards the message, with null becoming empty.
                activity.getVipInfo(code, msg ?: "", flag)
            }
            else -> ToastUtils.showCenter(msg)
        }
    }
}
