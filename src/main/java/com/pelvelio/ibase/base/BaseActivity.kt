package com.pelvelio.ibase.base

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.util.DensityUtils
import loading.LoadingDialog
import com.pelvelio.ibase.R
import com.pelvelio.ibase.view.QDActionBar
import statusbar.StatusBarHelper
import permission.PermissionEngine
import permission.PermissionRequest
import permission.PermissionRequester

open class BaseActivity : AppCompatActivity(), PermissionRequester {

    /**
     * Subclasses set this to true before this onCreate runs when they style the status bar
     * themselves.
     */
    var statusBarHandled = false
    private var mLoadingDialog: LoadingDialog? = null
    private var loadingView: View? = null

    var loadingMessageView: TextView? = null

    private var backArrowView: ImageView? = null

    private var closeView: ImageView? = null

    private var titleView: TextView? = null

    private var actionButton: TextView? = null

    private val requestDelegate = PermissionEngine(this)

    fun setBackArrowRes(resId: Int) {
        backArrowView?.setImageResource(resId)
    }

    override fun setTitleColor(colorId: Int) {
        titleView?.setTextColor(this.resources.getColor(colorId))
    }

    /**
     * 设置操作按钮是否显示
     * @param show true:显示
     */
    fun setActionButtonVisible(show: Boolean) {
        actionButton?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * 支持沉浸式状态栏
     */
    fun setTransparentStatusBar() {
        val decorView = window.decorView
        var uiOptions = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        decorView.systemUiVisibility = uiOptions
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * 显示加载框
     *
     * @param msg
     * @param isCancel
     */
    fun showLoading(msg: String, isCancel: Boolean = true) {
        // Showing a dialog for a finishing or destroyed activity throws, so the call is skipped.
        if (isFinishing) {
            return
        }
        if (this.isDestroyed) {
            return
        }
        // The dialog is created once; later calls only update its message and cancelability.
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog(this, msg)
        }
        mLoadingDialog!!.updateMessage(msg)
        mLoadingDialog?.setCancelable(isCancel)
        // show() can still fail if the window is going away; the failure is logged, not rethrown.
        try {
            mLoadingDialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * 加载中...框
     */
    fun showProgressMessage(msg: String="加载中...") {
        // Does nothing until showLoadingView has added the view.
        if (loadingView != null) {
            loadingMessageView?.text = msg
            loadingView?.visibility = View.VISIBLE
        }
    }
    open fun setStatusBarLight(lightStatusBar: Boolean) {
        val sdk = Build.VERSION.SDK_INT
        val decorView = window.decorView
        // All flags are replaced on each call, so anything set earlier by setTransparentStatusBar
        // is overwritten.
        var uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        if (lightStatusBar) {
            uiOptions = uiOptions or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        // From API 27, dark navigation bar icons are also requested, whatever lightStatusBar is.
        if (sdk >= Build.VERSION_CODES.O_MR1) {
            uiOptions = uiOptions or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        }
        decorView.systemUiVisibility = uiOptions
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun request(request: PermissionRequest, callback: (Boolean) -> Unit) {
        requestDelegate.requestPermission(request, callback)
    }

    /** Clean-up of a screen that is going away; subclasses chain their own. */
    open fun onCleanTask() {}

    override fun onDestroy() {
        onCleanTask()
        super.onDestroy()
    }

    fun dismissLoading() {
        if (mLoadingDialog != null && mLoadingDialog!!.isShowing) {
            mLoadingDialog?.dismiss()
        }
    }

    /**
     * 返回自定义[QDActionBar]
     * @return  [QDActionBar]
     */
    open fun getActionBarView(): QDActionBar? {
        return null
    }

    /**
     * onResume时是否创建加载视图
     * @return true --> 创建  false --> 不创建
     */
    open fun useCustomActionBar(): Boolean {
        return false
    }

    public fun hideLoadingView() {
        loadingView?.setVisibility(View.GONE)
    }

    /**
     * Uses the custom bar's views when getActionBarView() returns one; otherwise it looks them up
     * by id in the content layout.
     */
    fun initActionBar() {
        if (getActionBarView() == null) {
            backArrowView = (findViewById<ImageView>(R.id.action_bar_arrows))
            closeView = (findViewById<ImageView>(R.id.action_bar_close))
            titleView = (findViewById<TextView>(R.id.action_bar_title))
        } else {
            backArrowView = (getActionBarView()!!.ivBack)
            closeView = (getActionBarView()!!.ivClose)
            titleView = (getActionBarView()!!.tvTitle)
        }
        closeView?.visibility = if (showCloseButton()) View.VISIBLE else View.GONE
        backArrowView?.setOnClickListener { navigateBack() }
        closeView?.setOnClickListener { finish() }
    }

    /**
     * 返回键的点击实现
     * 默认finish current activity
     */
    open fun navigateBack() = finish()
     override  fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setup(this)
        // Makes the window draw behind a transparent status bar, then applies light status bar
        // icons.
        if (!statusBarHandled) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT

            setTransparentStatusBar()
            setStatusBarLight(true)
        }
    }


    override  fun onPause() {
        super.onPause()
        // The dialog is not left on screen once the activity stops being in the foreground.
        if (mLoadingDialog != null && mLoadingDialog!!.isShowing) {
            mLoadingDialog?.dismiss()
        }
    }
     override  fun onResume() {
        super.onResume()
        // showLoadingView adds the view only once, so running this on every resume is harmless.
        if (useCustomActionBar()) {
            showLoadingView()
        }
    }

     override  fun onStart() {
        super.onStart()
        // This runs in onStart, after the subclass has set its content view in onCreate, so the
        // ids can be found.
        initActionBar()
        onPostStart()
    }

    /**
     * 在onStart()调用之后
     */
    open fun onPostStart()
    {}

    /**
     * has Title bar
     */
    open fun isTitleEnabled(): Boolean {
        return true
    }
    /**
     * create the loading view once and add it to the content, hidden
     */
    fun showLoadingView() {
        if (loadingView == null) {
            // Match-parent size, from -1 x -1, covers the whole content area; it starts hidden
            // until showProgressMessage is called.
            loadingView = layoutInflater.inflate(R.layout.common_view_dialog_loading, null)
            loadingMessageView = loadingView?.findViewById<TextView>(R.id.msg)
            addContentView(loadingView, ViewGroup.LayoutParams(-1, -1))
            hideLoadingView()
        }
    }

    /**
     * 是否显示关闭按钮 Default is false
     *
     * @return
     */
    open fun showCloseButton(): Boolean {
        return false
    }

    /**
     * 是否支持导航
     *
     * @return
     */
    open fun isNavigationEnabled(): Boolean {
        return true
    }

    /**
     * set action button by text
     *
     * @param content         the text of action button
     * @param drawableLeftRes the drawable to be where the action button's left side
     * @param clickListener   the listener to be notified User Clicked on Action Button.
     */
    fun setActionButton(
        content: String, drawableLeftRes: Int,
        clickListener: View.OnClickListener
    ) {
        actionButton?.text = content
        // A value of 0 means no icon, and any drawable set earlier is kept.
        if (drawableLeftRes != 0) {
            actionButton?.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(this, drawableLeftRes),
                null,
                null,
                null
            )
            // A 2dp gap between the icon and the text.
            actionButton?.compoundDrawablePadding = DensityUtils.dpToPx(2f)
        }
        actionButton?.setOnClickListener(clickListener)
    }

    /**
     * quick set an action button with no icon and default style.
     *
     * @param content       the text of action button
     * @param clickListener the listener to be notified User Clicked on Action Button.
     */
    fun setSimpleActionButton(content: String, clickListener: View.OnClickListener) {
        setActionButton(content, 0, clickListener)
    }

    /**
     * set the text for action bar th user can have easy access to
     *
     * @param title the custom action bar title
     */
    fun setTitleRes(title: Int) {
        titleView?.text = getString(title)
    }

    /**
     * set the text for action bar the user can have easy access to
     *
     * @param title from the given string by title
     */
    fun setTitle(title: String) {
        titleView?.text = title
    }

}
