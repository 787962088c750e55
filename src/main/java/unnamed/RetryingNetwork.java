/*
 * Implements Volley's Network by executing a request through an HTTP stack and turning the reply
 * into a NetworkResponse. Each loop pass adds headers derived from the request's cache entry and
 * returns early on 304. Otherwise it reads the body through the shared buffer pool and treats
 * statuses outside 200 to 299 as an IOException. Every IOException goes to RequestLogger, and the
 * loop ends only by returning or by an exception leaving one of those calls.
 */
package unnamed;

import android.os.SystemClock;

import com.android.volley.Header;
import com.android.volley.Network;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.ByteArrayPool;
import com.android.volley.toolbox.HttpResponse;
import com.android.volley.toolbox.HttpStack;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class RetryingNetwork implements Network {

    private static final int DEFAULT_BUFFER_SIZE = 4096;
    @Deprecated
    public final HttpStack httpStack;
    private final BaseHttpStack connection;
    public final ByteArrayPool bufferPool;

    @Deprecated
    public RetryingNetwork(HttpStack httpStack) {
        this(httpStack, new ByteArrayPool(4096));
    }

    @Deprecated
    public static Map<String, String> toHeaderMap(Header[] headers) {
        // Keys compare case-insensitively, so names differing only in case share one entry and the
        // later value wins; for example Content-Type and content-type collapse into one key.
        TreeMap<String, String> result = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (int i = 0; i < headers.length; i++) {
            result.put(headers[i].getName(), headers[i].getValue());
        }
        return result;
    }

    @Override
    public NetworkResponse performRequest(Request<?> request) throws VolleyError {
        // Taken once before the loop, so durations logged or returned after a retry cover every
        // attempt, not just the last.
        long requestStart = SystemClock.elapsedRealtime();
        while (true) {
            // Reset on each pass so handleException never sees a previous attempt's response or
            // body; whatever this attempt has not reached yet stays null.
            List<Header> responseHeaders = Collections.emptyList();
            byte[] responseContents = null;
            HttpResponse httpResponse = null;
            try {
                Map<String, String> headers = HeaderParser.parseHeaders(request.getCacheEntry());
                httpResponse = connection.executeRequest(request, headers);
                int statusCode = httpResponse.getStatusCode();
                responseHeaders = httpResponse.getHeaders();
                // A 304 returns before any body is read.
                if (statusCode == 304) {
                    long requestDurationMs = SystemClock.elapsedRealtime();
                    return RequestLogger.notModified(request, requestDurationMs - requestStart, responseHeaders);
                }
                InputStream inputStream = httpResponse.getContent();
                if (inputStream != null) {
                    responseContents = RequestLogger.readBody(inputStream, httpResponse.getContentLength(), bufferPool);
                } else {
                    responseContents = new byte[0];
                }
                long requestDurationMs2 = SystemClock.elapsedRealtime();
                RequestLogger.logResponse(requestDurationMs2 - requestStart, request, responseContents, statusCode);
                // Non-2xx replies are logged with their body first, then sent down the same
                // IOException path as transport failures, where handleException still gets the
                // body and the response.
                if (statusCode < 200 || statusCode > 299) {
                    throw new IOException();
                }
                return new NetworkResponse(statusCode, responseContents, false, SystemClock.elapsedRealtime() - requestStart, responseHeaders);
            } catch (IOException exception) {
                RequestLogger.retry(request, RequestLogger.handleException(request, exception, requestStart, httpResponse, responseContents));
            }
        }
    }

    @Deprecated
    public RetryingNetwork(HttpStack httpStack, ByteArrayPool pool) {
        this.httpStack = httpStack;
        // Legacy stacks are wrapped so performRequest only uses the BaseHttpStack interface.
        this.connection = new HttpStackAdapter(httpStack);
        this.bufferPool = pool;
    }

    public RetryingNetwork(BaseHttpStack connection) {
        this(connection, new ByteArrayPool(4096));
    }

    public RetryingNetwork(BaseHttpStack connection, ByteArrayPool pool) {
        this.connection = connection;
        // This assignment compiles only because BaseHttpStack is assignable to HttpStack, so
        // both fields hold the same object.
        this.httpStack = connection;
        this.bufferPool = pool;
    }
}
