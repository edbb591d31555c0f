/*
 * Fragment list base that does its setup in onPreInit: after the base onPreInit it creates the
 * refresh layout and adapter, then wires refresh to the model's onStop and load-more to onStart.
 * handleUiEvent forwards finishRefresh and the load-more events to the layout and the adapter's
 * load-more module.
 */
package com.pelvelio.ibase.mvvm

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

abstract class JetPackListBindFragment<VB : ViewBinding, VM : JetPackListViewModel, ADAPTER : BaseQuickAdapter<*, *>> :
    JetPackBaseBindVMFragment<VB, VM>() {

    private lateinit var baseJetPackAdapter: ADAPTER
    private var refreshLayout: SmartRefreshLayout? = null

    private fun onRefresh() {
        (viewModelOrNull as? JetPackListViewModel)?.onStop()
    }

    private fun onLoadMore() {
        (viewModelOrNull as? JetPackListViewModel)?.onStart()
    }

    fun setAdapter(adapter: ADAPTER) {
        baseJetPackAdapter = adapter
        initLoadMore()
    }

    fun initLoadMore() {
        // loadMoreModule is read before the enabled check, so it is fetched even when load-more
        // stays off.
        baseJetPackAdapter.loadMoreModule.apply {
            if (isLoadMoreEnabled()) {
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


    abstract fun createAdapter(): ADAPTER

    abstract fun isLoadMoreEnabled(): Boolean

    abstract fun createRefreshLayout(): SmartRefreshLayout?

    @CallSuper
    override fun onPreInit() {
        // The base setup runs before the adapter and layout are created here.
        super.onPreInit()
        this.refreshLayout = createRefreshLayout()
        // Overwrites any adapter created earlier through getAdapter or setAdapter.
        this.baseJetPackAdapter = createAdapter()

        refreshLayout?.setEnableRefresh(false)
        refreshLayout?.setOnRefreshListener { onRefresh() }

        initLoadMore()
    }

    @CallSuper
    override fun handleUiEvent(type: String, params: Bundle?) {
        // The base handler sees each event first, and the list types below are then handled here
        // as well.
        super.handleUiEvent(type, params)
        when (type) {
            "loadMoreComplete" -> {
                getLoadMoreModule().loadMoreComplete()
            }
            "loadMoreFail" -> {
                getLoadMoreModule().loadMoreFail()
            }
            "loadMoreEnd" -> {
                getLoadMoreModule().loadMoreEnd(params?.getBoolean("gone") == true)
            }
            "finishRefresh" -> {
                getRefreshLayout()?.finishRefresh()
            }
        }
    }

}
