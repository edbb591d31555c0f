/*
 * Offers an app update by showing a message and version, then downloading an APK or installing an
 * existing one. The action button's text doubles as its state. 立即升级 or 重新下载 starts
 * ApkDownloadService and switches the label to 立即安装. 立即安装 installs apkFile and falls back to 重新下载
 * when the install fails. Progress and completion arrive through LiveEventBus observers. These are
 * attached in onStart and at each download start, and removed in onStop and before being replaced.
 * initView reads the setter values, so they should be set before it runs.
 */
package com.pelvelio.common.dialog

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.download2.DownloadManager
import app.extensions.setClickListener
import app.util.CommonTools
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvelio.common.R
import com.pelvelio.common.service.ApkDownloadService
import com.pelvelio.ibase.IBaseApp
import com.pelvelio.ibase.dialog.BaseCenterDialog
import com.pelvelio.ibase.livedata.LiveDataBusEvent
import java.io.File

/**
 * APP版本升级弹窗
 */
class UpdateAppDialog(ctx: Context) : BaseCenterDialog(ctx) {

    /**
     * Applied to both back-press and outside-touch cancelling in initView; the default is false.
     */
    private var cancelable = false

    private var versionName: String = ""

    private var message: CharSequence? = null

    private var apkFile: File? = null

    private var url: String? = null

    private var showCloseView = true

    private var successObserver: Observer<File>? = null

    private var progressObserver: Observer<Int>? = null

    private fun attachObservers() {
        // mContext is cast to LifecycleOwner, so a context that is not one throws
        // ClassCastException here.
        successObserver?.let { LiveEventBus.get(LiveDataBusEvent.Download.DOWNLOAD_APK_SUCCESS, File::class.java).observe(mContext as LifecycleOwner, it) }
        progressObserver?.let { LiveEventBus.get(LiveDataBusEvent.Download.DOWNLOAD_APK_PROGRESS, Int::class.java).observe(mContext as LifecycleOwner, it) }
    }

    private fun detachObservers() {
        // removeObserver needs the same instances that were observed, which is why they are kept
        // in fields.
        successObserver?.let { LiveEventBus.get(LiveDataBusEvent.Download.DOWNLOAD_APK_SUCCESS, File::class.java).removeObserver(it) }
        progressObserver?.let { LiveEventBus.get(LiveDataBusEvent.Download.DOWNLOAD_APK_PROGRESS, Int::class.java).removeObserver(it) }
    }

    override fun getLayoutId(): Int {
        return R.layout.common_dialog_update_app
    }

    override fun initView(rootView: View?) {
        val ivClose = rootView?.findViewById<ImageView>(R.id.ivClose)
        val tvContent = rootView?.findViewById<TextView>(R.id.tvContent)
        val tvAction = rootView?.findViewById<TextView>(R.id.tvAction)
        val downLoadBar = rootView?.findViewById<ProgressBar>(R.id.downLoadBar)
        val versionView = rootView?.findViewById<TextView>(R.id.tv_versionCode)
        downLoadBar?.visibility = View.GONE

        setCanceledOnTouchOutside(cancelable)
        setCancelable(cancelable)
        if (showCloseView) {
            ivClose?.visibility = View.VISIBLE
        } else {
            ivClose?.visibility = View.GONE
        }
        tvContent?.text = message

        // An APK that already exists makes the first tap install directly.
        if (apkFile != null && apkFile?.exists() == true) {
            tvAction?.text = "立即安装"
        } else {
            tvAction?.text = "立即升级"
        }

        ivClose?.setClickListener {
            dismiss()
        }
        tvAction?.setClickListener {
            downLoadOrInstall(tvAction, downLoadBar)
        }
        versionView?.setText(versionName)
    }

    fun setCloseable(closeable: Boolean) {
        cancelable = closeable
    }

    fun setVersionName(versionName: String) {
        this.versionName = versionName
    }

    fun setMessage(content: CharSequence) {
        message = content
    }

    fun setApkFile(apk: File) {
        apkFile = apk
    }

    fun setUrl(url: String?) {
        this.url = url
    }

    fun downLoadOrInstall(tvAction: TextView, downLoadBar: ProgressBar?) {
        val action = tvAction.text
        Log.d("@@XX", "downLoadOrInstall:$action")
        // Behaviour follows the displayed text, so each label here must match the strings set
        // elsewhere in this class exactly.
        if (action == "立即升级" || action == "重新下载") {
            ApkDownloadService().startDownload(context, url, bundleOf("needReport" to true))
            downLoadBar?.visibility = View.VISIBLE
            // The button stays disabled until the success event arrives, so it cannot trigger an
            // install mid-download.
            tvAction.isEnabled = false
            tvAction.alpha = 0.5f
            tvAction.text = "立即安装"
            // Removes the earlier observers before replacing them, so a repeated download does not
            // leave two pairs listening.
            detachObservers()
            successObserver = Observer<File> {
                // A null file leaves the button disabled.
                it?.let { file ->
                    downLoadBar?.progress = 100
                    apkFile = file
                    tvAction.isEnabled = true
                    tvAction.alpha = 1f
                }
            }

            progressObserver = Observer<Int> {
                downLoadBar?.progress = (it)
            }
            attachObservers()

        } else if (action == "立即安装") {
            Log.d("@@XX", "点击立即安装,apk file:${apkFile?.absolutePath}")
            apkFile?.let {
                // A false result changes the label so that the next tap downloads again.
                if (!DownloadManager.installApk(IBaseApp.getInstance(), it)) {
                    tvAction.setText("重新下载")
                }
            } ?: Log.e("fwj", "apk文件不存在")
        }
    }

    /**
     * Pairs with onStart, so events are not delivered to this dialog while it is stopped.
     */
    override fun onStop() {
        super.onStop()
        detachObservers()
    }

    override fun onStart() {
        super.onStart()
        // Reattaches the observers of an earlier download; before any download both are null and
        // nothing is attached.
        attachObservers()
        window?.let { window ->
            val lp = window.attributes
            // Screen width minus 36 dp on each side.
            lp.width = context.resources.displayMetrics.widthPixels - CommonTools.dpToPx(36) * 2
            window.attributes = lp
        }
    }

    fun setShowCloseView(showCloseView: Boolean) {
        this.showCloseView = showCloseView
    }

}
