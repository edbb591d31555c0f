package app.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import app.login.LoginManager
import app.network.ApiHost
import app.router.JumpParamsBuilder
import com.therouter.TheRouter

class JumpUtil {

    companion object {
        const val SCHEME = "sampleapp"

        /** Length of "sampleapp://". */
        const val SCHEME_OFFSET = 11

        const val SERVICE_PATH = "/service"

        const val SERVICE_PATH_LENGTH = 8

        /**
         * sampleapp://<group>/service<path>?<query> opens the route <group><path> with the query.
         * Any other URL goes to jumpToParsing.
         */
        fun jumpToServiceUrl(context: Context? = null, url: String) {
            val schemeIndex = url.indexOf("$SCHEME://")
            val serviceIndex = url.indexOf(SERVICE_PATH)
            if (schemeIndex == -1 || serviceIndex == -1) {
                jumpToParsing(context, url)
                return
            }
            var queryIndex = url.indexOf("?")
            if (queryIndex == -1) {
                queryIndex = url.length
            }
            val route = url.substring(SCHEME_OFFSET, serviceIndex) +
                    url.substring(serviceIndex + SERVICE_PATH_LENGTH, queryIndex)
            val params = UrlParams.urlParams(url)
            val navigator = TheRouter.build(route)
            for ((key, value) in params) {
                navigator.withString(key, value)
            }
            navigator.navigation(null)
        }

        /** The form the code calls with `text =`. */
        fun jumpToServiceUrl(text: String) = jumpToServiceUrl(null, text)

        fun jumpToUrl(context: Context? = null, url: String?) {
            if (url == null) {
                return
            }
            try {
                // Exceptions from either path are caught below and only logged.
                if (url.startsWith("$SCHEME://service")) {
                    jumpToServiceUrl(null, url)
                } else {
                    jumpToParsing(null, url)
                }
            } catch (e: Exception) {
                LogHelper.logVerbose("JumpUtil_jumpToParsing", e.message)
            }
        }

        fun openExternalUrl(url: String?) {
            if (url == null) {
                return
            }
            try {
                val intent = Intent()
                intent.data = Uri.parse(url)
                intent.action = Intent.ACTION_VIEW
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // Any failure here, including no initialised tracker or no top activity, ends up
                // as a centered toast.
                ForegroundTracker.requireInstance().topActivity.startActivity(intent)
            } catch (th: Throwable) {
                ToastUtils.showCenter(th.message)
            }
        }

        fun jumpToParsing(context: Context?, url: String?) {
            AppLog.debugWithTag("@@XX", "JumpUtil:jumpToParsing:$url")
            if (url.isNullOrEmpty()) {
                return
            }
            try {
                // Also matches "https". Query params are copied first, then "url" is set to the
                // full URL, and the login tag is set from needLogin, which may be null.
                if (url.startsWith("http")) {
                    val params = UrlParams.urlParams(url)
                    val navigator = TheRouter.build("/web/webviewActivity")
                    for ((key, value) in params) {
                        navigator.withString(key, value)
                    }
                    navigator.withString("url", url)
                    navigator.withString("*web_login_tag*", params["needLogin"])
                    Log.e("dev", "jumtp:" + navigator.url)
                    navigator.navigation(null)
                    return
                }
                if (url.startsWith("$SCHEME://")) {
                    // These URLs go straight to an external intent. Only "/mini/page" with
                    // needLogin=1 and no logged-in user is sent to the login page instead.
                    if (url.contains("/mini/page") || url.contains("/browser")) {
                        if (url.contains("/mini/page") && url.contains("needLogin=1") && !LoginManager.INSTANCE.isLoggedIn) {
                            jumpToParsing(context, ApiHost.getBaseUrl() + "app/login")
                        } else {
                            jumpToFullPath(url)
                        }
                        return
                    }
                    val schemeEnd = url.indexOf("://")
                    val route = url.substring(schemeEnd + 2, if (url.contains("?")) url.indexOf("?") else url.length)
                    val routeParams = UrlParams.urlParams(url)
                    jumpToRouteWith(route) {
                        for ((key, value) in routeParams) {
                            putString(key, value)
                        }
                    }
                    return
                }
                // The full string is passed as both path and URL; the router drops the query
                // from the path.
                if (url.startsWith("/")) {
                    jumpToPathWithParams(url, url)
                    return
                }
                // Any other scheme falls through to a plain VIEW-less intent with the new-task
                // flag.
                val intent = Intent()
                intent.data = Uri.parse(url)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                ForegroundTracker.requireInstance().topActivity.startActivity(intent)
            } catch (e: Exception) {
                LogHelper.logVerbose("JumpUtil_jumpToParsing", e.message)
            }
        }

        /**
         * The action, if given, fills the route's extras before the jump.
         */
        fun jumpToRouteWith(url: String, action: (JumpParamsBuilder.() -> Unit)? = null) {
            AppLog.instance.infoWithTag("JumpUtil", "url = $url")
            val navigator = TheRouter.build(url)
            action?.invoke(JumpParamsBuilder(navigator))
            navigator.navigation(null)
        }

        fun jumpToRoute(path: String?) {
            AppLog.instance.infoWithTag("JumpUtil", "url = $path")
            TheRouter.build(path).navigation(null)
        }

        fun jumpToPathWithParams(path: String, url: String) {
            val params = UrlParams.urlParams(url)
            val navigator = TheRouter.build(path)
            for ((key, value) in params) {
                navigator.withString(key, value)
            }
            navigator.navigation(null)
        }

        /**
         * Not wrapped in try, so a missing tracker or top activity throws back to the caller.
         */
        fun jumpToFullPath(url: String) {
            Log.e("dev", "fullPath:$url")
            val intent = Intent()
            intent.data = Uri.parse(url)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            ForegroundTracker.requireInstance().topActivity.startActivity(intent)
        }

        /** The other forms the code calls. */
        fun jumpTo(route: String, action: JumpParamsBuilder.() -> Unit) = jumpToRouteWith(route, action)

        fun jumpTo(target: String) = jumpToUrl(null, target)

        fun jumpTo(context: Context?, url: String?) = jumpToUrl(context, url)

        fun openLink(context: Context?, url: String?) = jumpToUrl(context, url)

        fun jump(route: String, filler: (JumpParamsBuilder.() -> Unit)? = null) = jumpToRouteWith(route, filler)

        fun jump(context: Context? = null, content: String) = jumpToUrl(context, content)
    }
}
