/*
 * Error callback that discards both the error code and the message.
 */
package com.pelvelio.features.ui.activity.zalvalix

object IgnoreErrorHandler : (Int, String?) -> Unit {
    override fun invoke(code: Int, message: String?) = Unit
}
