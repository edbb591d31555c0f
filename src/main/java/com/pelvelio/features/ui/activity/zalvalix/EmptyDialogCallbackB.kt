/*
 * No-op public lambda; its dialog and view arguments are discarded.
 */
package com.pelvelio.features.ui.activity.zalvalix

import android.view.View
import androidx.fragment.app.DialogFragment

val EmptyDialogCallbackB = { _: DialogFragment, _: View -> }
