/*
 * Dialog click handler that does nothing with the dialog or the clicked view.
 */
package com.pelvelio.features.ui.activity.zalvalix

import android.view.View
import androidx.fragment.app.DialogFragment

object EmptyDialogListener : (DialogFragment, View) -> Unit {
    override fun invoke(dialog: DialogFragment, view: View) = Unit
}
