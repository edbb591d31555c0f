/*
 * Handles coin-info errors: codes 61000 and 61001 go to getVipInfo with the VIP flag, and any
 * other code shows the message as a centered toast.
 */
package com.pelvelio.features.ui.activity.zalvalix

import app.util.ToastUtils

class CoinInfoErrorHandler(
    private val activity: TextZalvalixHoriActivity,
    private val isVip: Boolean
) : (Int, String?) -> Unit {
    override fun invoke(code: Int, message: String?) {
        when (code) {
            // 61000 always passes an empty message, while 61001 forwards the server message, or an
            // empty one when it is null.
            61000 -> activity.getVipInfo(code, "", isVip)
            61001 -> activity.getVipInfo(code, message ?: "", isVip)
            else -> ToastUtils.showCenter(message)
        }
    }
}
