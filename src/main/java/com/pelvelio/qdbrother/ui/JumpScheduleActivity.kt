package com.pelvelio.qdbrother.ui

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity

import androidx.appcompat.app.AppCompatActivity

import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.permission.PermissionUtils
import com.pelvelio.common.bean.IRequestSusCallback
import com.pelvelio.common.dialog.FloatPermissionDialog
import com.pelvelio.common.dialog.QdSusRequestDialog
import com.pelvelio.common.wx.WeiXinUtils
import com.pelvelio.ibase.IBaseApp
import com.pelvelio.qdbrother.CustomApplication
import com.pelvelio.qdbrother.R

import app.network.ApiHost
import app.util.AppLog
import app.util.ForegroundTracker
import app.util.JumpUtil
import app.util.UrlParams
import app.extensions.LinkActionKt
import app.zalvalix.window.ZalvalixFloatWindow

import java.net.URLDecoder

/**
 * push跳转的第一层中转页面 ：申请开启悬浮窗，跳转app内不同的分页
 */
class JumpScheduleActivity : AppCompatActivity() {

    /**
     * Does nothing when url is null or empty; otherwise it hands the url to JumpUtil and closes
     * the trampoline.
     */
    private fun openWebUrl(url: String?) {
        if (url.isNullOrEmpty()) return
        JumpUtil.openExternalUrl(url)
        finish()
    }

    /**
     * finish runs whether or not miniPath is empty, and also after the fallback.
     */
    private fun openMiniProgram(miniPath: String?, userName: String?) {
        if (!miniPath.isNullOrEmpty()) {
            if (!WeiXinUtils.Companion.goToMiniProgram(miniPath, userName)) {
                // 小程序拉起失败时降级到对应 suggestion 页面
                val suggestionRoute = "${ApiHost.getWebHost()}app/suggestion"
                JumpUtil.jumpToParsing(this, suggestionRoute)
            }
        }
        finish()
    }

    /** 展示悬浮返回按钮 */
    private fun showFloatBackButton() {
        // The window is built on the application context because this activity finishes right
        // after, and the BACKGROUND pattern shows it only while the app is in the background, as
        // after leaving for the browser or the mini program.
        val builder = EasyFloat.with(CustomApplication.getApplication())
        builder.setLayout(R.layout.float_back)
        builder.registerCallback {
            show {
                it.setOnClickListener {
                    LinkActionKt.openEasyFloatScheme(this@JumpScheduleActivity)
                }
            }
        }
        builder.setShowPattern(ShowPattern.BACKGROUND)
        builder.setSidePattern(SidePattern.LEFT)
        builder.setGravity(Gravity.START or Gravity.CENTER_VERTICAL)
        // The tag is the key EasyFloat uses to look up or dismiss this window.
        builder.setTag("showBackEasyFloat")
        builder.show()
    }

    /** Map 转 Bundle */
    fun Map<String, String>.toBundle(): Bundle {
        // Each entry is copied as a String value under its own key.
        val bundle = Bundle()
        forEach { (key, value) ->
            bundle.putString(key, value)
        }
        return bundle
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLog.debugWithTag("GTIntentService", "onCreate#JumpScheduleActivity")
        val origin = intent?.extras?.getString("url")
        // A link from WeChat comes as the "url" extra, every other one as the intent's data.
        val routeWith = intent.data ?: origin?.let { Uri.parse(it) }

        if (routeWith == null) {
            finish()
            return
        }
        AppLog.debugWithTag("GTIntentService", routeWith)
        if (routeWith.toString().startsWith("qingdou://webview/", false)) {
            JumpUtil.jumpToParsing(this, routeWith.toString().replace("qingdou://webview/", ""))
            finish()
            return
        }

        // The substring can match anywhere in the link, and it is checked before "/mini/page", so
        // a link containing both takes this branch.
        if (routeWith.toString().contains("/browser", false)) {
            val params = UrlParams.urlParams(routeWith.toString())
            val url = params["url"]
            // The permission check below uses the foreground activity from ForegroundTracker,
            // which must be non-null here.
            val currentActivity = ForegroundTracker.requireInstance().topActivity
            if (params["isNeedFloat"] == "1") {
                if (PermissionUtils.checkPermission(currentActivity!!)) {
                    showFloatBackButton()
                    openWebUrl(url)
                } else {
                    // The ready flag on the app-wide instance means only the first link in a
                    // process shows a dialog; later links open the URL with no button.
                    if (!IBaseApp.Companion.getInstance().ready) {
                        IBaseApp.Companion.getInstance().ready = true
                        if (!ZalvalixFloatWindow.isAvailable(this)) {
                            // On this path the URL is not opened, and the activity is not finished
                            // here.
                            FloatPermissionDialog().show(this, "tel_sus_dialog")
                        } else {
                            val susRequestDialog = QdSusRequestDialog.Companion.newInstance(object : IRequestSusCallback {
                                override fun isOpenSus(isOpen: Boolean) {
                                    // 无论是否开启悬浮窗，均继续跳转
                                    if (isOpen) {
                                        showFloatBackButton()
                                    }
                                    openWebUrl(url)
                                }
                            }, false)
                            // The activity stays open until isOpenSus fires and openWebUrl
                            // finishes it.
                            susRequestDialog.show(this)
                        }
                    } else {
                        openWebUrl(url)
                    }
                }
            } else {
                openWebUrl(url)
            }
        } else if (routeWith.toString().contains("/mini/page", false)) {
            val params = UrlParams.urlParams(routeWith.toString())
            // Only page is URL-decoded, for example "pages%2Findex" becomes "pages/index";
            // userName is used as it arrives.
            val miniPath = params["page"]?.let { URLDecoder.decode(it, "UTF-8") }
            val userName = params["userName"]
            Log.e("fwj", "miniPath:$miniPath,userName:$userName")
            if (params["isNeedFloat"] == "1") {
                // Unlike the browser branch, permission is checked against this activity itself.
                if (PermissionUtils.checkPermission(this)) {
                    showFloatBackButton()
                    openMiniProgram(miniPath, userName)
                } else {
                    if (!IBaseApp.Companion.getInstance().ready) {
                        IBaseApp.Companion.getInstance().ready = true
                        val susRequestDialog = QdSusRequestDialog.Companion.newInstance(object : IRequestSusCallback {
                            override fun isOpenSus(isOpen: Boolean) {
                                // 无论是否开启悬浮窗，均继续跳转
                                if (isOpen) {
                                    showFloatBackButton()
                                }
                                openMiniProgram(miniPath, userName)
                            }
                        }, false)
                        susRequestDialog.show(this)
                    } else {
                        openMiniProgram(miniPath, userName)
                    }
                }
            } else {
                openMiniProgram(miniPath, userName)
            }
        } else {
            // A missing extra counts as false.
            val easyFloatResult = intent?.extras?.getBoolean("easyFloatResult") ?: false
            AppLog.debugWithTag("GTIntentService", "easyFloatResult: $easyFloatResult")
            // When the flag is true the activity closes with no routing at all.
            if (easyFloatResult) {
                finish()
                return
            }

            JumpUtil.jumpToParsing(this, routeWith.toString())
            finish()
        }

    }
}
