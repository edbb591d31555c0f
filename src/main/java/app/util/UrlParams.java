/*
 * Converts between URL query strings and key/value maps: parsing pulls the text between the first
 * '?' and the next '#', splits it into decoded pairs, and building appends map entries to a URL as
 * encoded pairs. The static urlParams entry point forwards to the shared Companion instance, and
 * nothing is stored between calls.
 */
package app.util;

import android.util.Log;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import tracker.EventTracker;

public final class UrlParams {

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /** The form Kotlin callers use. */
    @NotNull
    public static HashMap<String, String> urlParams(@NotNull String paramsStr) {
        return Companion.parseParams(paramsStr);
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final HashMap<String, String> parseParams(@NotNull String paramsStr) {
            HashMap<String, String> params = new HashMap<>();
            if (paramsStr.length() > 0) {
                // With no '?' the result is "", so input such as "a=1" yields an empty map.
                String afterQuery = StringsKt.substringAfter(paramsStr, "?", "");
                String query = StringsKt.substringBefore(afterQuery, "#", afterQuery);
                if (query.length() == 0) {
                    return params;
                }
                try {
                    for (String part : StringsKt.split(query, new String[]{"&"}, false, 0)) {
                        // A limit of 2 keeps later '=' in the value: "t=a=b" gives t to "a=b".
                        // Parts without '=' are dropped, and a repeated key keeps its last value.
                        List<String> keyValue = StringsKt.split(part, new String[]{"="}, false, 2);
                        if (keyValue.size() == 2) {
                            String key = URLDecoder.decode(keyValue.get(0), "UTF-8");
                            Object rawValue = keyValue.get(1);
                            // escape stray '%' and keep '+' literal before decoding
                            String escapedValue = new Regex("%(?![0-9a-fA-F]{2})").replace((CharSequence) rawValue, "%25");
                            String value = URLDecoder.decode(new Regex("\\+").replace(escapedValue, "%2B"), "UTF-8");
                            params.put(key, value);
                        }
                    }
                } catch (Exception e) {
                    // Pairs put before the failure stay in the map that is returned.
                    Log.e("jdoe", "paramsException:" + e);
                    EventTracker.Companion.get().track(new Pair[]{TuplesKt.to("paramsError", "paramsException:" + e)});
                }
            }
            return params;
        }

        @NotNull
        public final String buildUrl(@NotNull String url, @Nullable Map<String, ? extends Object> map) {
            if (map != null && !map.isEmpty()) {
                StringBuilder sb = new StringBuilder(url);
                // A URL that already has '?' gets '&' unless it ends with one.
                if (!StringsKt.contains(url, "?", false)) {
                    sb.append("?");
                } else if (!StringsKt.endsWith(url, "&", false)) {
                    sb.append("&");
                }
                for (Map.Entry entry : map.entrySet()) {
                    // Keys are appended unencoded, and a null value becomes "null".
                    sb.append((String) entry.getKey());
                    sb.append("=");
                    sb.append(URLEncoder.encode(String.valueOf(entry.getValue())));
                    sb.append("&");
                }
                // Every pair ends with '&', so ("x", {a: 1}) gives "x?a=1&".
                String result = sb.toString();
                return result;
            }
            return url;
        }
    }
}
