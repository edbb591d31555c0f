/*
 * Builds a URL-encoded query string from a map of parameters.
 */
package url;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public final class UrlUtils {

    /** "k1=v1&k2=v2", each part URL-encoded in the charset; null when there is no parameter. */
    public static String encode(Map<String, String> params, String charset) {
        // A null map and an empty map both yield null, not an empty string.
        if (params == null || params.isEmpty()) return null;
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // The separator goes before every pair except the first, so {a=1, b=x y} in UTF-8
                // gives "a=1&b=x+y".
                if (sb.length() > 0) sb.append('&');
                sb.append(URLEncoder.encode(entry.getKey(), charset)).append('=')
                        .append(URLEncoder.encode(entry.getValue(), charset));
            }
        } catch (UnsupportedEncodingException e) {
            // An unknown charset name becomes an unchecked exception, so callers need no try
            // block.
            throw new IllegalArgumentException(e);
        }
        return sb.toString();
    }
}
