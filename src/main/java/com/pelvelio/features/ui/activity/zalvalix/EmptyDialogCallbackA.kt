/*
 * Public lambda over a dialog and view that ignores both.
 */
package com.pelvelio.features.ui.activity.zalvalix

import android.view.View
import androidx.fragment.app.DialogFragment

val EmptyDialogCallbackA = { _: DialogFragment, _: View -> }
