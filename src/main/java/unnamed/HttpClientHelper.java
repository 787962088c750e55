package unnamed;

import com.android.volley.NetworkError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The okhttp client of `JsonApiRequest2`: a request's tags give its timeout and retries; errors reach the
 * request's error listener.
 */
public final class HttpClientHelper {
    private static OkHttpClient client;

    private HttpClientHelper() {
    }

    public static final class TimeoutTag {
        public final int timeoutMs;

        public TimeoutTag(int timeoutMs) {
            this.timeoutMs = timeoutMs;
        }
    }

    public static final class RetryTag {
        public final int maxRetries;
        public final int retryCount;

        public RetryTag(int maxRetries, int retryCount) {
            this.maxRetries = maxRetries;
            this.retryCount = retryCount;
        }
    }

    public static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder().addInterceptor(HttpClientHelper::proceed).build();
        }
        return client;
    }

    private static okhttp3.Response proceed(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        TimeoutTag timeout = request.tag(TimeoutTag.class);
        if (timeout != null) {
            chain = chain.withConnectTimeout(timeout.timeoutMs, TimeUnit.MILLISECONDS)
                    .withReadTimeout(timeout.timeoutMs, TimeUnit.MILLISECONDS)
                    .withWriteTimeout(timeout.timeoutMs, TimeUnit.MILLISECONDS);
        }
        RetryTag retry = request.tag(RetryTag.class);
        int attempts = retry == null ? 0 : retry.maxRetries;
        IOException failure;
        do {
            try {
                return chain.proceed(request);
            } catch (IOException e) {
                failure = e;
            }
        } while (attempts-- > 0);
        throw failure;
    }

    public static String methodToString(int method) {
        switch (method) {
            case 1: return "POST";
            case 2: return "PUT";
            case 3: return "DELETE";
            case 4: return "HEAD";
            case 5: return "OPTIONS";
            case 6: return "TRACE";
            case 7: return "PATCH";
            default: return "GET";
        }
    }

    public static void reportError(Response.ErrorListener listener, Throwable error) {
        deliver(listener, error instanceof VolleyError ? (VolleyError) error : new NetworkError(error));
    }

    public static void reportErrorCode(Response.ErrorListener listener, int code, String message) {
        com.yao.guang.base.net.YGServerError error = new com.yao.guang.base.net.YGServerError();
        error.setErrorCode(code);
        error.setMessage(message);
        deliver(listener, error);
    }

    private static void deliver(Response.ErrorListener listener, VolleyError error) {
        if (listener != null) {
            listener.onErrorResponse(error);
        }
    }
}
