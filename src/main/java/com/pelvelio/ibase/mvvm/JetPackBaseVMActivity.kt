package com.pelvelio.ibase.mvvm

import android.os.Bundle
import android.util.Log
import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModelProvider
import com.pelvelio.ibase.view.QDActionBar

/**
 * MVVM Activity 基类（基于 JetPackBaseActivity）
 *
 * 提供 ViewModel 自动绑定、UI 事件处理能力
 *
 * 子类需实现：
 * 1. initView()：View 初始化
 * 2. viewModelClass：ViewModel 类型
 * 3. initData()：数据初始化
 *
 * 可重写：
 * 1. (pageTitle)：页面标题
 * 2. createActionBar()：自定义 ActionBar
 *
 * @param VM 继承自 JetPackBaseViewModel 的类型
 */
abstract class JetPackBaseVMActivity<VM : JetPackBaseViewModel> : JetPackBaseActivity() {

    private var _viewModel: VM? = null

    /** 可空的 ViewModel */
    protected val viewModelOrNull: VM?
        get() = _viewModel

    /** 非空的 ViewModel（未初始化时抛出异常） */
    protected fun requireViewModel(): VM {
        return _viewModel ?: throw NullPointerException("init viewModel first")
    }

    // ============================== 子类必须实现 ==============================

    /** ViewModel 类型 */
    abstract fun getViewModelClass(): Class<VM>?

    /** View 初始化 */
    abstract fun initView()

    /** 数据初始化 */
    abstract fun initData()
    // ============================== 可重写生命周期扩展 ==============================

    override fun onPostStart() {
        // Called on every onPostStart with pageTitle, even when it is empty.
        setTitle(getPageTitle())
    }

    override fun onCleanTask() {
        super.onCleanTask()
        // The ViewModel's onCleanTask runs after this activity's own clean-up, and only if a
        // ViewModel was created.
        _viewModel?.onCleanTask()
    }

    // ============================== ActionBar ==============================

    override fun getActionBarView(): QDActionBar? {
        return createActionBar()
    }

    // ============================== ViewModel 事件处理 ==============================

    /**
     * ViewModel UI 事件处理
     *
     * 在 Activity 实例上执行操作，受生命周期保护
     */
    @CallSuper
    protected open fun handleUiEvent(type: String, params: Bundle?) {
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
                // 其他类型可扩展
            }
        }
    }

    // ============================== 生命周期 ==============================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 创建 ViewModel
        getViewModelClass()?.let {
            // A null viewModelClass means no ViewModel, so there is no lifecycle observer, no
            // event subscription and no resetModel call.
            _viewModel = ViewModelProvider(this, CustomViewModelFactory.getCustomInstance()).get(it)
        }

        // 绑定生命周期 + 订阅事件
        _viewModel?.let { vm ->
            lifecycle.addObserver(vm)
            // runCatching catches and logs any exception from handleUiEvent, including one from a
            // subclass override.
            vm.eventLiveData2.observe(this) { uiEvent ->
                runCatching {
                    handleUiEvent(uiEvent.type, uiEvent.params)
                }.onFailure { e ->
                    Log.e(javaClass.simpleName, "handleUiEvent failed: ${uiEvent.type}", e)
                }
            }
        }

        // 初始化数据（先数据后 View）
        initData()
        // initView runs after initData, and resetModel is called only after both of them.
        initView()

        // 重置 ViewModel 状态
        _viewModel?.resetModel()
    }

}
