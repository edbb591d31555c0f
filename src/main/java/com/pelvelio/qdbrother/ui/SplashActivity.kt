/*
 * Gates app start on privacy consent, stored as the "is_agree_pri" flag in MmkvStorage. When
 * consent is already recorded, checkAgreement calls preloadAndOpen; otherwise the privacy dialog
 * stores the flag on agree, runs initSdks, and then takes that same path. preloadAndOpen attempts
 * a web preload and hands off to launchMain. launchMain either just closes the splash or opens
 * MainActivity, forwards an optional decoded "url" extra to JumpUtil, and finishes with a fade.
 */
package com.pelvelio.qdbrother.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import app.network.ApiHost
import app.util.JumpUtil
import app.util.MmkvStorage
import com.pelvelio.common.dialog.PrivacyDialog
import com.pelvelio.ibase.mvvm.JetPackBaseVMActivity
import com.pelvelio.ibase.view.QDActionBar
import com.pelvelio.qdbrother.CustomApplication
import com.pelvelio.qdbrother.R
import com.pelvelio.qdbrother.vm.SplashViewModel
import java.net.URLDecoder
import web.jsbridge.WebPreloader

class SplashActivity : JetPackBaseVMActivity<SplashViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_splash
    override fun getPageTitle(): String = ""
    override fun createActionBar(): QDActionBar? = null

    /**
     * The consent check runs during view setup, so the splash decides where to go as soon as its
     * layout exists.
     */
    override fun initView() {
        checkAgreement()
    }

    override fun getViewModelClass(): Class<SplashViewModel>? = SplashViewModel::class.java
    override fun initData() {
    }

    fun checkAgreement() {
        // A missing key reads as false, so a fresh install always gets the privacy dialog.
        val isAgree = MmkvStorage.getBoolean("is_agree_pri", false)
        if (isAgree) {
            preloadAndOpen()
        } else {
            showPrivacyDialog()
        }
    }

    fun overrideFadeTransition() {
        // This is called right after finish(), so the fade applies to the splash closing; API 34+
        // uses the close-transition override and older versions use the pending transition.
        if (Build.VERSION.SDK_INT >= 34) {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_CLOSE,
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }


    fun preloadAndOpen() {
        // Only Exception is caught here, so a failing preload is logged and launch continues.
        try {
            WebPreloader.preload(this)   // 预加载
        } catch (e: Exception) {
            Log.e("SplashActivity", "preLoadWebView failed: ${e.message}", e)
        }
        // 无论预加载成功与否，都继续打开 MainActivity
        launchMain()
    }

    fun launchMain() {
        // With "onlyShowAd" set, the splash closes without starting MainActivity or handling any
        // url.
        val onlyShowAd = intent.getBooleanExtra("onlyShowAd", false)
        if (onlyShowAd) {
            finish()
            overrideFadeTransition()
            return
        }
        val url = intent?.extras?.getString("url")
        val intentToMain = Intent(this@SplashActivity, MainActivity::class.java)
        // CLEAR_TOP removes activities above an existing MainActivity in the task instead of
        // stacking them on top of it.
        intentToMain.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intentToMain.setPackage(packageName)
        Log.i("msg1", "string 为 ${intentToMain.getStringExtra("exts1")}")
        startActivity(intentToMain)
        // MainActivity is started first, so the parsed jump opens above it.
        if (!TextUtils.isEmpty(url)) {
            val decodedUrl = try {
                // For example, "a%2Fb" decodes to "a/b"; a malformed escape such as "%zz" throws
                // and falls back to the raw string.
                URLDecoder.decode(url, "UTF-8")
            } catch (e: IllegalArgumentException) {
                Log.e("SplashActivity", "decode url failed: ${e.message}", e)
                // The url is non-empty here because of the isEmpty check, so orEmpty only
                // satisfies the nullable type.
                url.orEmpty()
            }
            JumpUtil.jumpToParsing(this@SplashActivity, decodedUrl)
        }
        finish()
        overrideFadeTransition()
    }


    fun showPrivacyDialog() {
        val dialog = PrivacyDialog.newInstance().setAgreeListener {
            //隐私政策
            MmkvStorage.putBoolean("is_agree_pri", true)
            // SDKs are initialized only after consent is granted and persisted.
            CustomApplication.getApplication().initSdks()
//跳转
            preloadAndOpen()
        }.setDisagreeListener {
            //不同意，直接退出
            finishAffinity()
        }.setUserAgreementListener {
            //跳转网页
            JumpUtil.jumpToUrl(null, ApiHost.getBaseUrl() + "app/user-agreement")
        }.setPrivacyPolicyListener {
            // Both legal pages are built by appending a path to ApiHost's base URL.
            JumpUtil.jumpToUrl(null, ApiHost.getBaseUrl() + "app/privacy-policy")
        }

        dialog.show(this@SplashActivity)
    }


    /**
     * This only delegates; the layout and view setup come from the base class through getLayoutId
     * and initView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

}
