/*
 * Dialog click handler that does nothing, leaving the dialog and clicked view untouched.
 */
package com.pelvelio.features.ui.activity.zalvalix

import android.view.View
import androidx.fragment.app.DialogFragment

object EmptyDialogClickListener : (DialogFragment, View) -> Unit {
    override fun invoke(dialog: DialogFragment, view: View) = Unit
}
