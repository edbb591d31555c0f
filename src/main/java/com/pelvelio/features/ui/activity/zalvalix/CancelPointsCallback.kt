/*
 * Shared stateless dialog button listener that ignores both the dialog and the clicked view.
 */
package com.pelvelio.features.ui.activity.zalvalix

import android.view.View
import androidx.fragment.app.DialogFragment

internal object CancelPointsCallback : Function2<DialogFragment, View, kotlin.Unit> {
    override fun invoke(dialog: DialogFragment, view: View) {
        // No-op
    }
}
