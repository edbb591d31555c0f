/*
 * DialogFragment base where subclasses supply a layout ID and bind views in initView, and tune the
 * window through open properties. onCreateView applies the animation style and inflates the
 * layout. onStart then writes gravity, dim, width and height onto the dialog window, so property
 * changes made after onStart do not show until the next start. show(Context) delays the fragment
 * transaction until the activity is resumed.
 */
package com.pelvelio.ibase.dialog.common

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.annotation.FloatRange
import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

abstract class QDBaseDialog : DialogFragment() {
    open var canceledOnTouchOutside = true
    open var width: Int = WindowManager.LayoutParams.WRAP_CONTENT
    open var dimAmount: Float = 0.7f
    open var gravity=0
    @FloatRange(from = 0.0, to = 1.0)
    open var heightRatio = 0f//屏幕高度比例（0f-1.0f），0表示自适应高度
    @StyleRes
    open var animationStyle=0

    /** Window height (px, MATCH_PARENT or WRAP_CONTENT) used when heightRatio is 0. */
    open var dialogHeight: Int = WindowManager.LayoutParams.WRAP_CONTENT
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rootView: View
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        dialog?.window?.setWindowAnimations(animationStyle)
        rootView = inflater.inflate(getLayoutId(), container, false)
        initView(rootView)
        return rootView
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(canceledOnTouchOutside)
        dialog?.window?.run {
            val params = attributes
            setGravity(gravity)
            // A fully transparent background means only the inflated layout draws.
            setBackgroundDrawable(ColorDrawable(0))
            params.dimAmount = dimAmount
            params.width = width
            if (heightRatio == 0f) {
                params.height = dialogHeight
            } else {
                // The height is rounded to the nearest pixel, for example 1921 px × 0.5f = 960.5,
                // plus 0.5 gives 961.
                params.height = (resources.displayMetrics.heightPixels * heightRatio + .5f).toInt()
            }
            decorView.setPadding(0, 0, 0, 0)
            // Assigning attributes back is what applies the edited params to the window.
            attributes = params
        }
    }
    fun show(context:Context,tag:String? =null){
        if(context  !is  FragmentActivity){
            throw  IllegalArgumentException("context is not  FragmentActivity")
        }
        // Suspends until the activity is at least resumed, so a call made while the activity is
        // paused runs later rather than immediately.
        context.lifecycleScope.launchWhenResumed {
            // The default tag appends the current milliseconds, so separate shows usually get
            // distinct tags.
            show(context.supportFragmentManager, tag ?: javaClass.simpleName + System.currentTimeMillis())

        }
    }

    open fun isDialogCancelable(): Boolean = isCancelable

    open fun setDialogCancelable(cancelable: Boolean) {
        isCancelable = cancelable
    }

    abstract fun initView(rootView: View)
    abstract fun getLayoutId(): Int
}
