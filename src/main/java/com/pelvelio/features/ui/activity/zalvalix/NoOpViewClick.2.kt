package com.pelvelio.features.ui.activity.zalvalix

/**
 * A single shared click handler that does nothing with the view.
 */
object NoOpViewClick : (android.view.View?) -> Unit {
    override fun invoke(view: android.view.View?) {
    }
}
