/*
 * Base view model for dialogs that uses LoadingState as its event type and keeps only a weak
 * reference to its dialog.
 */
package com.pelvelio.ibase.dialog

import androidx.fragment.app.DialogFragment
import com.pelvelio.ibase.mvvm.BaseViewModel
import java.lang.ref.WeakReference
import mvvm.base.BaseModel
import mvvm.base.LoadingState

abstract class IBaseDialogViewModel<Model : BaseModel> : BaseViewModel<LoadingState, Model>() {
    @JvmField
    var dialogRef: WeakReference<DialogFragment>? = null
    override fun createEvent(): LoadingState {
        return LoadingState()
    }

    override fun onDestroyX() {
        super.onDestroyX()
        // The `!!` requires dialogRef to have been assigned before destruction.
        dialogRef!!.clear()
        dialogRef = null
    }
}
