/*
 * Private singleton matching dialog-and-view callback type whose invoke ignores its arguments and
 * returns Unit.
 */
package com.pelvelio.features.ui.activity.zalvalix

import android.view.View
import androidx.fragment.app.DialogFragment

private object EmptyDialogCallbackC : (@ParameterName("dialog") DialogFragment, @ParameterName("view") View) -> Unit{
    override fun invoke(dialog: DialogFragment, view: View) = Unit
}
