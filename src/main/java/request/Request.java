/*
 * Holds the parts of one HTTP request in final fields: base URL, path, query map, method name,
 * header map and raw body bytes. The constructor stores each argument as given, and the getters
 * return those same objects. The maps and the byte array are therefore shared with whoever built
 * the request, and changes made to them through either side show up in both.
 */
package request;

import java.util.Map;

/** A request for app.net.HttpClient.sendRequest: base URL, path, query, method, headers and body. */
public class Request {
    private final String baseUrl;
    private final String path;
    private final Map<String, String> query;
    private final String method;
    private final Map<String, String> headers;
    private final byte[] body;

    public Request(String baseUrl, String path, Map<String, String> query, String method,
            Map<String, String> headers, byte[] body) {
        this.baseUrl = baseUrl;
        this.path = path;
        this.query = query;
        this.method = method;
        this.headers = headers;
        this.body = body;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getPath() {
        return path;
    }

    public Map<String, String> getQuery() {
        return query;
    }

    public String getMethod() {
        return method;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public byte[] getBody() {
        return body;
    }
}
