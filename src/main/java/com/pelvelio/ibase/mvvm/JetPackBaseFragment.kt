/*
 * Inflates layoutId once and keeps that root view across view recreations. The first onCreateView
 * inflates it and runs onPreInit and then initView. Later calls detach the kept view from its old
 * parent and call onFirstResume only when isLazyLoad is true. It also holds a reusable loading
 * dialog.
 */
package com.pelvelio.ibase.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import loading.LoadingDialog

@Deprecated(message = "废弃，替换类JetPackBaseBindFragment")
abstract class JetPackBaseFragment : Fragment() {
    lateinit var rootView: View
    @get:LayoutRes
    abstract val layoutId: Int
    abstract fun initView()

    open fun onPreInit() {}
    protected var loadingDialog: LoadingDialog? = null

    protected fun dismissLoadingDialog() {
        loadingDialog?.run {
            if (isShowing) {
                loadingDialog?.dismiss()
            }
        }
    }


    protected open fun onFirstResume() {}

    protected open fun isLazyLoad() = false

    /**
     * rootView is never cleared, so this is true for every onCreateView after the first.
     */
    private fun hasRootView() = ::rootView.isInitialized

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (hasRootView()) {
            val parent = rootView.parent as? ViewGroup
            // Android will not add a view that still has a parent, so the kept view is removed
            // from its old container first.
            parent?.removeView(rootView)
            if (isLazyLoad()) {
                onFirstResume()
            }
        } else {
            // Passing false leaves attaching the returned view to the container to the fragment
            // manager.
            rootView = inflater.inflate(layoutId, container, false)
            onPreInit()
            initView()
        }

        return rootView
    }

    protected fun showLoadingDialog(message: String) {
        // No dialog is shown for a finishing or destroyed activity; a null activity passes both
        // checks.
        if (this.activity != null && this.activity!!.isFinishing) {
            return
        }

        if (this.activity != null && this.activity!!.isDestroyed) {
            return
        }

        // The dialog is created once; later calls only change its message and show it again.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this.activity, message)
        }
        loadingDialog?.updateMessage(message)
        try {
            loadingDialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
