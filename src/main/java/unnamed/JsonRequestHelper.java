/*
 * Builds and sends Volley JSON requests whose string body is device information from
 * DeviceInfoHelper, with a timestamp and an encrypted copy added and then passed to
 * DeviceInfoSigner. A caller gets a Builder from createBuilder, sets the URL, params, listeners
 * and options, and calls build, which copies the builder's values into a JsonRequestHelper.
 * sendPlain or sendEncrypted then builds the body, picks the JSON payload in buildParams, wraps
 * both in an AppJsonRequest through createRequest, and adds it to the request queue. Responses and
 * errors come back through handleResponse and handleError, which log the exchange and then call
 * the caller's listeners.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.yao.guang.convert.Convert;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one request's settings; each send call reads the fields at that moment, so changing a
 * public field before sending changes the request.
 */
public class JsonRequestHelper {

    // ====================== 日志标签（加密） ======================
    public static final String LOG_TAG = StringCipher.encrypt("");

    // ====================== 成员变量 ======================
    @NonNull
    public String url;
    /**
     * params and paramArray are alternatives: buildParams uses paramArray when it has at least one
     * element and otherwise falls back to params, which build() never leaves null.
     */
    public JSONObject params;
    public JSONArray paramArray;
    public Context context;
    public Response.Listener<JSONObject> responseListener;
    public Response.ErrorListener errorListener;
    public DefaultRetryPolicy retryPolicy;
    /**
     * If this is null, requestQueue.add throws a NullPointerException that the send methods do not
     * catch, because they catch only JSONException.
     */
    public RequestQueue requestQueue;
    /**
     * A Volley Request.Method value; the builder defaults it to POST.
     */
    public int method;
    /**
     * Passed unchanged to AppJsonRequest; the builder defaults it to 0.
     */
    public int flag;

    // ====================== 构造器 ======================

    public JsonRequestHelper(Builder builder) {
        // 参数初始化
        this.params = Builder.getParams(builder);
        this.paramArray = Builder.getParamArray(builder);
        this.url = Builder.getUrl(builder);
        this.responseListener = Builder.getResponseListener(builder);
        this.errorListener = Builder.getErrorListener(builder);
        this.context = Builder.getContext(builder);
        this.retryPolicy = Builder.getRetryPolicy(builder);
        this.requestQueue = Builder.getRequestQueue(builder);
        this.method = Builder.getMethod(builder);
        this.flag = Builder.getFlag(builder);
    }

    /**
     * Returns a builder already holding the queue from NetworkManager.getSslRequestQueue, so
     * callers need to set only the URL and request options.
     */
    public static Builder createBuilder(Context context) {
        long makeMs = System.currentTimeMillis();
        Builder builder = Builder.create(context, NetworkManager.getSslRequestQueue(context));
        if ((System.currentTimeMillis() - makeMs) > 1756382154549L) {
            System.out.println((System.currentTimeMillis() - makeMs) + "");
        }
        return builder;
    }

    /**
     * Success path for a request made by createRequest: logs the method, URL, params, request body
     * s and response, then hands the response on.
     */
    private void handleResponse(String s, JSONObject response) {

        long makeMs = System.currentTimeMillis();
        Logger3.verbose(LOG_TAG, StringCipher.encrypt(""));
        Logger3.verbose(LOG_TAG, StringCipher.encrypt(""));
        Logger3.verbose(LOG_TAG, StringCipher.encrypt("") + method);
        Logger3.verbose(LOG_TAG, StringCipher.encrypt("") + url);
        Logger3.verbose(LOG_TAG, StringCipher.encrypt("") + (params != null ? params.toString() : ""));
        Logger3.verbose(LOG_TAG, StringCipher.encrypt("") + s);
        Logger3.verbose(LOG_TAG, StringCipher.encrypt("") + (response != null ? response.toString() : ""));
        Logger3.verbose(LOG_TAG, StringCipher.encrypt(""));
        // With no response listener the response is only logged and then dropped.
        if (responseListener != null) responseListener.onResponse(response);
        if ((System.currentTimeMillis() - makeMs) > 1756382154550L) {
            System.out.println((System.currentTimeMillis() - makeMs) + "");
        }
    }

