package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import app.login.LoginManager;
import app.network.ApiHost;
import com.therouter.TheRouter;
import com.therouter.router.Navigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class JumpUtil {
    @NotNull
    public static final String SCHEME = "sampleapp";

    public static final int SCHEME_OFFSET = 11;

    @NotNull
    public static final String SERVICE_PATH = "/service";

    /**
     * Length of /service, matching the literal 8 that jumpToServiceUrl adds to the service index.
     */
    public static final int SERVICE_PATH_LENGTH = 8;

    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * Each static entry point forwards its arguments unchanged to the shared Companion.
     */
    public static final void jumpToServiceUrl(@Nullable Context context, @NotNull String url) { Companion.jumpToServiceUrl(context, url); }

    public static final void jumpToUrl(@Nullable Context context, @Nullable String url) { Companion.jumpToUrl(context, url); }

    public static final void jumpToParsing(@Nullable Context context, @Nullable String url) { Companion.jumpToParsing(context, url); }

    public static final void jumpToRoute(@Nullable String url) { Companion.jumpToRoute(url); }

    public static final void openExternalUrl(@Nullable String url) { Companion.openExternalUrl(url); }

    /** The other names the code calls. */
    public static final void jumpTo(@NotNull String route, @Nullable Function1<? super Navigator, Unit> action) { Companion.jumpToRouteWith(route, action); }

    public static final void jumpTo(@Nullable Context context, @Nullable String url) { Companion.jumpToUrl(context, url); }

    public static final void jump(@NotNull String route, @Nullable Function1<? super Navigator, Unit> action) { Companion.jumpToRouteWith(route, action); }

    public static final void jump(@Nullable Context context, @Nullable String url) { Companion.jumpToUrl(context, url); }

    public static final void openLink(@Nullable Context context, @Nullable String url) { Companion.jumpToUrl(context, url); }

    public static final class Companion {
        public Companion() {
        }

        public final void jumpToServiceUrl(@Nullable Context context, @NotNull String url) {
            int schemeIndex = url.indexOf("sampleapp://");
            int serviceIndex = url.indexOf("/service");
            // Unless the scheme and /service both appear somewhere in the string, handling passes
            // to jumpToParsing.
            if (schemeIndex != -1 && serviceIndex != -1) {
                int queryIndex = url.indexOf("?");
                StringBuilder builder = new StringBuilder();
                String substring = url.substring(11, serviceIndex);
                StringBuilder append = builder.append(substring);
                int pathStart = serviceIndex + 8;
                // With no query string, the suffix runs to the end of the URL.
                if (queryIndex == -1) {
                    queryIndex = url.length();
                }
                String substring2 = url.substring(pathStart, queryIndex);
                String route = append.append(substring2).toString();
                Map<String, String> params = UrlParams.Companion.parseParams(url);
                Navigator navigator = TheRouter.build(route);
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    navigator.withString(entry.getKey(), entry.getValue());
                }
                // Navigates with a null context, so this branch never uses the context argument.
                navigator.navigation(null);
            } else {
                jumpToParsing(context, url);
            }
        }

        /**
         * A null URL is ignored. Both branches get a null context, and any exception they throw
         * ends at LogHelper.logVerbose, so a bad URL produces no navigation and no error for the
         * caller.
         */
        public final void jumpToUrl(@Nullable Context context, @Nullable String url) {
            if (url == null) {
                return;
            }
            try {
                if (url.startsWith("sampleapp://service")) {
                    jumpToServiceUrl(null, url);
                } else {
                    jumpToParsing(null, url);
                }
            } catch (Exception e) {
                LogHelper.logVerbose("JumpUtil_jumpToParsing", e.getMessage());
            }
        }

        /**
         * Starts a view intent for the URL from the top activity. Any Throwable, such as one from
         * an uninitialised tracker, a null top activity or no app able to handle the URL, is shown
         * as a centred toast with its message instead of propagating.
         */
        public final void openExternalUrl(@Nullable String url) {
            if (url == null) {
                return;
            }
            Throwable failure = null;
            try {
                Intent intent = new Intent();
                intent.setData(Uri.parse(url));
                intent.setAction("android.intent.action.VIEW");
                intent.setFlags(268435456);
                ForegroundTracker.requireInstance().getTopActivity().startActivity(intent);
            } catch (Throwable th) {
                failure = th;
            }
            if (failure != null) {
                ToastUtils.INSTANCE.showCenter(failure.getMessage());
            }
        }

        public final void jumpToParsing(@Nullable Context context, @Nullable String url) {
            AppLog.debugWithTag("@@XX", "JumpUtil:jumpToParsing:" + url);
            if (url == null) {
                return;
            }
            try {
                // An empty URL returns without navigating; because of the surrounding try, any
                // exception below goes only to LogHelper.
                if (url.length() == 0) {
                    return;
                }
                // Query parameters become extras first; then url carries the whole link, replacing
                // any query parameter of that name. The needLogin parameter, or null when it is
                // absent, is copied under the web login key.
                if (url.startsWith("http")) {
                    HashMap<String, String> params = UrlParams.Companion.parseParams(url);
                    Navigator navigator = TheRouter.build("/web/webviewActivity");
                    for (Map.Entry<String, String> entry : params.entrySet()) {
                        navigator.withString(entry.getKey(), entry.getValue());
                    }
                    navigator.withString("url", url);
                    navigator.withString("*web_login_tag*", params.get("needLogin"));
                    Log.e("dev", "jumtp:" + navigator.getUrl());
                    navigator.navigation(null);
                    return;
                }
                if (url.startsWith("sampleapp://")) {
                    // These URLs go straight to an external intent. Only "/mini/page" with
                    // needLogin=1 and no logged-in user is sent to the login page instead.
                    if (url.contains("/mini/page") || url.contains("/browser")) {
                        if (url.contains("/mini/page") && url.contains("needLogin=1") && !LoginManager.INSTANCE.isLoggedIn()) {
                            // Recurses with the ApiHost base URL plus app/login, so the login page
                            // is handled by whichever branch that string matches.
                            jumpToParsing(context, ApiHost.getBaseUrl() + "app/login");
                            return;
                        } else {
                            jumpToFullPath(url);
                            return;
                        }
                    }
                    int schemeEnd = url.indexOf("://");
                    String route = url.substring(schemeEnd + 2, url.contains("?") ? url.indexOf("?") : url.length());
                    HashMap<String, String> routeParams = UrlParams.Companion.parseParams(url);
                    // ParsingParamsSetter adds each query parameter as a string extra before
                    // jumpToRouteWith navigates.
                    jumpToRouteWith(route, new ParsingParamsSetter(routeParams));
                    return;
                }
                if (url.startsWith("/")) {
                    // A string starting with a slash is used whole as the router path, query
                    // string included, and its parameters are also added as extras.
                    jumpToPathWithParams(url, url);
                    return;
                }
                // Any other string goes to the system as an intent with the URL as data and no
                // action set, started from the top activity.
                Intent intent = new Intent();
                intent.setData(Uri.parse(url));
                intent.setFlags(268435456);
                ForegroundTracker.requireInstance().getTopActivity().startActivity(intent);
            } catch (Exception e) {
                LogHelper.logVerbose("JumpUtil_jumpToParsing", e.getMessage());
            }
        }

        /**
         * Kotlin function object that applies a fixed parameter map to a Navigator; invoke casts
         * its argument, so it must be called with a Navigator.
         */
        public static final class ParsingParamsSetter extends Lambda implements Function1 {
            public final HashMap<String, String> params;

            public ParsingParamsSetter(HashMap<String, String> hashMap) {
                super(1);
                this.params = hashMap;
            }

            public final void applyParams(@NotNull Navigator builder) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    builder.withString(entry.getKey(), entry.getValue());
                }
            }

            @Override
            public Object invoke(Object obj) {
                applyParams((Navigator) obj);
                return Unit.INSTANCE;
            }
        }

        /**
         * Logs the route, lets the optional action configure the Navigator, then navigates with a
         * null context; a null action navigates with no extras.
         */
        public final void jumpToRouteWith(@NotNull String url, @Nullable Function1<? super Navigator, Unit> action) {
            AppLog.instance.infoWithTag("JumpUtil", "url = " + url);
            Navigator navigator = TheRouter.build(url);
            if (action != null) {
                action.invoke(navigator);
            }
            navigator.navigation(null);
        }

        public final void jumpToRoute(@Nullable String url) {
            AppLog.instance.infoWithTag("JumpUtil", "url = " + url);
            TheRouter.build(url).navigation(null);
        }

        /**
         * The router path and the URL that supplies the parameters are separate arguments;
         * jumpToParsing passes the same string as both.
         */
        public final void jumpToPathWithParams(@NotNull String path, @NotNull String url) {
            Map<String, String> params = UrlParams.Companion.parseParams(url);
            Navigator navigator = TheRouter.build(path);
            for (Map.Entry<String, String> entry : params.entrySet()) {
                navigator.withString(entry.getKey(), entry.getValue());
            }
            navigator.navigation(null);
        }

        /**
         * Exceptions are not caught in this method; when called from jumpToParsing they reach that
         * method's catch block.
         */
        public final void jumpToFullPath(String url) {
            Intent intent;
            Log.e("dev", "fullPath:" + url);
            intent = new Intent();
            intent.setData(Uri.parse(url));
            intent.setFlags(268435456);
            ForegroundTracker.requireInstance().getTopActivity().startActivity(intent);
        }
    }
}
