/*
 * Data-binding list activity: initView builds a fresh adapter and refresh layout, disables refresh
 * while keeping its listener, and initLoadMore wires load-more to the view model's onStart when
 * enabled. handleUiEvent maps finishRefresh and the load-more events onto the layout and the
 * adapter's load-more module.
 */
package com.pelvelio.ibase.mvvm

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

abstract class JetPackListBindActivity<BINDING : ViewDataBinding, VM : JetPackListViewModel, ADAPTER : BaseQuickAdapter<*, *>> :
    JetPackBaseBindActivity<BINDING, VM>() {

    private lateinit var baseJetPackAdapter: ADAPTER
    private var refreshLayout: SmartRefreshLayout? = null

    /**
     * Pull-to-refresh goes to the model's onStop and does nothing without a JetPackListViewModel.
     */
    private fun onRefresh() {
        (viewModelOrNull as? JetPackListViewModel)?.onStop()
    }

    private fun onLoadMore() {
        (viewModelOrNull as? JetPackListViewModel)?.onStart()
    }

    @CallSuper
    override fun initView() {
        this.refreshLayout = createRefreshLayout()
        // Unconditional, so an adapter that getAdapter or setAdapter made before initView is
        // replaced and gets no load-more wiring from here.
        this.baseJetPackAdapter = createAdapter()

        refreshLayout?.setEnableRefresh(false)
        refreshLayout?.setOnRefreshListener { onRefresh() }

        initLoadMore()
    }

    fun setAdapter(adapter: ADAPTER) {
        baseJetPackAdapter = adapter
        initLoadMore()
    }

    /**
     * Needs the adapter to be set, since the lateinit access throws otherwise. With load-more
     * disabled the module keeps the adapter's own settings.
     */
    fun initLoadMore() {
        if (isLoadMoreEnabled()) {
            baseJetPackAdapter.loadMoreModule.apply {
                isEnableLoadMore = true
                setOnLoadMoreListener {
                    onLoadMore()
                }
            }
        }
    }

    fun getAdapter(): ADAPTER {
        if (!::baseJetPackAdapter.isInitialized) {
            baseJetPackAdapter = createAdapter()
        }
        return baseJetPackAdapter
    }

    fun getLoadMoreModule() = getAdapter().loadMoreModule

    fun getRefreshLayout(): SmartRefreshLayout? {
        return refreshLayout
    }

    @CallSuper
    override fun handleUiEvent(type: String, params: Bundle?) {
        super.handleUiEvent(type, params)
        when (type) {
            "loadMoreComplete" -> {
                getLoadMoreModule().loadMoreComplete()
            }
            "loadMoreFail" -> {
                getLoadMoreModule().loadMoreFail()
            }
            "loadMoreEnd" -> {
                // gone is true only when params hold true under that key; postLoadMoreEnd sends
                // none, giving loadMoreEnd(false).
                getLoadMoreModule().loadMoreEnd(params?.getBoolean("gone") == true)
            }
            "finishRefresh" -> {
                getRefreshLayout()?.finishRefresh()
            }
        }
    }

    abstract fun createAdapter(): ADAPTER

    abstract fun isLoadMoreEnabled(): Boolean

    abstract fun createRefreshLayout(): SmartRefreshLayout?

}
