/*
 * Holds a response's header map, fixed at construction, and its status code, which is set
 * afterwards through setCode or the public field; no body is kept.
 */
package response;

import java.util.List;
import java.util.Map;

/** What app.net.HttpClient.sendRequest returns: headers and status code. */
public class ByteResponse {
    public final Map<String, List<String>> headers;
    public int code;

    public ByteResponse(Map<String, List<String>> headers) {
        this.headers = headers;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
