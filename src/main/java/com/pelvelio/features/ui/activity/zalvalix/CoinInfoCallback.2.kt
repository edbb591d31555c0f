package com.pelvelio.features.ui.activity.zalvalix

private class CoinInfoCallback(
    private val useAsr: Boolean,
    private val activity: TextZalvalixVertActivity
) : (Long?) -> Unit {
    /**
     * The balance is ignored; success alone picks ASR mode or restarting prompting.
     */
    override fun invoke(point: Long?) {
        if (useAsr) {
            activity.switchMode(1)
        } else {
            activity.restartTeleprompt()
        }
    }
}
