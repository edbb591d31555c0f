/*
 * Starts the app and its SDKs. In the main process, onCreate sets up MMKV, LiveEventBus, the two
 * network hosts, Bugly, routing and the service registry right away. The video licence, Umeng
 * analytics and cloud logging start only once the stored "is_agree_pri" flag is true. initSdks
 * runs at most once because of a volatile flag. The Umeng step then resolves a device id from the
 * OAID, with fallbacks, and keeps it in LoginManager and MMKV. attachBaseContext gives each
 * non-main process its own WebView data directory suffix.
 */
package com.pelvelio.qdbrother

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import android.util.Log

import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvelio.ibase.IBaseApp
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import com.tencent.ugc.TXUGCBase
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

import java.util.UUID

import okhttp3.Interceptor

import app.util.AppLog
import util.AppState
import app.util.CommonTools
import app.util.DeviceId
import app.util.MmkvStorage

import app.network.ApiHost
import http.NetInterceptor
import app.network2.NetManager

import app.login.LoginManager
import app.router.RouteTable

import web.jsbridge.SignInterceptor

import registry.ServiceRegistry
import provider.AppServiceProvider

import cloudlog.CloudLogConfig
import cloudlog.CloudLogCredential
import cloudlog.CloudLogger

class CustomApplication : IBaseApp() {

    /** SDK 是否已初始化，防止重复初始化 */
    @Volatile
    private var sdkInitialized = false

    /** 全局 Application 实例 */
    companion object {
        private var instance2: CustomApplication? = null
        fun getApplication(): CustomApplication {
            // instance2 is assigned only in onCreate, so calling this earlier throws a
            // NullPointerException.
            return instance2!!
        }
    }

    /** Application 初始化 */
    override fun onCreate() {
        super.onCreate()
        instance2 = this
        // Other processes of the app skip both module setup and SDK setup.
        if (AppState.isMainProcess(this)) {
            initModules()
            // This read comes after initModules, which has already called MMKV.initialize; when
            // the flag is false or absent, initSdks is not called here.
            val isAgreePri = MmkvStorage.getBoolean("is_agree_pri", false)
            if (isAgreePri) {
                initSdks()
            }
        }
    }

    /**
     * 初始化 SDK：音视频、友盟、云日志
     * 只会执行一次
     */
    fun initSdks() {
        if (sdkInitialized) return
        sdkInitialized = true
        initVideoLicense()
        // Passing false takes the full UMConfigure.init path rather than preInit.
        initUmeng(false)
        initCloudLog()
    }

    /** 云日志 */
    private fun initCloudLog() {
        val config = CloudLogConfig(
            "https://ap-shanghai.cls.tencentcs.com",
            "YOUR_CLS_TOPIC_ID",
            CloudLogCredential(
                "YOUR_CLS_SECRET_ID",
                "YOUR_CLS_SECRET_KEY",
            )
        )
        config.setEnabled(true)
        config.addField("app_version", "1.0.0")
        CloudLogger.initialize(this, config)
        // initialize must run before getInstance, and attach binds the logger to this Application.
        CloudLogger.getInstance(this).attach(this)
    }

    private fun onOaidReceived(oaid: String?) {
        Log.e("fwj", "oaid:$oaid")
        var deviceId = oaid
        // A null OAID, or one made only of '0' characters, counts as unusable and falls back to
        // DeviceId.
        if (deviceId == null || deviceId.replace("0", "").isEmpty()) {
            Log.w("fwj", "oaid 为空或全为0，尝试获取 AndroidId/UUID 兜底")
            deviceId = DeviceId.getDeviceId(this)
        }
        // As a last resort a random UUID is used, so every path ends with a non-empty id.
        if (deviceId.isNullOrEmpty()) {
            deviceId = UUID.randomUUID().toString()
        }

        Log.e("fwj", "deviceId:" + deviceId)
        // The same id goes both to LoginManager and to the "login_oaid" key.
        LoginManager.oaid = deviceId
        MmkvStorage.putString("login_oaid", deviceId)
    }

