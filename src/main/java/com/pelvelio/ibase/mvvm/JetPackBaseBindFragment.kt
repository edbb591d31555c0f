/*
 * Builds the ViewBinding by reflection from the first generic type argument of the concrete
 * class's superclass, and keeps one root view across view recreations. The first onCreateView
 * inflates and then runs onPreInit and initView. Later calls detach the kept root from its old
 * parent and rebind it with bind, calling onFirstResume only when isLazyLoad is true. It also
 * holds a reusable loading dialog and passes permission requests to a PermissionEngine.
 */
package com.pelvelio.ibase.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import loading.LoadingDialog
import permission.PermissionEngine
import permission.PermissionRequest
import permission.PermissionRequester
import java.lang.reflect.ParameterizedType

/**
 * 通过反射创建 ViewBinding 的 Fragment 基类
 */
typealias PermissionCallback = (isPermit: Boolean) -> Unit
abstract class JetPackBaseBindFragment<VB: ViewBinding> : Fragment(),
    PermissionRequester {
    private var _binding: VB? = null

    lateinit var rootView: View

    abstract fun initView()

    open fun onPreInit() {}

    // 外部调用，传入权限请求和回调，可以监听是否获取权限
    override fun request(request: PermissionRequest, callback: PermissionCallback) {
        // The callback receives the isPermit result that the PermissionEngine reports.
        requestHelper.requestPermission(request, callback)
    }

    protected var loadingDialog: LoadingDialog? = null
    private val requestHelper = PermissionEngine(this)

    @Suppress("UNCHECKED_CAST")
    private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB {
        // The concrete class's direct superclass must be parameterized with the generated binding
        // class as its first type argument, or these casts throw. The static
        // inflate(LayoutInflater, ViewGroup, boolean) is called with false, so the returned view
        // is not attached to the container here.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VB>
        val method = type.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        return method.invoke(null, inflater, container, false) as VB
    }

    protected fun dismissLoadingDialog() {
        // Only a dialog that is currently showing is dismissed; a null dialog is a no-op.
        loadingDialog?.run {
            if (isShowing) {
                loadingDialog?.dismiss()
            }
        }
    }

    // 仅在 onCreateView 与 onDestroyView 之间可用
    val binding: VB
        get() = _binding!!

    @Suppress("UNCHECKED_CAST")
    private fun bindView(view: View): VB {
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VB>
        // Calls the generated static bind(View) to wrap the kept root view again after
        // onDestroyView dropped the old binding.
        val method = type.getMethod("bind", View::class.java)
        return method.invoke(null, view) as VB
    }

    protected open fun onFirstResume() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var needInit = false
        // rootView outlives onDestroyView, so whether it is initialized tells a first creation
        // apart from a recreation.
        if (!this::rootView.isInitialized) {
            needInit = true
            // 1. 创建时
            _binding = inflateBinding(inflater, container)
            rootView = binding.root
        } else {
            // 2. 重建时
            val parent = rootView.parent as? ViewGroup
            // The kept view may still be attached to the old container, and Android refuses to add
            // a view that already has a parent.
            parent?.removeView(rootView)
            _binding = bindView(rootView)
        }
        if (needInit) {
            onPreInit()
            initView()
        } else {
            if (isLazyLoad()) {
                onFirstResume()
            }
        }
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the binding is cleared; rootView stays so that the next onCreateView can reuse it.
        _binding = null
    }

    protected open fun isLazyLoad() = false


    protected fun showLoadingDialog(message: String) {
        // No dialog is shown for a finishing or destroyed activity; a null activity passes both
        // checks.
        if (this.activity != null && this.activity!!.isFinishing) {
            return
        }

        if (this.activity != null && this.activity!!.isDestroyed) {
            return
        }

        // The dialog is created once and reused; later calls only update its message before
        // showing it.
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
