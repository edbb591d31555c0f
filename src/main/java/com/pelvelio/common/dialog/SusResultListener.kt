/*
 * Forwards a floating-permission result to the dialog's callback, marks the dialog handled, then
 * dismisses it.
 */
package com.pelvelio.common.dialog

import app.floatview.FloatPermissionCallback

class SusResultListener(private val dialog: QdSusRequestDialog) : FloatPermissionCallback {
    override fun onPermissionResult(isOpen: Boolean) {
        dialog.handled = true
        dialog.callback?.isOpenSus(isOpen)
        dialog.dismissAllowingStateLoss()
    }
}
