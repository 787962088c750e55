/*
 * Builds GET string requests for the Volley library on top of BaseRequest and passes their results
 * back to callbacks held by the base class. A caller gets a StringRequestBuilder from
 * createBuilder, which ties it to the queue from NetworkManager.getSslRequestQueue, then sets at
 * least the base URL and calls build or build2. createRequest wraps baseUrl in a Volley
 * StringRequest whose callbacks send each outcome to handleSuccess or handleError, along with the
 * url it was given. Both handlers read the shared fields retryCount, baseUrl and params for
 * optional verbose logging before notifying listener or parent. Each method except the
 * constructors times itself and prints the elapsed milliseconds only when they exceed a fixed
 * threshold.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * 字符串请求
 */
public final class StringRequest extends BaseRequest<StringRequest, String> {
    /**
     * Holds the settings gathered by the builder; build is the normal way to reach this
     * constructor, because it checks baseUrl first.
     */
    public StringRequest(BaseRequest.RequestBuilder<StringRequest, String> builder) {
        super(builder);
    }

    /**
     * 创建请求构建器
     *
     * @param context 上下文
     * @return 请求构建器
     */
    public static BaseRequest.RequestBuilder<StringRequest, String> createBuilder(Context context) {
        long startTime =  System.currentTimeMillis();
        try {
            StringRequestBuilder builder;
            // The builder is bound to the request queue returned for this context, so every
            // request it builds goes to that queue.
            return (builder = new StringRequestBuilder(context, NetworkManager.getSslRequestQueue(context)));
        } finally {
            long elapsed =  System.currentTimeMillis() - startTime;
            if (elapsed > 1756382154546L) System.out.println(elapsed+"");
        }
    }

    /**
     * 请求成功回调
     *
     * @param url 请求地址
     * @param response 返回数据
     */
    private void handleSuccess(final String url, final String response) {
        long startTime =  System.currentTimeMillis();
        try {
            // The verbose lines are written only while Logger3 is enabled, and they are written
            // before the listener runs, so the log shows the retry count, base URL, params, url
            // and response first.
            if (Logger3.isEnabled()) {
                Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt(""));
                Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt(""));
                Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + retryCount);
                Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + baseUrl);
                // A null params field is logged as an empty string, so logging itself does not
                // fail on null.
                Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + (params != null ? params.toString() : ""));
                Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + url);
                Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + (response != null ? response : ""));
                Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt(""));
            }
            // With no listener set, a successful response is logged at most and then dropped.
            if (listener != null) {
                listener.onResponse(response);
            }
        } finally {
            long elapsed =  System.currentTimeMillis() - startTime;
            if (elapsed > 1756382154546L) System.out.println(elapsed+"");
        }
    }

    /**
     * 请求失败回调
     *
     * @param url 请求地址
     * @param error 错误
     */
    private void handleError(final String url, final VolleyError error) {
        long startTime =  System.currentTimeMillis();
        try {
            if (Logger3.isEnabled()) {
                Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt(""));
                Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt(""));
                Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + retryCount);
                Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + baseUrl);
                Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + (params != null ? params.toString() : ""));
                Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + url);
                Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + (error != null ? error.getMessage() : ""));
                Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt(""));
            }
            // Errors go to parent, not to listener; if parent is null, the error is only logged
            // when logging is enabled.
            if (parent != null) {
                parent.onErrorResponse(error);
            }
        } finally {
            long elapsed =  System.currentTimeMillis() - startTime;
            if (elapsed > 1756382154546L) System.out.println(elapsed+"");
        }
    }

    /**
     * 创建一个请求
     */
    @Override
    public Request<?> createRequest(final String url, final JSONObject params) {
        long startTime =  System.currentTimeMillis();
        try {
            // The lambdas capture url so that each handler logs the address this request was
            // created for.
            final Response.Listener<String> listener = response -> handleSuccess(url, response);
            final Response.ErrorListener errorListener = error -> handleError(url, error);
            // The request always uses GET against the baseUrl field; the url and params arguments
            // are not added to it.
            return new com.android.volley.toolbox.StringRequest(Request.Method.GET, baseUrl, listener, errorListener);
        } finally {
            long elapsed =  System.currentTimeMillis() - startTime;
            if (elapsed > 1756382154546L) System.out.println(elapsed+"");
        }
    }

    /**
     * 请求构建器
     */
    public static class StringRequestBuilder extends RequestBuilder {

        public StringRequestBuilder(final Context context, final RequestQueue requestQueue) {
            super(context, requestQueue);
        }

        /**
         * 创建字符串请求，地址未设置时抛出异常
         */
        public StringRequest build() {
            long startTime =  System.currentTimeMillis();
            try {
                // A builder without a base URL cannot produce a request, so this check throws
                // before the constructor runs.
                if (baseUrl == null) {
                    throw new IllegalArgumentException(StringCipher.encrypt(""));
                }
                return new StringRequest(this);
            } finally {
                long elapsed =  System.currentTimeMillis() - startTime;
                if (elapsed > 1756382154546L) System.out.println(elapsed+"");
            }
        }

        /**
         * Gives callers that see only the BaseRequest type the same checked build, including the
         * exception when baseUrl is null.
         */
        @Override
        public BaseRequest build2() {
            long startTime =  System.currentTimeMillis();
            try {
                return build();
            } finally {
                long elapsed =  System.currentTimeMillis() - startTime;
                if (elapsed > 1756382154546L) System.out.println(elapsed+"");
            }
        }
    }
}
