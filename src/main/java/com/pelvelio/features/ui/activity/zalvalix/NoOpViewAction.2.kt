package com.pelvelio.features.ui.activity.zalvalix

import android.view.View

/**
 * Does nothing for any view, null included, like NoOpViewClick.
 */
object NoOpViewAction : (View?) -> Unit {
    override fun invoke(view: View?) = Unit
}
