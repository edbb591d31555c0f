package response;

import java.util.List;
import java.util.Map;

/** What app.net.HttpClient.doGet returns: headers, status code and the body as text. */
public class TextResponse {
    public final Map<String, List<String>> headers;
    public int code;
    public String body;

    public TextResponse(Map<String, List<String>> headers) {
        this.headers = headers;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
