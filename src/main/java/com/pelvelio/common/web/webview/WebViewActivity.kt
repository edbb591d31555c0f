/*
 * Hosts a web page in an X5-based DWebView, together with a file picker, a full-screen video
 * layer, an error/retry panel and a bridge for app-to-page messages. initView reads the launch
 * extras, configures the view and loads the start URL. When system params are enabled, both that
 * first load and later in-page navigation pass through buildUrl, which hands the URL to
 * RequestSigner.signUrl. Pay results arrive over LiveEventBus, and foreground/background changes
 * come from onResume and onPause. Both are sent to the page as Gson JSON through one named
 * handler. chromeClient and onActivityResult share the pending file callback, and the full-screen
 * view is kept in the activity's content frame.
 */
package com.pelvelio.common.web.webview

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvelio.common.R
import com.pelvelio.common.bean.CommandPayResultBean
import com.pelvelio.common.bean.ControlSusBean
import com.pelvelio.common.bean.Data
import com.pelvelio.common.bean.JsBean
import com.pelvelio.common.bean.JsPayBean
import com.pelvelio.common.databinding.WebviewActivityLayoutBinding
import com.pelvelio.common.web.DWebView
import com.pelvelio.ibase.mvvm.JetPackBaseBindActivity
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import app.extensions.setClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.network2.RequestSigner
import app.util.AppLog
import app.util.NetworkUtils
import app.util.ScreenUtils
import app.util.ToastUtils
import com.google.gson.Gson
import web.jsbridge.JsApi
import webbridge.WebActivityInit
import webbridge.WebViewSetup

class WebViewActivity : JetPackBaseBindActivity<WebviewActivityLayoutBinding, WebViewViewModel>()  {

    companion object {
        const val BACK_EASY_FLOAT_KEY = "showBackEasyFloat"
        const val YIN_LIU_FLOAT_ICON_KEY = "showYinLiuFloatIcon"
        const val DAI_HUO_FLOAT_ICON_KEY = "showDaiHuoFloatIcon"
    }
    /**
     * Start URL from the "url" extra; null when the activity is launched without extras.
     */
    var url: String? = null
    var webView: DWebView? = null
    /**
     * Reloads the page once on the next onResume, then resets itself to false.
     */
    var needsReload = false
    /**
     * When non-empty, this fixed title overrides any title the page reports.
     */
    var webviewTitle : String?  = null
    private var contentFrame: FrameLayout? = null
    private var customView: View? = null
    /**
     * Holds the page's pending file-chooser callback between onShowFileChooser and
     * onActivityResult.
     */
    private var customViewCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Defaults to true, so URLs are signed unless the launch extra turns it off.
     */
    var addSystemParams = true

    val chromeClient = object: WebChromeClient(){
        // Removes the full-screen view that onShowCustomView added to the content frame. It does
        // nothing if no such view is shown.
        override fun onHideCustomView() {
            if (customView != null){
                AppLog.debugWithTag("WebViewActivity", "onHideCustomView")
                contentFrame?.removeView(customView)
                customView = null
            }
        }

        override fun onReceivedTitle(p0: WebView?, p1: String?) {
            super.onReceivedTitle(p0, p1)
            updateTitle()
        }

        override fun onShowCustomView(p0: View?, p1: IX5WebChromeClient.CustomViewCallback?) {
            AppLog.debugWithTag("WebViewActivity", "onShowCustomView")
            // 添加全屏视图
            contentFrame?.addView(p0)
            // 保存自定义视图引用，以便后续操作
            customView = p0
        }

        // Returning true tells the web view the app owns this chooser, so the callback must later
        // be answered exactly once.
        override fun onShowFileChooser(
            p0: WebView?,
            p1: ValueCallback<Array<Uri>>?,
            p2: FileChooserParams?
        ): Boolean {
            // A chooser that is still pending is answered with null first, so the page is not left
            // waiting on it.
            if (customViewCallback != null) {
                customViewCallback?.onReceiveValue(null)
                customViewCallback = null
            }
            customViewCallback = p1
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "*/*"
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            startActivityForResult(Intent.createChooser(intent, "选择文件"), 1001)
            return true
        }
    }

