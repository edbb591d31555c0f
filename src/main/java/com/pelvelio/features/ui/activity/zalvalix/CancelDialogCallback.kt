/*
 * Stateless dialog button listener that ignores the click; AsrCommandCallback uses it for the
 * non-VIP cancel button.
 */
package com.pelvelio.features.ui.activity.zalvalix

import android.view.View
import androidx.fragment.app.DialogFragment

internal object CancelDialogCallback : Function2<DialogFragment, View, kotlin.Unit> {
    override fun invoke(dialog: DialogFragment, view: View) {
        // No-op
    }
}
