/*
 * Checks for an app upgrade through UpgradeApi and, when the response says to show one, waits the
 * configured delay before acting. A non-closable upgrade downloads the APK and compares its MD5
 * with the value saved in UserSession.apkMd5. On a match, it shows a forced UpdateAppDialog
 * holding the file over the foreground activity. A closable upgrade instead shows a dismissible
 * dialog carrying only the URL, and only when UpdatePrefs reports the previous showing has
 * expired.
 */
package com.pelvelio.qdbrother.vm

import android.app.Activity
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.api.UpgradeApi
import app.download2.DownloadManager
import app.download2.ProgressListener
import app.network.ServiceFactory
import app.router.UserSession
import app.service.UpdateService
import app.util.FileUtils
import app.util.ForegroundTracker
import app.util.UpdatePrefs
import com.pelvelio.common.bean.ApkDownloadBean
import com.pelvelio.common.dialog.UpdateAppDialog
import com.pelvelio.ibase.mvvm.JetPackBaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tracker.EventTracker
import java.io.File

class MainVm : JetPackBaseViewModel() {
    val updateService: UpdateService =
        ServiceFactory.getInstance().create(UpdateService::class.java)
    val appService: UpgradeApi =
        ServiceFactory.getInstance().create(UpgradeApi::class.java)


    fun checkUpgrade() {
        // The response goes to the lambda as it; a null result ends the check with nothing shown.
        asyncCallbacks({ appService.getApkUpgrade() }) {
            if (it == null) {
                return@asyncCallbacks
            }
            // canClose == true 代表可关闭
            if (it.upgrade.show) {
                // The expected MD5 is stored in the session so the download callback, which runs
                // later, can compare against it.
                UserSession.apkMd5 = it.upgrade.fileMD5
                viewModelScope.launch {
                    // The delay is in seconds, so delay = 3 waits 3000 ms; viewModelScope cancels
                    // the wait if this ViewModel is cleared.
                    val delaySec = it.upgrade.delay * 1000
                    delay(delaySec.toLong())
                    if (!it.canClose) { //不可关闭就是强更
                        Log.e("fwj","不允许关闭，开始下载apk")//直接下载
                        val url = it.upgrade.url
                        // The download runs without a visible dialog; the user sees nothing until
                        // the file is complete and verified.
                        DownloadManager.download(
                            url,
                            3,
                            object : ProgressListener {
                                override fun onSuccess(filepath: File?) {
                                    if (filepath == null) {
                                        return
                                    }
                                    val file = filepath
                                    // 检查文件是否存在
                                    if (file.exists()) {
                                        val fileMd5 = FileUtils.getFileMd5(file.absolutePath)
                                        // A missing file or an MD5 mismatch ends the flow
                                        // silently, with no dialog and no retry.
                                        if (fileMd5 == UserSession.apkMd5) {
                                            // 如果md5没问题就显示【立即更新】弹窗
                                            val activity =
                                                ForegroundTracker.requireInstance().topActivity
                                            val updateAppDialog = UpdateAppDialog(activity)
                                            // canClose is false in this branch, so the dialog
                                            // cannot be dismissed and has no close view.
                                            updateAppDialog.setCloseable(it.canClose)
                                            updateAppDialog.setShowCloseView(it.canClose) //如果是关闭还要有个关闭按钮
                                            updateAppDialog.setMessage(it.upgrade.versionInfo)
                                            updateAppDialog.setUrl(it.upgrade.url)
                                            updateAppDialog.setVersionName(it.upgrade.versionName)
                                            // Only this forced path hands the dialog a verified
                                            // local APK; the closable path supplies just the URL.
                                            updateAppDialog.setApkFile(file)
                                            updateAppDialog.show()

                                        }
                                    }
                                }

                                override fun onProgress(progress: Int) {
                                }

                                override fun onError(e: Throwable?) {
                                    // The download URL and error message are tracked; a null error
                                    // is recorded as the text "null".
                                    EventTracker.TrackerHolder.getInstance().track(
                                        "apkDownloadErr" to it.upgrade.url,
                                        "errorMessage1" to e?.message.toString()
                                    )
                                }
                            })

                    } else {
                        // Without expiry the closable prompt is skipped, which keeps it from
                        // reappearing on every check.
                        if (UpdatePrefs.instance.isUpdateDialogExpired()) {
                            Log.e("fwj","允许关闭安装-另一个下载方式")
                            val activity = ForegroundTracker.requireInstance().topActivity
                            val updateAppDialog1 = UpdateAppDialog(activity)
                            updateAppDialog1.setCloseable(it.canClose) //可关闭
                            // The close button is always shown here, independent of canClose.
                            updateAppDialog1.setShowCloseView(true) //有关闭按钮
                            updateAppDialog1.setMessage(it.upgrade.versionInfo)
                            updateAppDialog1.setVersionName(it.upgrade.versionName)
                            updateAppDialog1.setUrl(it.upgrade.url)
                            updateAppDialog1.show()
                            // 记录新的时间点
                            UpdatePrefs.instance.recordUpdateDialogTime()
                        }
                    }
                }
            }
        }
    }

    fun showUpdate(activity: Activity, bean: ApkDownloadBean) {
    }

    fun installUpdate(activity: Activity, bean: ApkDownloadBean, apkFile: File? = null) {
        //此处安装更新
    }


}
