/*
 * Inflates the layout through DataBinding, gets a ViewModel from the custom factory when a class
 * is given, and turns the ViewModel's UI events into progress, loading-dialog, status-bar and
 * finish calls. onCreate runs in a fixed order: binding, ViewModel creation, lifecycle
 * registration and event observer, then registerDataObservers, initData, initView and finally
 * resetModel.
 */
package com.pelvelio.ibase.mvvm

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.pelvelio.ibase.base.BaseActivity
import com.pelvelio.ibase.view.QDActionBar

/**
 * 基于 DataBinding 与 ViewModel 的 Activity 基类
 */
abstract class JetPackBaseBindActivity<BINDING : ViewDataBinding, VM : JetPackBaseViewModel> :
    BaseActivity() {

    /**
     * Set by DataBindingUtil.setContentView in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BINDING

    private var _viewModel: VM? = null
    protected val viewModelOrNull: VM?
        get() = _viewModel

    protected fun requireViewModel(): VM {
        // Throws when getViewModelClass returned null or before onCreate has created the
        // ViewModel.
        return _viewModel ?: throw NullPointerException("init viewModel first")
    }

    abstract fun getViewModelClass(): Class<VM>?

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun initData()
    abstract fun initView()

    @CallSuper
    protected open fun handleUiEvent(type: String, params: Bundle?) {
        // Unknown types hit the empty else branch, so a subclass must handle its own event types
        // in its override.
        when (type) {
            "showProgress" -> {
                showProgressMessage(params?.getString("progressMsg") ?: "")
            }

            "statusBarTransparent" -> {
                setStatusBarLight(params?.getBoolean("transparent") ?: false)
            }

            "finish_activity" -> {
                finish()
            }
            "showLoadingDialog" -> {
                showLoading(params?.getString("dialogMessage") ?: "")
            }
            "dismissLoadingDialog" -> {
                dismissLoading()
            }
            "hintProgress" -> {
                hideLoadingView()
            }
            else -> {
            }
        }
    }
    //非空时作为页面标题设置
    protected open fun getEmptyTitle(): String = ""

    /** Subclasses observe their ViewModel's data here, once the ViewModel exists. */
    protected open fun registerDataObservers() {}
    override fun onPostStart() {
        // With the default empty string the title is left as it is.
        if (getEmptyTitle().isNotEmpty()) {
            setTitle(getEmptyTitle())
        }
    }

    protected open fun createActionBar(): QDActionBar? {
        return null
    }

    override fun getActionBarView(): QDActionBar? {
        return createActionBar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        // A null class skips ViewModel creation, and every later viewModelOrNull step then does
        // nothing.
        getViewModelClass()?.let {
            _viewModel = ViewModelProvider(
                this,
                CustomViewModelFactory.getCustomInstance()
            ).get(it)
        }
        viewModelOrNull?.also { viewModel ->
            lifecycle.addObserver(viewModel)
            viewModel.eventLiveData2.observe(this) { uiEvent ->
                kotlin.runCatching {
                    handleUiEvent(uiEvent.type, uiEvent.params)
                }
            }
        }
        // Runs before initData, so the observers are registered before initData runs.
        registerDataObservers()
        initData()
        initView()
        viewModelOrNull?.resetModel()
    }

    open fun clearGlideMemory() {
        Glide.get(this).clearMemory();//清理内存缓存  可以在UI主线程中进行
    }

    override fun onPause() {
        super.onPause()
        kotlin.runCatching {
            // Clears Glide's memory cache only when the activity is finishing, not on every pause;
            // any failure is swallowed by runCatching.
            if (this.isFinishing) {
                clearGlideMemory()
            }
        }
    }

}
