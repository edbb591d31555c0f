/*
 * Command callback that discards both the result code and the message.
 */
package com.pelvelio.features.ui.activity.zalvalix

internal object NoOpCommandCallback : Function2<Int, String?, kotlin.Unit> {
    override fun invoke(p1: Int, p2: String?) {
        // No-op
    }
}
