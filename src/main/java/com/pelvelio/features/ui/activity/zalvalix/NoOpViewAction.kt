/*
 * Stateless singleton view callback that ignores its argument, null included, and does nothing.
 */
package com.pelvelio.features.ui.activity.zalvalix

import android.view.View

object NoOpViewAction : (View?) -> Unit {
    override fun invoke(view: View?) {
    }
}
