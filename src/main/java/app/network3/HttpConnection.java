/*
 * Abstracts one HTTP exchange: the caller sets the method and headers, calls execute to get an
 * HttpResponse with code, headers and body stream, reads the response headers, and then calls
 * release. ConnectionFactory opens a connection for a URL, so callers depend only on these
 * interfaces.
 */
package app.network3;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.net.ProtocolException;
import java.util.List;
import java.util.Map;

public interface HttpConnection {

    int NONE = 0;

    void setRequestHeader(String key, String value);

    boolean setRequestMethod(@NonNull String method) throws ProtocolException;

    String getRequestHeader(String key);

    HttpResponse execute() throws IOException;

    Map<String, List<String>> getResponseHeaders();

    void release();

    interface HttpResponse {

        String getUrl();

        @Nullable
        String getHeaderField(String key);

        InputStream getInputStream() throws IOException;

        @Nullable
        Map<String, List<String>> getHeaderFields();

        int getResponseCode() throws IOException;

    }

    interface ConnectionFactory {

        HttpConnection open(String url) throws IOException;

    }
}
