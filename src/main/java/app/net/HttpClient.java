/*
 * Builds request URLs and runs blocking HTTP calls over HttpURLConnection, each method opening and
 * disconnecting its own connection with no shared state. sendRequest takes its URL from buildUrl,
 * applies NetConfig timeouts and the request headers, may write a body, and returns only status
 * and headers as a ByteResponse. doGet instead takes a ready URL, appends QueryParams to it as raw
 * text, and returns a TextResponse whose body is filled only on HTTP 200.
 */
package app.net;

import config.NetConfig;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;

import request.Request;

import url.UrlUtils;

import response.TextResponse;
import response.ByteResponse;
import params.QueryParams;

public class HttpClient {

    public static String buildUrl(Request request) {
        String url = request.getBaseUrl().toString();
        if (!url.endsWith("/") && (request.getPath() == null || !request.getPath().startsWith("/"))) {
            url += "/";
        }

        if (request.getPath() != null) {
            url += request.getPath();
        }

        String query = UrlUtils.encode(request.getQuery(), "UTF-8");
        // A null result from UrlUtils.encode leaves the URL without a "?".
        if (query != null) {
            url += "?" + query;
        }
        return url;
    }


    public static TextResponse doGet(QueryParams gp, String url, Map<String, String> header) throws Exception {
        Iterator<String> iter = gp.getParams().keySet().iterator();
        String key;
        Object value;
        StringBuffer stringBuffer = new StringBuffer();
        // The first pair is prefixed with "?" and later pairs with "&". Keys and values are
        // appended as-is with no encoding, and their order follows the map's iteration. {a=1, b=x}
        // gives "?a=1&b=x".
        while (iter.hasNext()) {
            key = (String) iter.next();
            value = gp.getParams().get(key);
            //必须在?之后添加各种参数
            if (stringBuffer.toString().equals("")) {
                stringBuffer.append("?");
            } else {
                stringBuffer.append("&");
            }
            stringBuffer.append(key);
            stringBuffer.append("=");
            stringBuffer.append(value);
        }
        url = url + stringBuffer.toString();
        URL realUrl = new URL(url);
        HttpURLConnection connection = (HttpURLConnection) realUrl.openConnection();
        connection.setRequestMethod("GET");
        // header must not be null, since its entries are iterated directly.
        for (Map.Entry<String, String> entry : header.entrySet()) {
            connection.setRequestProperty(entry.getKey(), entry.getValue());
        }
        connection.connect();
        String body = null;
        InputStream in = null;
        BufferedReader reader = null;
        try {
            // For any status other than 200, the body stays null, but the code and headers are
            // still returned below.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                in = connection.getInputStream();
                // 放入流中
                reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
                // 声明字符串
                String line;
                // 用StringBuffer读取
                StringBuffer builder = new StringBuffer();
                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                    // Every line gets "\r\n", including the last, so the original line endings are
                    // replaced.
                    builder.append("\r\n");
                }
                body = builder.toString();
            }
        } catch (Exception e) {
            // On a read failure the connection is dropped before rethrowing, and finally still
            // closes the reader and then the stream.
            connection.disconnect();
            throw e;
        } finally {
            if (reader != null) {
                reader.close();
            }
            if (in != null) {
                in.close();
            }
        }

        // Headers and code come from the connection after the streams are closed.
        TextResponse response = new TextResponse(connection.getHeaderFields());
        response.setCode(connection.getResponseCode());
        response.setBody(body);
        connection.disconnect();
        return response;
    }


    /**
     * Writes request.getBody() as the request body unless the method is GET. The response body is
     * never read, and only headers and status code are returned.
     */
    public static ByteResponse sendRequest(Request request) throws Exception {
        URL realUrl = new URL(buildUrl(request));
        HttpURLConnection conn = (HttpURLConnection) realUrl.openConnection();
        conn.setRequestMethod(request.getMethod().toString());
        // Both timeouts come from NetConfig and apply to connect and to each read.
        conn.setConnectTimeout(NetConfig.CONNECT_TIMEOUT);
        conn.setReadTimeout(NetConfig.READ_TIMEOUT);
        conn.setDoOutput(!"GET".equals(request.getMethod()));
        conn.setDoInput(true);
        for (Map.Entry<String, String> entry : request.getHeaders().entrySet()) {
            conn.setRequestProperty(entry.getKey(), entry.getValue());
        }
        OutputStream out = null;
        try {
            if (conn.getDoOutput()) {
                out = conn.getOutputStream();
                out.write(request.getBody());
            }
            // Reading the headers sends the request; if writing or this step throws, finally still
            // closes the stream and disconnects.
            ByteResponse response = new ByteResponse(conn.getHeaderFields());
            response.setCode(conn.getResponseCode());
            return response;
        } finally {
            if (out != null) {
                out.close();
            }
            conn.disconnect();
        }
    }
}
