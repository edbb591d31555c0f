/*
 * A hidden-by-default overlay for network failure that inflates its layout and wires a result
 * button, a retry button and a container. Retry shows a short loading message, hides the overlay
 * if a connection is active now, and then calls the caller's retry listener. A result click calls
 * the caller's listener, or routes to a troubleshooting page when none is set. The loading dialog
 * is created on the first message and kept in loadingDialog for reuse and dismissal.
 */
package com.pelvelio.common.widget

import android.content.Context
import android.net.ConnectivityManager
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.util.JumpUtil
import android.app.Activity
import loading.LoadingDialog
import com.pelvelio.common.R

class NetErrorView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val clContainer: View
    private var tvResult: TextView
    private var tvRetry: TextView

    private var resultListener: ((View) -> Unit)? = null
    private var retryListener: ((View) -> Unit)? = null
    var loadingDialog: LoadingDialog? = null

    init {
        // Starts GONE; callers make it visible, and hideIfConnected is the only place in this
        // class that hides it again.
        visibility = GONE
        inflate(context, R.layout.common_error_view, this)
        tvResult = findViewById(R.id.tvResult)
        tvRetry = findViewById(R.id.text_content_2)
        tvResult.setOnClickListener(::onResultClick)
        tvRetry.setOnClickListener(::onRetryClick)
        clContainer = findViewById(R.id.clContainer)
        // Setting a listener makes the container clickable, so taps on it are consumed instead of
        // reaching views underneath.
        clContainer.setOnClickListener(::onContainerClick)
    }

    private fun onResultClick(view: View) {
        // Without a custom result listener, open the network troubleshooting page
        if (resultListener == null) {
            JumpUtil.jumpToRoute("/network/resolve")
        } else {
            resultListener?.invoke(view)
        }
    }

    private fun onRetryClick(view: View) {
        showMessage("正在刷新,请等待...")
        // Runs before the retry listener, so when a connection exists the overlay is already gone
        // by the time the listener starts its reload.
        hideIfConnected()
        retryListener?.invoke(view)
    }

    private fun onContainerClick(view: View) {

    }

    fun hideIfConnected() {
        // If the service is missing, or no network is both active and connected, visibility is
        // left as it was.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        if (connectivityManager != null) {
            val info = connectivityManager.activeNetworkInfo
            if (info != null && info.isConnected) {
                visibility = GONE
            }
        }
    }

    fun dismissDialog() {
        loadingDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * resultL has a default but retryL doesn't, so a caller passing only one listener must name
     * it; a null resultL brings back the route fallback.
     */
    fun setListeners(resultL: ((View) -> Unit)? = null, retryL: ((View) -> Unit)?) {
        this.resultListener = resultL
        this.retryListener = retryL
    }

    /**
     * 显示2秒的消息提示框,
     * @param msg, 要显示的消息
     */
    fun showMessage(msg: String) {
        // Scheduled before the attach check, so every call dismisses the dialog 2 * 1000 ms later,
        // even when this call shows nothing.
        postDelayed({ dismissDialog() }, 2 * 1000.toLong())
        if (!isAttachedToWindow) {
            return
        }
        if (loadingDialog == null) {
            // Created only once, with the context cast to Activity (null if it isn't one); later
            // calls just update its text.
            loadingDialog = LoadingDialog(context as? Activity, msg)
        }
        loadingDialog?.updateMessage(msg)
        try {
            // Any exception from showing is printed and then ignored.
            loadingDialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return super.onInterceptTouchEvent(ev)
    }
}
