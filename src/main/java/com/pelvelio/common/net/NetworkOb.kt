/*
 * Shows or hides an error placeholder view as network connectivity changes. bindLifecycle wires
 * everything together: it hooks the placeholder's retry to onRetry, puts a forever observer on the
 * "on_net_work_enable_change" bus channel and adds resume and destroy hooks to the given owner.
 * The destroy hook removes that observer, so bindLifecycle should run once per owner. Each
 * connectivity change reaches onNetworkStateChanged first, then either onNetworkConnected or makes
 * the placeholder visible.
 */
package com.pelvelio.common.net

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvelio.common.widget.NetErrorView
import app.util.NetworkUtils

/**
 * 网络状态监听
 */
interface NetworkOb {

    /**
     * 布局文件中的 占位符
     */
    val errorView: View?

    fun onNetworkConnected() {
        // The dialog is dismissed only when the placeholder is a NetErrorView, and any placeholder
        // is then hidden; a null errorView does nothing.
        val view = errorView
        with(view as? NetErrorView) {
            this?.dismissDialog()
        }
        view?.isGone = true
    }

    fun showNetContent() {
        errorView?.isVisible = true
    }

    fun onNetworkStateChanged(connected: Boolean) {
    }

    fun onRetry()

    fun bindLifecycle(lifecycleOwner: LifecycleOwner): Boolean {
        with(errorView as? NetErrorView) {
            this?.setListeners(retryL = {
                onRetry()
            })
        }
        val netObserver = Observer<Boolean> { connected ->
            onNetworkStateChanged(connected)
            if (connected) {
                onNetworkConnected()
            } else {
                errorView?.isVisible = true
            }
        }
        lifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
            fun onResumed() {
                (errorView as? NetErrorView)?.hideIfConnected()
            }

            @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
            fun onDestroyed() {
                LiveEventBus.get("on_net_work_enable_change", Boolean::class.java).removeObserver(netObserver)
            }
        })
        LiveEventBus.get("on_net_work_enable_change", Boolean::class.java).observeForever(netObserver)
        // Checks connectivity once at bind time. When connected it hides the placeholder and
        // returns true; otherwise it shows the placeholder and returns false.
        return if (NetworkUtils.isNetworkConnected()) {
            onNetworkConnected()
            true
        } else {
            errorView?.isVisible = true
            false
        }
    }
}
