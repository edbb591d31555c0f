/*
 * Loads the URL from the fragment arguments into a WebView. When signing is on, that URL and every
 * later in-page navigation go through RequestSigner.signUrl. The page reaches the app through a
 * JsApi object, and the app sends app_on_show events to the page on each resume and pause. Load
 * errors swap the WebView for an error layout with a retry button. The page reloads when a login
 * event arrives on a NEED_REFRESH page, or when the remote H5 version fetched on resume is newer
 * than the stored one.
 */
package com.pelvelio.common.web.webview

import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.extensions.setClickListener
import app.network.H5VersionApi
import app.network2.RequestSigner
import app.util.AppLog
import app.util.MmkvStorage
import app.util.NetworkUtils
import app.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvelio.common.bean.Data
import com.pelvelio.common.bean.JsBean
import com.pelvelio.common.databinding.FragmentBaseWebviewBinding
import com.pelvelio.common.net.NetworkOb
import com.pelvelio.ibase.livedata.LiveDataBusEvent
import com.pelvelio.ibase.mvvm.JetPackBaseBindVMFragment
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import kotlinx.coroutines.launch
import com.google.gson.Gson
import web.jsbridge.JsApi
import webbridge.WebViewSetup

class WebViewFragment :
    JetPackBaseBindVMFragment<FragmentBaseWebviewBinding,QDWebViewViewFragmentModel>()
    , NetworkOb {

    override fun onLazyLoad() {
        super.onLazyLoad()
    }

    /**
     * 登录成功通知回调，page_tag 为 NEED_REFRESH 时刷新网页
     * @param isLoginSuccess Boolean
     */
    private fun onLoginSuccess(isLoginSuccess: Boolean) {
        Log.e("dev","HomeReFreshCommand:${pageTag}")
        // Only pages opened with page_tag NEED_REFRESH reload; a missing tag becomes the empty
        // string and never matches.
        if (isLoginSuccess && pageTag == "NEED_REFRESH") {
            AppLog.instance.errorWithTag("dev", "收到登录成功通知，准备刷新网页: $webUrl")
            loadWebUrl()
        }
    }

    var webUrl:String ? = null
    /**
     * Read from the arguments in initView; both loadWebUrl and shouldOverrideUrlLoading check it
     * before passing a URL through appendSystemParams.
     */
    var addSystemParams:Boolean = false

    private val pageTag: String by lazy {
        arguments?.getString("page_tag") ?: ""
    }


    override val errorView: View?
        get() = binding.netErrorView

    private fun sendJsEvent(bean: JsBean) {
        val json = Gson().toJson(bean)

        // The page receives events through the pelvelioAppToH5 handler as a single serialized
        // argument.
        binding.webView.callHandler(
            "qingdougeAppToH5",
            arrayOf(json)
        )
    }

    private fun onLongPressHook() {}

    /**
     * Both onResume (state 1) and onPause (state 0) call this, and the code is always 10000.
     */
    private fun notifyAppVisibility(isForeground: Boolean) {
        val data = Data(
            state = if (isForeground) 1 else 0,
            code = "10000"
        )
        val bean = JsBean(
            type = "app_on_show",
            data = data
        )
        sendJsEvent(bean)
    }

    val chromeClient = WebViewChromeClient()

    private fun showErrorState() {
        binding.webView.visibility = View.GONE
        binding.llErrorView.visibility = View.VISIBLE
    }

     fun appendSystemParams(
        originUrl: String?,
        isAddSystemParams: Boolean
    ): String? {
        // A null URL, or signing turned off, returns the input unchanged, so RequestSigner never
        // receives null.
        if (originUrl == null || !isAddSystemParams) return originUrl
        return RequestSigner.signUrl(originUrl)
    }

    val webViewClient = object : WebViewClient() {
        // With signing on, each navigation is cancelled and loaded again from the URL that
        // appendSystemParams returns. With signing off, or with a null view or URL, the base class
        // decides.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (view == null || url == null || !addSystemParams) {
                return super.shouldOverrideUrlLoading(view, url)
            }
            view.loadUrl(appendSystemParams(url, addSystemParams))
            return true
        }

        override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?
        ) {
            // Any reported load error switches to the error layout; the error code and failing URL
            // are ignored.
            showErrorState()
        }
        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            // Cancels the load on every SSL error, and no error layout is shown for it.
            handler?.cancel()
        }
    }
    /**
     * 检查远程 H5 版本并触发刷新
     * 在 onResume 中调用
     */
    private fun checkH5Version() {
        // This runs on every onResume, and lifecycleScope cancels the fetch together with the
        // fragment's lifecycle.
        lifecycleScope.launch {
            val remoteVersion = H5VersionApi.instance.fetchRemoteVersion()
            val localVersion = MmkvStorage.getString("home_h5_version", "0.0.0")


            if (remoteVersion != null) {
                Log.d("ASR", "本地版本: $localVersion, 远程版本: $remoteVersion")

                // 处理初始状态：如果本地是 0.0.0，更新存储但不刷新
                if (localVersion == "0.0.0") {
                    // 0.0.0 is both the default and the marker for no stored version yet, so the
                    // first check only records the remote version and does not reload.
                    MmkvStorage.putString("home_h5_version", remoteVersion)
                    return@launch
                }

                // 核心对比：检测到新版本
                if (isVersionNewer(localVersion, remoteVersion)) {
                    Log.e("dev", "检测到 H5 新版本，执行刷新并更新本地存储")
                    // 执行刷新
                    loadWebUrl()
                    // The version is stored even when webUrl is null and loadWebUrl therefore did
                    // nothing.
                    MmkvStorage.putString("home_h5_version", remoteVersion)
                } else {
                    Log.d("dev", "当前已是最新版本")
                }
            } else {
                Log.e("dev", "无法获取远程版本号，跳过更新检查")
            }

        }
    }

    /**
     * 版本号大小对比辅助函数
     * 支持 1.1.6 vs 1.1.10 这种跨越位数的对比
     */
    private fun isVersionNewer(local: String, remote: String): Boolean {
        if (local == remote) return false
        // For example, 1.1.6 vs 1.1.10 gives [1,1,6] and [1,1,10], and at index 2, 6 < 10 returns
        // true. Non-numeric parts count as 0 and the shorter list is padded with 0, so 1.2 vs
        // 1.2.0 returns false.
        val localParts = local.split(".").map { it.toIntOrNull() ?: 0 }
        val remoteParts = remote.split(".").map { it.toIntOrNull() ?: 0 }

        for (i in 0 until maxOf(localParts.size, remoteParts.size)) {
            val l = localParts.getOrElse(i) { 0 }
            val r = remoteParts.getOrElse(i) { 0 }
            if (l < r) return true
            if (l > r) return false
        }
        return false
    }

    private fun setupRetry() {
        binding.tvRetry.setClickListener {
            if (NetworkUtils.isNetworkConnected()) {
                // The reload starts at once, and the WebView replaces the error layout 300 ms
                // later.
                binding.webView.postDelayed({
                    binding.llErrorView?.visibility = View.GONE
                    binding.webView.visibility = View.VISIBLE
                }, 300)

                binding.webView.reload()
            } else {
                ToastUtils.showCenter("网络仍不可用，请检查")
            }
        }
    }

    fun loadWebUrl() {
        webUrl?.let {
            // Does nothing when no url argument was given.
            binding.webView.loadUrl(appendSystemParams(it, addSystemParams))
        }
    }

    override fun initView() {
        webUrl = arguments?.getString("url")
        AppLog.instance.errorWithTag("dev", "web_url:"+webUrl)
        // Any value other than the string false turns signing on, and so does a missing argument.
        addSystemParams =
            arguments?.getString("isAddSystemParams", "true") != "false"


        WebViewSetup.configure(binding.webView)//初始化

        binding.webView.addJavascriptObject(
            JsApi(requireActivity()),
            null
        )

        binding.webView.setWebViewClient(webViewClient)
        binding.webView.setWebChromeClient(chromeClient)
        binding.webView.setOnLongClickListener {
            onLongPressHook()
            // Returning false leaves the long press unconsumed, so the WebView's default handling
            // still runs.
            false
        }


        setupRetry()
        bindLifecycle(this)

        loadWebUrl()


    }

    override fun initData() {

        LiveEventBus.get(LiveDataBusEvent.login.LOGIN_SUCCESS, Boolean::class.java)
            .observe(this){
                onLoginSuccess(it)
            }

    }

    override fun getViewModelClass(): Class<QDWebViewViewFragmentModel> {
        return QDWebViewViewFragmentModel::class.java
    }

    override fun onRetry() {
        // With no connection the retry does nothing. Otherwise it loads webUrl again instead of
        // calling WebView.reload, then calls onNetworkConnected.
        if (NetworkUtils.isNetworkConnected()) {
            loadWebUrl()
            onNetworkConnected()
        }
    }

    override fun onDestroyView() {
        // The WebView is torn down before super.onDestroyView, and binding.webView must not be
        // used after destroy.
        binding.webView.stopLoading()
        binding.webView.onPause()
        // 清空历史
        binding.webView.clearHistory()
        binding.webView.destroy()  // 销毁 WebView

        super.onDestroyView()
    }

    override fun onPause() {


        super.onPause()


        notifyAppVisibility(false)
    }

    override fun onResume() {
        super.onResume()
        AppLog.instance.errorWithTag("dev", "重新加载webViewFragment")
        // Each resume first tells the page it is visible, then starts a version check that may
        // reload the page.
        notifyAppVisibility(true)


        checkH5Version()

    }



}
