/*
 * Singleton callback with an empty invoke, usable wherever a dialog-and-view handler is required.
 */
package com.pelvelio.features.ui.activity.zalvalix

import android.view.View
import androidx.fragment.app.DialogFragment

private object NoOpDialogCallback : (@ParameterName("dialog") DialogFragment, @ParameterName("view") View) -> Unit {
    override fun invoke(dialog: DialogFragment, view: View) = Unit
}
