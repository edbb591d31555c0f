/*
 * Deprecated list activity that pairs a BaseQuickAdapter and an optional SmartRefreshLayout with a
 * JetPackListViewModel. initView builds both, wiring pull-to-refresh to the model's onStop and
 * load-more to its onStart, and handleUiEvent turns the model's refresh and load-more events into
 * calls on the layout and the adapter's load-more module.
 */
package com.pelvelio.ibase.mvvm

import android.os.Bundle
import androidx.annotation.CallSuper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 包含刷新的列表Activity
 */
@Deprecated("废弃，替换类JetPackListBindActivity")
abstract class JetPackListActivity<ADAPTER : BaseQuickAdapter<*, *>, VM : JetPackListViewModel> :
    JetPackBaseVMActivity<VM>() {

    /**
     * Created by getAdapter or in initView, whichever runs first; setAdapter replaces it.
     */
    private lateinit var baseJetPackAdapter: ADAPTER
    private var refreshLayout: SmartRefreshLayout? = null

    /**
     * Does nothing when there is no view model or it is not a JetPackListViewModel.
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
        // An adapter that getAdapter() created before initView runs is kept here.
        if (!::baseJetPackAdapter.isInitialized) {
            this.baseJetPackAdapter = createAdapter()
        }

        // Refresh starts disabled, but the listener is still attached, so enabling refresh on the
        // layout later is enough to reach onRefresh.
        refreshLayout?.setEnableRefresh(false)
        refreshLayout?.setOnRefreshListener { onRefresh() }

        baseJetPackAdapter.loadMoreModule.apply {
            // Inside this branch the flag is always true; with load-more disabled the module is
            // left untouched.
            if (isLoadMoreEnabled()) {
                isEnableLoadMore = isLoadMoreEnabled()
                setOnLoadMoreListener {
                    onLoadMore()
                }
            }
        }
    }

    private fun onLoadMoreFromAdapter() {
        (viewModelOrNull as? JetPackListViewModel)?.onStart()
    }

    /**
     * Only the adapter passed here gets the listener; the previous adapter keeps whatever listener
     * it had.
     */
    fun setAdapter(adapter: ADAPTER) {
        baseJetPackAdapter = adapter
        baseJetPackAdapter.loadMoreModule.apply {
            if (isLoadMoreEnabled()) {
                isEnableLoadMore = isLoadMoreEnabled()
                setOnLoadMoreListener {
                    onLoadMoreFromAdapter()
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

    /**
     * Going through getAdapter means an event that arrives before initView creates the adapter
     * instead of failing.
     */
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
                // Only a stored true under gone gives loadMoreEnd(true); absent params, as from
                // postLoadMoreEnd, use the no-argument call.
                if (params?.getBoolean("gone") == true) {
                    getLoadMoreModule().loadMoreEnd(true)
                } else {
                    getLoadMoreModule().loadMoreEnd()
                }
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
