// Stand-in for TheRouter (cn.therouter:router, not served here; the tree named it e9.h and l9.f_2):
// a registry of route path -> activity class that the app fills with register().
package com.therouter;

import android.app.Activity;
import android.content.Context;

import com.therouter.router.Navigator;

import java.util.HashMap;
import java.util.Map;

public class TheRouter {
    private static final Map<String, Class<? extends Activity>> routes = new HashMap<>();
    private static Context context;

    /** Keeps the application context, which starts a route when navigation() is given none. */
    public static void init(Context context) {
        TheRouter.context = context.getApplicationContext();
    }

    public static synchronized void register(String path, Class<? extends Activity> activity) {
        routes.put(path, activity);
    }

    public static Navigator build(String url) {
        return new Navigator(url);
    }

    public static synchronized Class<? extends Activity> find(String path) {
        return routes.get(path);
    }

    public static Context getContext() {
        return context;
    }
}
