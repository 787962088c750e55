package unnamed;

import android.os.SystemClock;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.ClientError;
import com.android.volley.Header;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.ByteArrayPool;
import com.android.volley.toolbox.HttpResponse;
import com.android.volley.toolbox.PoolingByteArrayOutputStream;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * The steps {@link RetryingNetwork} takes around one HTTP exchange: reading the body, logging
 * slow requests, answering "not modified" from the cache, and deciding whether a failure is
 * retried (through the request's retry policy) or reported.
 */
public class RequestLogger {
    private static final int SLOW_REQUEST_THRESHOLD_MS = 3000;

    public static NetworkResponse notModified(Request<?> request, long requestDurationMs, List<Header> responseHeaders) {
        Cache.Entry entry = request.getCacheEntry();
        if (entry == null) {
            return new NetworkResponse(304, null, true, requestDurationMs, responseHeaders);
        }
        Set<String> headerNames = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        List<Header> combined = new ArrayList<>(responseHeaders);
        for (Header header : responseHeaders) {
            headerNames.add(header.getName());
        }
        if (entry.allResponseHeaders != null) {
            for (Header header : entry.allResponseHeaders) {
                if (!headerNames.contains(header.getName())) {
                    combined.add(header);
                }
            }
        }
        return new NetworkResponse(304, entry.data, true, requestDurationMs, combined);
    }

    public static byte[] readBody(InputStream in, int contentLength, ByteArrayPool pool) throws IOException {
        PoolingByteArrayOutputStream bytes = new PoolingByteArrayOutputStream(pool, Math.max(contentLength, 0));
        byte[] buffer = null;
        try {
            buffer = pool.getBuf(1024);
            int count;
            while ((count = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, count);
            }
            return bytes.toByteArray();
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                VolleyLog.v("Error occurred when closing InputStream");
            }
            pool.returnBuf(buffer);
            bytes.close();
        }
    }

    public static void logResponse(long requestLifetime, Request<?> request, byte[] responseContents, int statusCode) {
        if (VolleyLog.DEBUG || requestLifetime > SLOW_REQUEST_THRESHOLD_MS) {
            VolleyLog.d("HTTP response for request=<%s> [lifetime=%d], [size=%s], [rc=%d], [retryCount=%s]",
                    request, requestLifetime,
                    responseContents != null ? responseContents.length : "null",
                    statusCode, request.getRetryPolicy().getCurrentRetryCount());
        }
    }

    /**
     * Gives the error to retry on, or throws the error that ends the request: a bad URL, no
     * connection, a client error (4xx other than 401/403) or a server error (5xx, unless the
     * request asks for server errors to be retried).
     */
    public static VolleyError handleException(Request<?> request, IOException exception, long requestStartMs,
                                              HttpResponse httpResponse, byte[] responseContents) throws VolleyError {
        if (exception instanceof SocketTimeoutException) {
            return new TimeoutError();
        }
        if (exception instanceof MalformedURLException) {
            throw new RuntimeException("Bad URL " + request.getUrl(), exception);
        }
        if (httpResponse == null) {
            if (request.shouldRetryConnectionErrors()) {
                return new NoConnectionError();
            }
            throw new NoConnectionError(exception);
        }
        int statusCode = httpResponse.getStatusCode();
        VolleyLog.e("Unexpected response code %d for %s", statusCode, request.getUrl());
        if (responseContents == null) {
            return new NetworkError();
        }
        NetworkResponse networkResponse = new NetworkResponse(statusCode, responseContents, false,
                SystemClock.elapsedRealtime() - requestStartMs, httpResponse.getHeaders());
        if (statusCode == 401 || statusCode == 403) {
            return new AuthFailureError(networkResponse);
        }
        if (statusCode >= 400 && statusCode <= 499) {
            throw new ClientError(networkResponse);
        }
        if (statusCode >= 500 && statusCode <= 599 && request.shouldRetryServerErrors()) {
            return new ServerError(networkResponse);
        }
        throw new ServerError(networkResponse);
    }

    /**
     * Counts one more try on the request's retry policy; throws the error once the policy has no
     * tries left.
     */
    public static void retry(Request<?> request, VolleyError error) throws VolleyError {
        RetryPolicy retryPolicy = request.getRetryPolicy();
        int oldTimeout = request.getTimeoutMs();
        try {
            retryPolicy.retry(error);
        } catch (VolleyError e) {
            request.addMarker(String.format("%s-timeout-giveup [timeout=%s]", error.getClass().getSimpleName(), oldTimeout));
            throw e;
        }
        request.addMarker(String.format("%s-retry [timeout=%s]", error.getClass().getSimpleName(), oldTimeout));
    }
}
