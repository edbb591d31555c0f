/*
 * Dialog click handler that does nothing when a user-coin dialog button is clicked.
 */
package com.pelvelio.features.ui.activity.zalvalix

import android.view.View
import androidx.fragment.app.DialogFragment

object UserCoinNoopDialogListener : (DialogFragment, View) -> Unit {
    override fun invoke(dialog: DialogFragment, view: View) = Unit
}
