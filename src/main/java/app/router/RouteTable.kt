package app.router

import android.content.Context
import com.pelvelio.common.view.NetErrorResolveActivity
import com.pelvelio.common.web.webview.WebViewActivity
import com.pelvelio.features.ui.activity.zalvalix.FloatZalvalixSettingActivity
import com.pelvelio.features.ui.activity.zalvalix.TeleFloatHomeActivity
import com.pelvelio.features.ui.activity.zalvalix.TextZalvalixHoriActivity
import com.pelvelio.features.ui.activity.zalvalix.TextZalvalixVertActivity
import com.pelvelio.features.ui.activity.zalvalix.VideoRecordTxActivity
import com.pelvelio.features.ui.activity.zalvalix.VideoSaveTxActivity
import com.pelvelio.qdbrother.ui.LoginActivity
import com.pelvelio.qdbrother.ui.MainActivity
import com.therouter.TheRouter

/** The screens behind the route paths the app opens. A path not listed here is a router miss. */
object RouteTable {
    @JvmStatic
    fun register(context: Context) {
        TheRouter.init(context)
        TheRouter.register(AppRoutes.HomeRoutes.appLaunchPath, MainActivity::class.java)
        TheRouter.register(AppRoutes.HomeRoutes.homeIndexPath, MainActivity::class.java)
        TheRouter.register(AppRoutes.CommonRoutes.webViewActivityPath, WebViewActivity::class.java)
        TheRouter.register(AppRoutes.CommonRoutes.networkResolvePath, NetErrorResolveActivity::class.java)
        TheRouter.register(AppRoutes.LoginRoutes.loginActivityPath, LoginActivity::class.java)
        TheRouter.register(AppRoutes.FeatureRoutes.teleproTextvertPath, TextZalvalixVertActivity::class.java)
        TheRouter.register(AppRoutes.FeatureRoutes.teleproTexthoriPath, TextZalvalixHoriActivity::class.java)
        TheRouter.register(AppRoutes.FeatureRoutes.video1RecordTxPath, VideoRecordTxActivity::class.java)
        TheRouter.register(AppRoutes.FeatureRoutes.video1SaveTxPath, VideoSaveTxActivity::class.java)
        TheRouter.register(AppRoutes.FeatureRoutes.teleproFloatsettingPath, TeleFloatHomeActivity::class.java)
        TheRouter.register(AppRoutes.FeatureRoutes.teleproFloatpermissionPath, FloatZalvalixSettingActivity::class.java)
    }
}
