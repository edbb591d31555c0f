package params;

import java.util.LinkedHashMap;
import java.util.Map;

/** Query parameters for app.net.HttpClient.doGet, in insertion order. */
public class QueryParams {
    private final Map<String, Object> params = new LinkedHashMap<>();

    public Map<String, Object> getParams() {
        return params;
    }
}
