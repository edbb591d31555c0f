// Stand-in for TheRouter's Navigator (cn.therouter:router, not served here; the tree named it
// l9.f_2): one trip to a route. The url's query and the with*() values become the Intent's extras.
package com.therouter.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.therouter.TheRouter;

public class Navigator {
    private final String url;
    private final String path;
    private final Bundle extras = new Bundle();

    public Navigator(String url) {
        this.url = url;
        int query = url == null ? -1 : url.indexOf('?');
        path = query < 0 ? url : url.substring(0, query);
        if (query >= 0) {
            Uri uri = Uri.parse(url);
            for (String name : uri.getQueryParameterNames()) extras.putString(name, uri.getQueryParameter(name));
        }
    }

    public Navigator withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Navigator withInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    public String getUrl() {
        return url;
    }

    /** Starts the route's activity from context (the application's if null); false if there is no such route. */
    public boolean navigation(Context context) {
        Class<? extends Activity> activity = TheRouter.find(path);
        Context from = context != null ? context : TheRouter.getContext();
        if (activity == null || from == null) {
            Log.w("TheRouter", "no route for " + url);
            return false;
        }
        Intent intent = new Intent(from, activity).putExtras(extras);
        if (!(from instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        from.startActivity(intent);
        return true;
    }
}
