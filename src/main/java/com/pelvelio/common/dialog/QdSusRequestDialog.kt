/*
 * Asks for the floating-window permission and reports the outcome to an IRequestSusCallback.
 * Tapping the go button hands a SusResultListener to FloatPermissionUtils. That listener marks the
 * dialog handled, forwards the result and dismisses. onDismiss reports false only when no result
 * set handled first. newInstance stores the callback and, when one is given, the description flag
 * under DESC_KEY.
 */
package com.pelvelio.common.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.LifecycleOwner
import app.floatpermission.FloatPermissionUtils
import com.pelvelio.common.R
import com.pelvelio.common.bean.IRequestSusCallback
import com.pelvelio.ibase.dialog.common.QDBaseCenterDialog

/**
 * Create instances with newInstance so the callback and arguments are set.
 */
class QdSusRequestDialog : QDBaseCenterDialog() {
    var callback: IRequestSusCallback? = null
    /**
     * Must be true before dismissal, or onDismiss also reports false to the callback.
     */
    var handled = false
    /**
     * Assigned only by setAdViewProvider; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adViewProvider: (container: ViewGroup, owner: LifecycleOwner) -> Unit

    companion object {

        const val DESC_KEY = "desc_key"

        fun newInstance(callback: IRequestSusCallback, isShowFloatDesc: Boolean? = null) =
            QdSusRequestDialog()
               .apply {
                   this.callback = callback
                   // When the flag is null, no Bundle is set, so DESC_KEY is absent rather than
                   // false.
                   if (isShowFloatDesc != null) {
                       val desc = Bundle()
                       desc.putBoolean(DESC_KEY, isShowFloatDesc)
                       arguments = desc
                   }
               }
    }

    override fun getLayoutId(): Int = R.layout.dialog_sus_request

    override fun initView(rootView: View) {
        rootView.findViewById<View>(R.id.ivGoRequestSus)
            .setOnClickListener(::onGoRequestSusClick)
    }

    private fun onGoRequestSusClick(view: View) {
        // Does nothing when the fragment has no activity.
        activity?.let {
            FloatPermissionUtils.requestPermission(it, SusResultListener(this))
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Covers closing without a permission result, which is reported as not opened.
        if (!handled) {
            callback?.isOpenSus(false)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            val layoutParams = window.attributes
            val ctx = context
            if (ctx != null) {
                // Width is the screen width minus 93 dp, rounded. At density 3 on a 1080 px
                // screen, 1080 - 279.5 = 800.5, which truncates to 800.
                ctx.resources?.displayMetrics?.density?.let { density ->
                    layoutParams.width =
                        (ctx.resources.displayMetrics.widthPixels - (93 * density + 0.5f)).toInt()
                }
            } else {
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            }
            // Reassigning the attributes is what applies the new width to the window.
            window.attributes = layoutParams
        }
    }

    /**
     * apply returns this dialog so the call can be chained.
     */
    fun setAdViewProvider(adViewProviderCall: (container: ViewGroup, owner: LifecycleOwner) -> Unit) = apply {
        adViewProvider =adViewProviderCall
    }
}
