/*
 * An event handler that accepts any event code and message and ignores both.
 */
package com.pelvelio.features.ui.activity.zalvalix

/**
 * 空事件处理器
 */
object EmptyEventHandler : (Int, String?) -> Unit {
    override fun invoke(eventType: Int, message: String?) = Unit
}
