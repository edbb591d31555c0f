package app.util;

import android.util.Log;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mb.r_2;
import mb.v_2;

import ya.w;

import xd.l_2;
import xd.m_2;

import g7.EventTracker;
import z9.m1_2;
import z9.q0_2;

public final class UrlParams {

    public static final Companion Companion = new Companion((w) null);

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(w marker) {
            this();
        }

        @l_2
        public final HashMap<String, String> parseParams(@l_2 String paramsStr) {
            HashMap<String, String> params = new HashMap<>();
            if (paramsStr.length() > 0) {
                String query = v_2.v5(v_2.l5(paramsStr, "?", ""), "#", (String) null, 2, (Object) null);
                if (query.length() == 0) {
                    return params;
                }
                // A failure stops the loop, but pairs already stored are still returned.
                try {
                    for (String part : v_2.R4(query, new String[]{"&"}, false, 0, 6, (Object) null)) {
                        List keyValue = v_2.R4(part, new String[]{"="}, false, 2, 2, (Object) null);
                        // Parts that do not yield exactly two pieces are skipped without notice.
                        if (keyValue.size() == 2) {
                            String key = URLDecoder.decode((String) keyValue.get(0), "UTF-8");
                            Object rawValue = keyValue.get(1);
                            // escape stray '%' and keep '+' literal before decoding
                            String escapedValue = new r_2("%(?![0-9a-fA-F]{2})").m((CharSequence) rawValue, "%25");
                            // URLDecoder.decode reads '+' as a space and rejects '%' without two
                            // hex digits.
                            String value = URLDecoder.decode(new r_2("\\+").m(escapedValue, "%2B"), "UTF-8");
                            // A repeated key keeps its last value.
                            params.put(key, value);
                        }
                    }
                } catch (Exception e) {
                    Log.e("jdoe", "paramsException:" + e);
                    EventTracker.Companion.get().track(new q0_2[]{m1_2.a("paramsError", "paramsException:" + e)});
                }
            }
            return params;
        }

        @l_2
        public final String buildUrl(@l_2 String url, @m_2 Map<String, ? extends Object> map) {
            if (map != null && !map.isEmpty()) {
                StringBuilder sb = new StringBuilder(url);
                if (!v_2.T2(url, "?", false, 2, (Object) null)) {
                    sb.append("?");
                } else if (!v_2.J1(url, "&", false, 2, (Object) null)) {
                    sb.append("&");
                }
                for (Map.Entry entry : map.entrySet()) {
                    sb.append((String) entry.getKey());
                    sb.append("=");
                    // Null values are appended as the text "null".
                    sb.append(URLEncoder.encode(String.valueOf(entry.getValue())));
                    // Every pair, the last included, gets '&', so the result ends with a trailing
                    // '&'.
                    sb.append("&");
                }
                String result = sb.toString();
                return result;
            }
            // A null or empty map leaves the URL unchanged.
            return url;
        }
    }
}
