/*
 * Fragment base that fetches its view model in onPreInit, from the activity's store or its own,
 * subscribes to the model's eventLiveData2 and then calls initObservers. Posted events reach
 * handleEvent, which turns type strings into calls on the hosting BaseActivity, and lazyLoad runs
 * once, on the first onResume.
 */
package com.pelvelio.ibase.mvvm

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.pelvelio.ibase.base.BaseActivity

@Deprecated("废弃，替换类JetPackBaseBindVMFragment")
abstract class JetPackBaseVMFragment<VM : JetPackBaseViewModel> : JetPackBaseFragment() {

    /**
     * Null until onPreInit has run, so both getters return null before then.
     */
    private var viewModel: VM? = null

    /**
     * Set after the first lazyLoad call and never reset, so later resumes skip it.
     */
    private var lazyLoaded = false

    @CallSuper
    override fun onPreInit() {
        // Returning true from useActivityOwner makes fragments of one activity that ask for the
        // same class share a single instance.
        val owner: ViewModelStoreOwner = if (useActivityOwner()) {
            //使用Activity的ViewModel
            requireActivity()
        } else this

        val viewModel = ViewModelProvider(owner, CustomViewModelFactory.getCustomInstance()).get(
            getViewModelClass()
        )
        this.viewModel = viewModel

        // Observed with the fragment as lifecycle owner, so events are delivered only while it is
        // at least started.
        viewModel.eventLiveData2.observe(this) { handleEvent(it.type, it.params) }

        initObservers()
    }

    override fun onResume() {
        super.onResume()
        //首次显示时调用lazyLoad
        if (!lazyLoaded) {
            lazyLoad()
            lazyLoaded = true
        }
    }

    fun getViewModel(): VM? {
        return viewModel
    }

    open fun getCurrentViewModel(): VM? {
        return viewModel
    }

    /**
     * 返回ViewModel的class文件
     */
    abstract fun getViewModelClass(): Class<VM>

    /**
     * 设置Observers
     */
    abstract fun initObservers()

    /**
     * 处理基础的Event
     */
    @CallSuper
    open fun handleEvent(type: String, params: Bundle?) {
        // Unknown types fall through silently. When the host is not a BaseActivity, every branch
        // except finish_activity does nothing, and missing params fall back to false or an empty
        // string.
        when (type) {
            "finish_activity" -> {
                requireActivity().finish()
            }
            "statusBarTransparent" -> {
                getBaseActivity()?.setStatusBarLight(params?.getBoolean("transparent") ?: false)
            }
            //请稍等dialog
            "showProgress" -> {
                getBaseActivity()?.showProgressMessage(params?.getString("progressMsg") ?: "")
            }
            //隐藏请等待的类型
            "hintProgress" -> {
                getBaseActivity()?.hideLoadingView()
            }
            //展示dialog
            "showLoadingDialog" -> {
                getBaseActivity()?.showLoading(params?.getString("dialogMessage") ?: "")
            }
            //关闭请等待dialog
            "dismissLoadingDialog" -> {
                getBaseActivity()?.dismissLoading()
            }
        }
    }

    open fun lazyLoad() {
    }

    val isLazyLoaded: Boolean
        get() = lazyLoaded

    /**
     * 获取所在的BaseActivity
     */
    fun getBaseActivity(): BaseActivity? {
        // requireActivity throws if the fragment is not attached.
        val activity = requireActivity()
        return if (activity is BaseActivity) activity else null
    }

    /**
     * ViewModel 是否使用Activity作为ViewModelStoreOwner
     */
    open fun useActivityOwner(): Boolean {
        return false
    }
}