    val viewClient = object :WebViewClient(){

        override fun onPageFinished(p0: WebView?, p1: String?) {
            super.onPageFinished(p0, p1)

            if (!webviewTitle.isNullOrEmpty()){
                setTitle(webviewTitle!!)
            }else{
                if (!TextUtils.isEmpty(p0!!.title) && !(p0.title.startsWith("http") || p0.title.contains(".com"))) {
                    setTitle(p0.title.toString())
                }else{
                    setTitle("")
                }
            }

        }

        override fun onPageStarted(p0: WebView?, p1: String?, p2: Bitmap?) {
            super.onPageStarted(p0, p1, p2)
        }

        override fun onReceivedError(p0: WebView?, p1: Int, p2: String?, p3: String?) {
            showErrorView()
        }

        override fun onReceivedSslError(p0: WebView?, p1: SslErrorHandler?, p2: SslError?) {
            p1?.cancel()
        }

        // Phone links and the two payment-app schemes go to outside apps. Every other URL is
        // reloaded in place through buildUrl, unless signing is off or the view is null.
        override fun shouldOverrideUrlLoading(p0: WebView?, p1: String?): Boolean {
            AppLog.debugWithTag("WebViewActivity","shouldOverrideUrlLoading:$p1")
            if (p1 == null) {
                return super.shouldOverrideUrlLoading(p0, p1 as String?)
            }
            if (p1.startsWith("tel:")) {
                try {
                    // Everything after the first colon becomes the number, e.g. "tel:10086" dials
                    // "10086". Any launch failure is swallowed, and the link still counts as
                    // handled.
                    val path = p1.substring(p1.indexOf(":") + 1)
                    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$path")))
                } catch (t: Throwable) { }
                return true
            } else if (p1.startsWith("weixin://") || p1.startsWith("alipays://")) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(p1))
                startActivity(intent)
                return true
            }
            if (p0 == null || !addSystemParams) {
                return super.shouldOverrideUrlLoading(p0, p1)
            }
            // Loading the signed URL ourselves and returning true stops the web view from loading
            // the unsigned one.
            p0.loadUrl(buildUrl(p1))
            return true
        }
    }

    /**
     * Observers are bound to this activity's lifecycle, and each bus key forwards with its own
     * method name in the JsPayBean.
     */
    fun observeCommandEvents() {
        LiveEventBus
            .get("mine_pay_command", CommandPayResultBean::class.java)
            .observe(this) { bean ->
                sendPayToH5(JsPayBean("pay_result_h5_method", bean))
            }

        LiveEventBus
            .get("qd_pay_command", CommandPayResultBean::class.java)
            .observe(this) { bean ->
                Log.e("jdoe", "回调给h5的支付：${bean}")
                sendPayToH5(JsPayBean("pay_result_h5_common", bean))
            }

    }

    /**
     * Drives a seconds countdown on timerCount, firing each subParams entry when countDown equals
     * its time in ms. A title entry sets the title and hides backView, while a click entry shows
     * backView and binds clickMethod to the receiver view. Without a time or a list, backView is
     * shown and clicks are bound right away. A Job is returned only in the countdown case, so the
     * caller can cancel it.
     */
    fun View.dealSusParams(backView: View?, title: TextView?, timerCount: TextView?, subParams: List<ControlSusBean>?, susTime: Long?, clickMethod: (() -> Unit)? = null): Job?{
        if (susTime != null && subParams != null){
            return  lifecycleScope.launch(Dispatchers.Main) {
                var countDown: Long = susTime
                timerCount?.setVisibility(View.VISIBLE)
                while (true){
                    subParams.forEach {
                        if (it.time == countDown){
                            if (it.isShowTitleType){
                                title?.text = it.title ?:"返回"
                                backView?.setVisibility(View.GONE)
                            }
                            if (it.isClickType){
                                backView?.setVisibility(View.VISIBLE)
                                title?.text = it.title ?:"返回"
                                this@dealSusParams.setClickListener {
                                    clickMethod?.invoke()
                                }
                            }
                        }
                    }
                    // Integer division shows whole seconds. With susTime 2500 the text reads 2, 1,
                    // 0 and then 0 again at -500, because -500/1000 truncates to 0. The loop stops
                    // there, once countDown is no longer positive.
                    timerCount?.text =(countDown / 1000).toString()
                    if (countDown <=0) {
                        timerCount?.setVisibility(View.GONE)
                        break
                    }
                    // Entries whose time is not a multiple of 1000 away from susTime never match,
                    // e.g. time 1200 with susTime 3000.
                    delay(1000)
                    countDown -= 1000
                }
            }
        }else{
            timerCount?.setVisibility(View.GONE)
            backView?.setVisibility(View.VISIBLE)
            setClickListener {
                clickMethod?.invoke()
            }
        }
        return null
    }

    /**
     * 网页的长按事件
     */
    fun onEmptyLongPress() {

    }

    /**
     * 从网页中获取标题，改变标题
     */
    fun updateTitle() {
        try {
            // The title comes from the current back/forward history entry, and it is used only
            // when no fixed title was given. Any failure blanks the title.
            val items = webView?.copyBackForwardList() ?: return
            val item = items.currentItem
            if (webviewTitle.isNullOrEmpty()) {
                setTitle(item.title)
            }
        } catch (ex: Exception) {
            setTitle("")
        }
    }

    /**
     * 发送appshow的状态
     * true：前台
     * false：后台
     */
    fun sendAppShowState(isShowFront: Boolean){
        // true (foreground) maps to is_state_to_background 1 and false maps to 0, always with code
        // "10000".
        val data  = Data(
            is_state_to_background = if (isShowFront) 1 else 0,
            code = "10000"
        )
        sendToH5(JsBean("app_on_show", data))
    }

    override fun getLayoutId() = R.layout.webview_activity_layout

    override fun getViewModelClass() = WebViewViewModel::class.java

    /**
     * WebActivityInit and WebViewSetup.prepare run before the extras are read and the view is
     * configured.
     */
    override fun initView() {
        WebActivityInit.init(this)
        WebViewSetup.prepare()
        Log.d("@@XX", "WebViewActivity:afteronCreate:${System.currentTimeMillis()}")
        val bundle = intent.extras
        if (bundle != null) {

            url = bundle.getString("url", "")
            // Only the exact string "false" turns signing off. A missing extra defaults to "true".
            addSystemParams = !("false" == bundle.getString("isAddSystemParams", "true"))
            val showtoolbar = bundle.getString("isShowToolBar", "0")
            // The top bar is shown only when isShowToolBar is exactly "1", and then the status-bar
            // spacer is sized to the real status-bar height.
            if ("1" != showtoolbar) {//只有部分页面需要显示
                binding.llTopBar.visibility = View.GONE
            } else {
                val statusBarParams = binding.llStatusBar.layoutParams
                statusBarParams.height = ScreenUtils.getStatusBarHeight(this)
                binding.llStatusBar.layoutParams = statusBarParams
                binding.llTopBar.visibility = View.VISIBLE
            }
            webviewTitle = bundle.getString("webviewTitle", "")
        }

        webView = binding.webView
        contentFrame = findViewById(android.R.id.content)

        WebViewSetup.configure(webView)

        webView?.apply {
            webViewClient = viewClient
            setWebChromeClient(chromeClient)

            // Exposes JsApi to page scripts, with this activity as its context.
            addJavascriptObject(JsApi(this@WebViewActivity), null)
        }

        url?.let {
            AppLog.instance.infoWithTag("inUrl", buildUrl(it))
            webView?.loadUrl(buildUrl(it))
        }
        webView?.setOnLongClickListener {
            onEmptyLongPress()
            false
        }
        binding.tvRetry.setClickListener {
            if (NetworkUtils.isNetworkConnected()) {
                // Retry reloads at once but swaps the error panel for the web view only after 300
                // ms. With no network it shows a toast and leaves both views as they are.
                webView?.postDelayed({
                    binding.llErrorView.visibility = View.GONE
                    webView?.visibility = View.VISIBLE
                }, 300)
                webView?.reload()
            }else{
                ToastUtils.showCenter("网络仍不可用，请检查")
            }
        }

        observeCommandEvents()
    }

    override fun initData() {

    }

    override fun useCustomActionBar(): Boolean {
        return true
    }

    /**
     * Null, or any URL while signing is off, is returned unchanged.
     */
    fun buildUrl(url: String?): String? {
        return if (url != null && addSystemParams) RequestSigner.signUrl(url) else url
    }

    /**
     * 显示加载错误页面
     */
    fun showErrorView() {
        webView?.visibility = View.GONE
        binding.llErrorView.visibility = View.VISIBLE
    }

    /**
     * Both senders use the same handler name and differ only in the payload bean type.
     */
    fun sendToH5(jsBean: JsBean) {
        webView?.callHandler("qingdougeAppToH5", arrayOf(Gson().toJson(jsBean)))
    }

    private fun sendPayToH5(jsBean: JsPayBean) {
        webView?.callHandler("qingdougeAppToH5", arrayOf(Gson().toJson(jsBean)))
    }

    /**
     * A cancelled or empty pick still delivers null to the page, and the callback is cleared so
     * the next chooser starts fresh.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001) {
            var results: Array<Uri>? = null
            if (data != null && resultCode == RESULT_OK) {
                data.data?.let {  uri ->
                    results = arrayOf(uri)
                }
            }
            customViewCallback?.onReceiveValue(results)
            customViewCallback = null
        }

    }

    /**
     * Back walks the web history first and refreshes the title. It leaves the activity only when
     * there is nothing left to go back to.
     */
    override fun onBackPressed() {
        val webview = webView
        if (webview != null && webview.canGoBack()) {
            webView?.goBack()
            updateTitle()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        webView?.destroy()
        webView?.setCloseWindowListener(null)
    }

    /**
     * The page is told that the app went to the background after the web view pauses. onResume
     * mirrors this, sending the foreground state after any pending reload.
     */
    override fun onPause() {
        super.onPause()
        webView?.onPause()
        sendAppShowState(false)

    }

    override fun onRestart() {
        super.onRestart()

    }

    override fun onResume() {
        super.onResume()
        Log.d("msgggggg", "onResume")
        webView?.onResume()
        if (needsReload) {
            webView?.reload()
            needsReload = false
        }
        sendAppShowState(true)
    }

    override fun onStart() {
        super.onStart()

        // The arrow's listener is reattached on every start and uses the same back logic as the
        // system back key.
        findViewById<View>(R.id.action_bar_arrows).setOnClickListener { onBackPressed() }

     }


}
