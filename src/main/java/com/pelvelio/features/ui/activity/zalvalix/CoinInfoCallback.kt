/*
 * Handles a coin-info result without reading the value: VIP users switch to text mode 1, and all
 * others call resetZalvalix.
 */
package com.pelvelio.features.ui.activity.zalvalix

class CoinInfoCallback(
    private val isVip: Boolean,
    private val activity: TextZalvalixHoriActivity
) : (Long?) -> Unit {
    override fun invoke(value: Long?) {
        if (isVip) {
            activity.switchTextMode(1)
            return
        }
        activity.resetZalvalix()
    }
}
