/*
 * Singleton callback over a dialog and a view; invoking it does nothing, returning Unit.
 */
package com.pelvelio.features.ui.activity.zalvalix

import android.view.View
import androidx.fragment.app.DialogFragment

private object EmptyDialogCallback : (@ParameterName("dialog") DialogFragment, @ParameterName("view") View) -> Unit{
    override fun invoke(dialog: DialogFragment, view: View) = Unit
}
