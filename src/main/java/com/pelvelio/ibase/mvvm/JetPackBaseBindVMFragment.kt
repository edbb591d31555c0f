/*
 * Adds a ViewModel to the reflective binding fragment. During the first onCreateView, onPreInit
 * gets the ViewModel through the custom factory from the fragment's store, or from the activity's
 * store when shareActivityViewModel is true. It then subscribes to the ViewModel's UI events and
 * calls initData, all before initView. UI events are forwarded to the host when it is a
 * BaseActivity, and onLazyLoad runs once, on the first onResume.
 */
package com.pelvelio.ibase.mvvm

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewbinding.ViewBinding
import com.pelvelio.ibase.base.BaseActivity

/**
 * 支持ViewModel的JetPack+MVVM的Fragment基类
 * @param VB ViewBinding
 */
abstract class JetPackBaseBindVMFragment<VB: ViewBinding, VM : JetPackBaseViewModel> :
    JetPackBaseBindFragment<VB>() {
    private var _viewModel: VM? = null
    protected val viewModelOrNull: VM?
        get() = _viewModel
    protected open val viewModel: VM?
        get() = _viewModel
    /**
     * Never reset, so onLazyLoad is not repeated on later resumes or after the view is recreated.
     */
    protected var hasResumed = false

    abstract fun getViewModelClass(): Class<VM>
    
    abstract fun initData()


    protected open fun shareActivityViewModel() = false
    override fun onPreInit() {
        super.onPreInit()
        // With the activity as store owner, fragments of that activity asking for the same class
        // get the same instance.
        val storeOwner: ViewModelStoreOwner = if (shareActivityViewModel()) requireActivity() else this
        _viewModel = ViewModelProvider(storeOwner, CustomViewModelFactory.getCustomInstance()).get(getViewModelClass())
        viewModelOrNull?.also {
            // The observer is tied to the fragment lifecycle, so it stays registered when the
            // view is destroyed and recreated. Unlike the activity, exceptions from handleUiEvent
            // are not caught here.
            it.eventLiveData2.observe(this) {
                uiEvent -> handleUiEvent(uiEvent.type, uiEvent.params)
            }
        }
        initData()
    }

    override fun onResume() {
        super.onResume()
        if (!hasResumed) {
            onLazyLoad()
            hasResumed = true
            // 执行一次性操作
        }
    }

    protected open fun onLazyLoad() {

    }

    protected val baseActivity: BaseActivity?
        get() = this.requireActivity() as? BaseActivity

    @CallSuper
    protected open fun handleUiEvent(type: String, params: Bundle?) {
        when (type) {
            "showProgress" -> {
                baseActivity?.showProgressMessage(params?.getString("progressMsg") ?: "")
            }

            "statusBarTransparent" -> {
                baseActivity?.setStatusBarLight(params?.getBoolean("transparent") ?: false)
            }

            "finish_activity" -> {
                // This works for any host activity, not only a BaseActivity.
                requireActivity().finish()
            }

            "showLoadingDialog" -> {
                baseActivity?.showLoading(params?.getString("dialogMessage") ?: "")
            }

            "dismissLoadingDialog" -> {
                baseActivity?.dismissLoading()
            }

            "hintProgress" -> {
                baseActivity?.hideLoadingView()
            }

            else -> {
                // 其他类型可扩展
            }
        }
    }

}
