/*
 * Wraps the WeChat Open SDK with one IWXAPI held in the companion object, plus helpers that open a
 * mini program and send authorization requests. Every helper goes through getApi, which creates
 * and registers the API on first use with the application instance from IBaseApp. The helpers
 * check first that WeChat is installed, and the two auth calls also check the network; on failure
 * they show a toast and return. The two SendAuth requests differ only in their state value and in
 * how installation is checked.
 */
package com.pelvelio.common.wx

import android.content.Context
import android.util.Log
import app.util.NetworkUtils
import app.util.ToastUtils
import com.pelvelio.ibase.IBaseApp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * @describe: 微信授权登录
 */
class WeiXinUtils {

    companion object {

        const val TRANSACTION_LOGIN_HOME_WX = "transaction_LoginHomeActivityWeixin"

        /**
         * Volatile so an instance set by registerWxSDK on one thread is seen by getApi on another.
         */
        @Volatile
        private var wxApi: IWXAPI? = null

        @JvmStatic
        fun getApi(): IWXAPI {
            // registerWxSDK assigns wxApi before registering, so its own getApi call finds the
            // field set; the !! relies on that assignment.
            if (wxApi == null) registerWxSDK()
            return wxApi!!
        }

        fun goToMiniProgram(
            mMiniProgramPath: String, userName: String? = null
        ): Boolean {
            Log.e("fwj", "mMiniProgramPath:" + mMiniProgramPath)
            // Returns false without sending when WeChat isn't found; true only means the request
            // was handed to the SDK.
            if (isWeiXinAvilible(IBaseApp.getInstance()).not()) {
                ToastUtils.showCenter("您没有安装微信")
                return false
            }
            val req = WXLaunchMiniProgram.Req()
            // A null or empty userName falls back to the fixed default id.
            req.userName =
                if (userName.isNullOrEmpty()) "YOUR_MINI_PROGRAM_ID" else userName // 填小程序原始id
            req.path = mMiniProgramPath
            // Always opens the release build of the mini program.
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_RELEASE
            getApi().sendReq(req)
            return true
        }

        //检测微信是否可以使用
        fun isWeiXinAvilible(context: Context): Boolean {
            // Asks the SDK first; only if it says no is the installed package list scanned for
            // WeChat's package name, and either check passing counts as available.
            if (getApi().isWXAppInstalled) return true
            val packageManager = context.packageManager // 获取packagemanager
            val pinfo = packageManager.getInstalledPackages(0)// 获取所有已安装程序的包信息
            for (i in pinfo.indices) {
                val pn = pinfo[i].packageName
                if (pn == "com.tencent.mm") {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun registerWxSDK() {
            // The third argument, true, turns on the SDK's signature check.
            wxApi = WXAPIFactory.createWXAPI(
                IBaseApp.getInstance(), "YOUR_WX_APP_ID", true
            )
            //将应用的appId注册到微信开放平台
            getApi().registerApp("YOUR_WX_APP_ID")
        }

        /**
         * 微信登录授权：获取个人信息
         */
        fun weChatAuthorization(transaction: String) {
            if (!NetworkUtils.isNetworkConnected()) {
                ToastUtils.showCenter("你的网络不太顺畅")
                return
            }
            if (isWeiXinAvilible(IBaseApp.getInstance())) {
                // The SDK echoes transaction and state back in its response, letting the receiver
                // tell which flow sent it and whether it was authorization or login.
                val req = SendAuth.Req().apply {
                    this.transaction = transaction
                    scope = "snsapi_userinfo"
                    state = "wx_state_authorization"
                }
                getApi().sendReq(req)
            } else {
                ToastUtils.showCenter("您没有安装微信")
            }

        }

        /**
         * 微信登录
         */
        fun weChatLogin(transaction: String) {
            if (!NetworkUtils.isNetworkConnected()) {
                ToastUtils.showCenter("你的网络不太顺畅")
                return
            }
            // Unlike weChatAuthorization, this only asks the SDK and skips the package-list
            // fallback in isWeiXinAvilible.
            if (getApi().isWXAppInstalled) {
                val req = SendAuth.Req().apply {
                    this.transaction = transaction
                    scope = "snsapi_userinfo"
                    state = "wx_state_login"
                }
                getApi().sendReq(req)
            } else {
                ToastUtils.showCenter("您没有安装微信")
            }
        }
    }

}