    /** 友盟oaid */
    fun initOaid() {
        var pre_deviceId = LoginManager.INSTANCE.getOaid()
        Log.e("fwj", "pre_deviceId:$pre_deviceId")
        // 判断oaid是否为空
        if (pre_deviceId.isNullOrEmpty()) {
            UMConfigure.getOaid(this) { oaid ->
                onOaidReceived(oaid)
            }
        }
    }

    /** 配置 LiveEventBus：观察者仅在生命周期活跃时接收消息 */
    private fun initLiveEventBus() {
        LiveEventBus
            .config()
            .lifecycleObserverAlwaysActive(false)
    }

    /** 初始化 mmkv */
    private fun initMmkv() {
        MMKV.initialize(this)
        AppLog.instance.info("mmkv dir = ${MMKV.getRootDir()}")
    }

    /**
     * 初始化基础模块
     * mmkv、LiveEventBus、网络库、Bugly 等
     */
    protected fun initModules() {
        // initMmkv goes first so that MMKV is ready before onCreate reads the consent flag.
        initMmkv()
        initLiveEventBus()
        initNetwork()
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)
        SignInterceptor.initialize()
        RouteTable.register(this)
        ServiceRegistry.register(AppServiceProvider())
    }

    /** 网络库双域名预实例化 */
    private fun initNetwork() {
        ApiHost.initHosts()
        // NetInterceptor is added only after the primary host is registered, and the secondary
        // host is registered with a list that holds it.
        val interceptors = mutableListOf<Interceptor>()
        NetManager.get().registerBaseUrl(ApiHost.getPrimaryHost(), interceptors)
        interceptors.add(NetInterceptor())
        NetManager.get().registerBaseUrl(ApiHost.getSecondaryHost(), interceptors)
        // 网络状态变化通知 NetworkOb 页面
        (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = LiveEventBus.get("on_net_work_enable_change", Boolean::class.java).post(true)
            override fun onLost(network: Network) = LiveEventBus.get("on_net_work_enable_change", Boolean::class.java).post(false)
        })
        AppLog.debugWithTag("Net", "网络库双域名预实例化完成")
    }

    /** 初始化 video 获取 licence */
    fun initVideoLicense() {
        Log.e("fwj", "1111111初始化音视频")
        TXUGCBase.getInstance().setLicence(this, "YOUR_TXUGC_LICENCE_URL", "YOUR_TXUGC_LICENCE_KEY");
    }

    /** 初始化友盟 */
    fun initUmeng(isPre: Boolean) {
        val channel = CommonTools.getAppName()
        // With isPre true only preInit runs and page collection is not set; both paths end in
        // initOaid.
        if (isPre) {
            UMConfigure.preInit(
                this, "YOUR_UMENG_APP_KEY",
                channel
            )
        } else {
            UMConfigure.init(
                this, "YOUR_UMENG_APP_KEY",
                channel, UMConfigure.DEVICE_TYPE_PHONE, null
            )
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        }
        initOaid()
    }

    /** attachBaseContext 方法 */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Application.getProcessName and setDataDirectorySuffix both need API 28 (P).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = Application.getProcessName()
            // Android forbids processes from sharing one WebView data directory, so a name such as
            // "pkg:web" becomes the suffix "pkg_web".
            if (packageName != processName) {
                // 非主进程为 WebView 设置独立的数据目录后缀
                var processName = if (processName.isNullOrEmpty()) packageName else processName.replace(":", "_")
                // Each WebView gets its own try, so a failure in the Tencent X5 WebView does not
                // skip the system WebView.
                try {
                    com.tencent.smtt.sdk.WebView.setDataDirectorySuffix(processName)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    android.webkit.WebView.setDataDirectorySuffix(processName)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
