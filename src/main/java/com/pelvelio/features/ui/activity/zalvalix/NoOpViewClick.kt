/*
 * Click handler that ignores its view, even null, and does nothing.
 */
package com.pelvelio.features.ui.activity.zalvalix

import android.view.View

object NoOpViewClick : (View?) -> Unit {
    override fun invoke(view: View?) = Unit
}
