/*
 * A dialog click action that ignores both the dialog and the clicked view.
 */
package com.pelvelio.features.ui.activity.zalvalix

object NoOpDialogAction : (androidx.fragment.app.DialogFragment, android.view.View) -> Unit {
    override fun invoke(dialog: androidx.fragment.app.DialogFragment, view: android.view.View) {
    }
}