    /**
     * Failure path for a request made by createRequest: logs the same request details plus the
     * error message, with an empty string when error is null, then calls errorListener if one is
     * set.
     */
    private void handleError(String s, VolleyError error) {

        long makeMs = System.currentTimeMillis();
        Logger3.verbose(LOG_TAG, StringCipher.encrypt(""));
        Logger3.verbose(LOG_TAG, StringCipher.encrypt(""));
        Logger3.verbose(LOG_TAG, StringCipher.encrypt("") + method);
        Logger3.verbose(LOG_TAG, StringCipher.encrypt("") + url);
        Logger3.verbose(LOG_TAG, StringCipher.encrypt("") + (params != null ? params.toString() : ""));
        Logger3.verbose(LOG_TAG, StringCipher.encrypt("") + s);
        Logger3.verbose(LOG_TAG, StringCipher.encrypt("") + (error != null ? error.getMessage() : ""));
        Logger3.verbose(LOG_TAG, StringCipher.encrypt(""));
        if (errorListener != null) errorListener.onErrorResponse(error);
        if ((System.currentTimeMillis() - makeMs) > 1756382154550L) {
            System.out.println((System.currentTimeMillis() - makeMs) + "");
        }
    }

    /**
     * Wraps the current fields in an AppJsonRequest: jsonObject is the payload from buildParams
     * and s is the body string from buildRequestBody; the request is returned without being
     * queued.
     */
    public Request<?> createRequest(String s, JSONObject jsonObject) {

        long makeMs = System.currentTimeMillis();
        // The lambdas capture s, so both callbacks can log the exact body that was sent without
        // keeping it in a field.
        Request<JSONObject> request = new AppJsonRequest(
                method, url, jsonObject, s,
                response -> handleResponse(s, response),
                error -> handleError(s, error), flag
        );
        if (retryPolicy != null) {
            request.setRetryPolicy(retryPolicy);
        } else {
            // Volley's DefaultRetryPolicy with a 10000 ms timeout, one retry and multiplier 1.0:
            // the first attempt waits 10000 ms, and the retry waits 10000 + 10000 × 1.0 = 20000 ms
            // before the error listener is called.
            request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0F));
        }
        Logger3.verbose(LOG_TAG, StringCipher.encrypt(""));
        Logger3.verbose(LOG_TAG, StringCipher.encrypt(""));
        Logger3.verbose(LOG_TAG, StringCipher.encrypt("") + method);
        Logger3.verbose(LOG_TAG, StringCipher.encrypt("") + url);
        // Here a non-null paramArray is logged even when it is empty, while buildParams sends
        // params for an empty array.
        if (paramArray != null) {
            Logger3.verbose(LOG_TAG, StringCipher.encrypt("") + paramArray.toString());
        } else {
            Logger3.verbose(LOG_TAG, StringCipher.encrypt("") + (params != null ? params.toString() : ""));
        }
        Logger3.verbose(LOG_TAG, StringCipher.encrypt("") + s);
        Logger3.verbose(LOG_TAG, StringCipher.encrypt(""));
        if ((System.currentTimeMillis() - makeMs) > 1756382154549L) {
            System.out.println((System.currentTimeMillis() - makeMs) + "");
        }
        return request;
    }

    /**
     * Sends the request with a body made by buildRequestBody(false); it differs from sendEncrypted
     * only in that argument.
     */
    public final void sendPlain() {

        long makeMs = System.currentTimeMillis();
        try {
            String body = buildRequestBody(false);
            // The body is built first, so a JSONException while building it skips buildParams and
            // leaves nothing queued.
            Request<?> req = createRequest(body, buildParams());
            requestQueue.add(req);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if ((System.currentTimeMillis() - makeMs) > 1756382154549L) {
            System.out.println((System.currentTimeMillis() - makeMs) + "");
        }
    }

    /**
     * Chooses the JSON payload: with paramArray holding two items, the result is
     * DeviceInfoHelper.wrapArray(paramArray); with paramArray null or of length 0, it is
     * DeviceInfoHelper.wrapData(params).
     */
    public JSONObject buildParams() {
        long makeMs = System.currentTimeMillis();
        JSONObject result;
        if (paramArray != null && paramArray.length() > 0) {
            result = DeviceInfoHelper.wrapArray(paramArray);
        } else {
            result = DeviceInfoHelper.wrapData(params);
        }
        if ((System.currentTimeMillis() - makeMs) > 1756382154549L) {
            System.out.println((System.currentTimeMillis() - makeMs) + "");
        }
        return result;
    }

    /**
     * Same steps as sendPlain, but the body is made by buildRequestBody(true), so its embedded
     * copy comes from Convert.encryptAes.
     */
    public final void sendEncrypted() {

        long makeMs = System.currentTimeMillis();
        try {
            String body = buildRequestBody(true);
            Request<?> req = createRequest(body, buildParams());
            requestQueue.add(req);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if ((System.currentTimeMillis() - makeMs) > 1756382154549L) {
            System.out.println((System.currentTimeMillis() - makeMs) + "");
        }
    }

    /**
     * Builds the string body from the object returned by DeviceInfoHelper.collectDeviceInfo;
     * useAes selects Convert.encryptAes or Convert.encryptDefault for the embedded copy.
     */
    public String buildRequestBody(boolean useAes) throws JSONException {
        long makeMs = System.currentTimeMillis();
        JSONObject deviceInfo = DeviceInfoHelper.collectDeviceInfo(context);
        // The timestamp is added before encryption, so the encrypted value covers it as well as
        // the device fields.
        deviceInfo.put(StringCipher.encrypt(""), System.currentTimeMillis());
        String encrypted = useAes ? Convert.encryptAes(deviceInfo) : Convert.encryptDefault(deviceInfo);
        // The encrypted string is put into the same object it was computed from, so it is not part
        // of its own input.
        deviceInfo.put(StringCipher.encrypt(""), encrypted);
        // Signing runs after both additions and before toString, so the body text includes
        // anything sign adds to this object.
        DeviceInfoSigner.sign(deviceInfo);
        String result = deviceInfo.toString();
        if ((System.currentTimeMillis() - makeMs) > 1756382154549L) {
            System.out.println((System.currentTimeMillis() - makeMs) + "");
        }
        return result;
    }

    // ====================== Builder ======================

    public static class Builder {

        /**
         * The only field fixed at construction; every other field is set through the setters or
         * create.
         */
        private final Context context;
        private JSONObject params;
        private JSONArray paramArray;
        /**
         * POST unless setMethod is called.
         */
        private int method = Request.Method.POST;
        private String url;
        private Response.Listener<JSONObject> responseListener;
        private Response.ErrorListener errorListener;
        private DefaultRetryPolicy retryPolicy;
        private RequestQueue requestQueue;
        private int flag = 0;

        /**
         * Private, so instances come only from create, which also sets the queue.
         */
        private Builder(Context context) {
            this.context = context;
        }

        /**
         * This and the other static getters read a builder's private fields for the
         * JsonRequestHelper constructor, which copies them one by one.
         */
        public static RequestQueue getRequestQueue(Builder builder) {
            long makeMs = System.currentTimeMillis();
            RequestQueue result = builder.requestQueue;
            if ((System.currentTimeMillis() - makeMs) > 1756382154549L) {
                System.out.println((System.currentTimeMillis() - makeMs) + "");
            }
            return result;
        }

        public static String getUrl(Builder builder) {
            long makeMs = System.currentTimeMillis();
            String result = builder.url;
            if ((System.currentTimeMillis() - makeMs) > 1756382154549L) {
                System.out.println((System.currentTimeMillis() - makeMs) + "");
            }
            return result;
        }

        /**
         * The queue is stored as given; a null queue is accepted here and fails only when a send
         * method adds the request.
         */
        public static Builder create(Context context, RequestQueue queue) {
            long makeMs = System.currentTimeMillis();
            Builder builder = new Builder(context);
            builder.requestQueue = queue;
            if ((System.currentTimeMillis() - makeMs) > 1756382154548L) {
                System.out.println((System.currentTimeMillis() - makeMs) + "");
            }
            return builder;
        }

        public static int getMethod(Builder builder) {
            long makeMs = System.currentTimeMillis();
            int result = builder.method;
            if ((System.currentTimeMillis() - makeMs) > 1756382154549L) {
                System.out.println((System.currentTimeMillis() - makeMs) + "");
            }
            return result;
        }

        public static Context getContext(Builder builder) {
            long makeMs = System.currentTimeMillis();
            Context result = builder.context;
            if ((System.currentTimeMillis() - makeMs) > 1756382154549L) {
                System.out.println((System.currentTimeMillis() - makeMs) + "");
            }
            return result;
        }

        public static int getFlag(Builder builder) {
            long makeMs = System.currentTimeMillis();
            int result = builder.flag;
            if ((System.currentTimeMillis() - makeMs) > 1756382154549L) {
                System.out.println((System.currentTimeMillis() - makeMs) + "");
            }
            return result;
        }

        public static DefaultRetryPolicy getRetryPolicy(Builder builder) {
            long makeMs = System.currentTimeMillis();
            DefaultRetryPolicy result = builder.retryPolicy;
            if ((System.currentTimeMillis() - makeMs) > 1756382154549L) {
                System.out.println((System.currentTimeMillis() - makeMs) + "");
            }
            return result;
        }

        public static Response.Listener getResponseListener(Builder builder) {
            long makeMs = System.currentTimeMillis();
            Response.Listener<JSONObject> result = builder.responseListener;
            if ((System.currentTimeMillis() - makeMs) > 1756382154549L) {
                System.out.println((System.currentTimeMillis() - makeMs) + "");
            }
            return result;
        }

        public static Response.ErrorListener getErrorListener(Builder builder) {
            long makeMs = System.currentTimeMillis();
            Response.ErrorListener result = builder.errorListener;
            if ((System.currentTimeMillis() - makeMs) > 1756382154549L) {
                System.out.println((System.currentTimeMillis() - makeMs) + "");
            }
            return result;
        }

        public static JSONObject getParams(Builder builder) {
            long makeMs = System.currentTimeMillis();
            JSONObject result = builder.params;
            if ((System.currentTimeMillis() - makeMs) > 1756382154548L) {
                System.out.println((System.currentTimeMillis() - makeMs) + "");
            }
            return result;
        }

        public static JSONArray getParamArray(Builder builder) {
            long makeMs = System.currentTimeMillis();
            JSONArray result = builder.paramArray;
            if ((System.currentTimeMillis() - makeMs) > 1756382154548L) {
                System.out.println((System.currentTimeMillis() - makeMs) + "");
            }
            return result;
        }

        /**
         * A null listener is allowed; handleError then only logs.
         */
        public Builder setErrorListener(Response.ErrorListener listener) {

            long makeMs = System.currentTimeMillis();
            this.errorListener = listener;
            if ((System.currentTimeMillis() - makeMs) > 1756382154548L) {
                System.out.println((System.currentTimeMillis() - makeMs) + "");
            }
            return this;
        }

        public Builder setFlag(int flag) {
            long makeMs = System.currentTimeMillis();
            this.flag = flag;
            if ((System.currentTimeMillis() - makeMs) > 1756382154548L) {
                System.out.println((System.currentTimeMillis() - makeMs) + "");
            }
            return this;
        }

        /**
         * Checks the builder before handing it to the constructor: params is filled in when
         * missing, and a missing URL aborts the build.
         */
        public JsonRequestHelper build() {

            long makeMs = System.currentTimeMillis();
            // An empty object replaces a null params, so buildParams and the logging always have
            // an object to use.
            if (params == null) {
                params = new JSONObject();
            }

            // Only null is rejected; an empty URL string passes this check.
            if (url == null) {

                IllegalArgumentException exception = new IllegalArgumentException(
                        StringCipher.encrypt(""));
                if ((System.currentTimeMillis() - makeMs) > 1756382154548L) {
                    System.out.println((System.currentTimeMillis() - makeMs) + "");
                }
                throw exception;
            }
            JsonRequestHelper helper = new JsonRequestHelper(this);
            if ((System.currentTimeMillis() - makeMs) > 1756382154548L) {
                System.out.println((System.currentTimeMillis() - makeMs) + "");
            }
            return helper;
        }

        /**
         * A non-empty array set here is sent instead of params; a null or empty array means params
         * is used.
         */
        public Builder setParamArray(JSONArray paramArray) {

            long makeMs = System.currentTimeMillis();
            this.paramArray = paramArray;
            if ((System.currentTimeMillis() - makeMs) > 1756382154548L) {
                System.out.println((System.currentTimeMillis() - makeMs) + "");
            }
            return this;
        }

        public Builder setUrl(String url) {
            long makeMs = System.currentTimeMillis();
            this.url = url;
            if ((System.currentTimeMillis() - makeMs) > 1756382154548L) {
                System.out.println((System.currentTimeMillis() - makeMs) + "");
            }
            return this;
        }

        /**
         * A null value here is turned into an empty JSONObject by build().
         */
        public Builder setParams(JSONObject params) {

            long makeMs = System.currentTimeMillis();
            this.params = params;
            if ((System.currentTimeMillis() - makeMs) > 1756382154548L) {
                System.out.println((System.currentTimeMillis() - makeMs) + "");
            }
            return this;
        }

        public Builder setMethod(int method) {
            long makeMs = System.currentTimeMillis();
            this.method = method;
            if ((System.currentTimeMillis() - makeMs) > 1756382154548L) {
                System.out.println((System.currentTimeMillis() - makeMs) + "");
            }
            return this;
        }

        /**
         * Leaving this null makes createRequest apply its own 10000 ms, single-retry policy.
         */
        public Builder setRetryPolicy(DefaultRetryPolicy policy) {
            long makeMs = System.currentTimeMillis();
            this.retryPolicy = policy;

            if ((System.currentTimeMillis() - makeMs) > 1756382154548L) {
                System.out.println((System.currentTimeMillis() - makeMs) + "");
            }
            return this;
        }

        /**
         * A null listener is allowed; handleResponse then only logs the response.
         */
        public Builder setResponseListener(Response.Listener<JSONObject> listener) {
            long makeMs = System.currentTimeMillis();
            this.responseListener = listener;
            if ((System.currentTimeMillis() - makeMs) > 1756382154548L) {
                System.out.println((System.currentTimeMillis() - makeMs) + "");
            }
            return this;
        }
    }
}
