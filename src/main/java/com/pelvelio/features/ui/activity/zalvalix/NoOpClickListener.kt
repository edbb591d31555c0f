/*
 * Stateless singleton callback that accepts any view, null included, and does nothing.
 */
package com.pelvelio.features.ui.activity.zalvalix

import android.view.View

object NoOpClickListener : (View?) -> Unit {
    override fun invoke(view: View?) {
    }
}
