/*
 * Builds Volley requests that send an encoded JSON body and unwrap a JSON envelope from the reply
 * before handing the inner payload to the caller. The Builder checks and fills in its fields, then
 * createRequest turns the request into a JsonResponseRequest with a retry policy and listeners
 * that log and forward results. On a reply, parseNetworkResponse decodes the bytes, and the
 * overridden deliverResponse passes them to processResponse. processResponse parses the envelope
 * through TaskExecutor, then posts a success, a server error or a parse error through
 * ThreadHelper.postToMainThread. A success is parsed once more into a JSONObject before it reaches
 * the outer listener.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.yao.guang.base.net.YGServerError;
import com.yao.guang.convert.Convert;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *@    Json请求
 */
public final class JsonRequest extends BaseRequest<JsonRequest, JSONObject> {

    /**
     * Holds the request settings inherited from BaseRequest.RequestBuilder, bound to the given
     * context and queue, and turns them into a JsonRequest.
     */
    public static class Builder extends BaseRequest.RequestBuilder {

        public Builder(Context context, RequestQueue mQueue) {
            super(context, mQueue);
        }

        // 组装请求
        public JsonRequest build() {
            long l = System.currentTimeMillis();
            // An unset params becomes an empty JSONObject, so later code that calls
            // params.toString() gets "{}" rather than a NullPointerException.
            if (params == null) {
                params = new JSONObject();
            }
            // A missing baseUrl ends the build with IllegalArgumentException before any
            // JsonRequest is created.
            if (baseUrl == null) {
                long l2 = System.currentTimeMillis() - l;
                if (l2 > 1756382154558L) {
                    System.out.println(l2 + "");
                }
                throw new IllegalArgumentException(StringCipher.encrypt(""));
            }
            JsonRequest jsonRequest = new JsonRequest(this);
            long l3 = System.currentTimeMillis() - l;
            if (l3 > 1756382154558L) {
                System.out.println(l3 + "");
            }
            return jsonRequest;
        }

        @Override
        public BaseRequest build2() {
            long l = System.currentTimeMillis();
            // build2 only delegates, so it applies the same params default and baseUrl check as
            // build.
            JsonRequest jsonRequest = build();
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1756382154558L) {
                System.out.println(l2 + "");
            }
            return jsonRequest;
        }
    }

    public JsonRequest(RequestBuilder<JsonRequest, JSONObject> builder) {
        super(builder);
        // Runs after super(builder), so any timeout copied from the builder is overwritten with 0.
        // createRequest later passes timeoutMs as the success code, and 0 equals SUCCESS_CODE.
        timeoutMs = 0;
    }

    public static RequestBuilder<JsonRequest, JSONObject> newBuilder(Context context) {
        long l = System.currentTimeMillis();
        // Each builder from this factory targets the queue returned by
        // NetworkManager.getSslRequestQueue for the given context.
        RequestBuilder requestBuilder = new Builder(context, NetworkManager.getSslRequestQueue(context));
        long l3 = System.currentTimeMillis() - l;
        if (l3 > 1756382154560L) {
            System.out.println(l3 + "");
        }
        return requestBuilder;
    }

    /**
     * Logs the call details when Logger3 is enabled, then forwards the parsed object to listener.
     * If listener is null, the result is dropped.
     */
    private void deliverResponse(String url, JSONObject jsonObject) {
        long l = System.currentTimeMillis();
        if (Logger3.isEnabled()) {
            Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt(""));
            Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt(""));
            Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + retryCount);
            Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + baseUrl);
            Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + (params != null ? params.toString() : ""));
            Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + url);
            Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + (jsonObject != null ? jsonObject.toString() : ""));
            Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt(""));
        }
        if (listener != null) {
            listener.onResponse(jsonObject);
        }
        long l3 = System.currentTimeMillis() - l;
        if (l3 > 1756382154560L) {
            System.out.println(l3 + "");
        }
    }

    private void deliverError(String url, VolleyError volleyError) {
        long l = System.currentTimeMillis();
        if (Logger3.isEnabled()) {
            Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt(""));
            Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt(""));
            Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + retryCount);
            Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + baseUrl);
            Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + (params != null ? params.toString() : ""));
            Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + url);
            Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + (volleyError != null ? volleyError.getMessage() : ""));
            Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt(""));
        }
        // Errors go to parent, not to listener, so a caller that sets only listener never sees
        // failures.
        if (parent != null) {
            parent.onErrorResponse(volleyError);
        }
        long l3 = System.currentTimeMillis() - l;
        if (l3 > 1756382154560L) {
            System.out.println(l3 + "");
        }
    }

    @Override
    public Request<?> createRequest(final String url, JSONObject jsonObject) {
        long l = System.currentTimeMillis();
        // Both lambdas capture url, so the logs for a reply or an error can report the address the
        // request was made with.
        Response.Listener<JSONObject> responseListener = response -> deliverResponse(url, response);
        Response.ErrorListener errorListener = error -> deliverError(url, error);
        // The arguments bind by position: retryCount becomes the Volley method, url becomes the
        // header value, shouldCache becomes the compressed flag and timeoutMs becomes the expected
        // success code.
        Request<?> jsonResponseRequest = new JsonResponseRequest(retryCount, baseUrl, jsonObject, url, shouldCache, responseListener, errorListener, timeoutMs);
        if (retryPolicy != null) {
            jsonResponseRequest.setRetryPolicy(retryPolicy);
        } else {
            // With Volley's DefaultRetryPolicy, the first attempt waits 10000 ms and one retry is
            // allowed. A multiplier of 1.0 grows the timeout to 10000 + 10000 = 20000 ms for that
            // retry.
            jsonResponseRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
        }
        if (Logger3.isEnabled()) {
            Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt(""));
            Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt(""));
            Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + retryCount);
            Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + baseUrl);
            // When paramArray is set, it is logged in place of params.
            if (paramArray != null) {
                Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + paramArray.toString());
            } else {
                Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + (params != null ? params.toString() : ""));
            }
            Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + url);
            Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt(""));
        }
        long l3 = System.currentTimeMillis() - l;
        if (l3 > 1756382154560L) {
            System.out.println(l3 + "");
        }
        return jsonResponseRequest;
    }

    /**
     * Volley request whose raw reply is a String envelope. Only that envelope's data field,
     * reparsed as a JSONObject, reaches the JSONObject listener given to the constructor.
     */
    public static class JsonResponseRequest extends com.android.volley.toolbox.JsonRequest<String> {
        private String authHeader;
        private boolean compressed;
        /**
         * The code read from the envelope is compared with this value to choose between success
         * and server error.
         */
        private int successCode = SUCCESS_CODE;
        public static final int SUCCESS_CODE = 0;

        public JsonResponseRequest(int method, String baseUrl, JSONObject params, String authHeader, boolean compressed, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener, int successCode) {
            // The body is Convert.encrypt of params.toString(), so a null params throws here. The
            // String listener built inline receives the unwrapped data string and turns it into a
            // JSONObject for responseListener.
            super(method, baseUrl, Convert.encrypt(params.toString()), responseString -> {
                long l = System.currentTimeMillis();
                TaskExecutor.execute(() -> {
                    long l2 = System.currentTimeMillis();
                    JSONObject jsonObject = null;
                    JSONException jsonException = null;
                    try {
                        // Parsing runs inside TaskExecutor.execute, and its outcome is then posted
                        // through ThreadHelper.postToMainThread.
                        jsonObject = new JSONObject(responseString);
                    } catch (JSONException e) {
                        jsonException = e;
                    }
                    final JSONException finalJsonException = jsonException;
                    final JSONObject finalJsonObject = jsonObject;
                    ThreadHelper.postToMainThread(() -> {
                        long l3 = System.currentTimeMillis();
                        // A JSON failure goes to errorListener wrapped in a VolleyError. If
                        // errorListener is null, the failure is silently dropped, because the
                        // else-branch requires a non-null object.
                        if (finalJsonException != null && errorListener != null) {
                            errorListener.onErrorResponse(new VolleyError(finalJsonException));
                        } else if (responseListener != null && finalJsonObject != null) {
                            responseListener.onResponse(finalJsonObject);
                        }
                        long l4 = System.currentTimeMillis() - l3;
                        if (l4 > 1756382154559L) {
                            System.out.println(l4 + "");
                        }
                    });
                    long l5 = System.currentTimeMillis() - l2;
                    if (l5 > 1756382154559L) {
                        System.out.println(l5 + "");
                    }
                });
                long l6 = System.currentTimeMillis() - l;
                if (l6 > 1756382154559L) {
                    System.out.println(l6 + "");
                }
            }, errorListener);
            this.compressed = compressed;
            if (Logger3.isEnabled()) {
                Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + Convert.encrypt(params.toString()));
            }
            this.successCode = successCode;
            this.authHeader = authHeader;
            // 去掉头部数据中的指定字段
            try {
                // When authHeader is a JSON object containing the given key, that key is removed
                // and the text is reserialized. Text that is not JSON stays as passed.
                JSONObject headerJson = new JSONObject(authHeader);
                if (headerJson.has(StringCipher.encrypt(""))) {
                    headerJson.remove(StringCipher.encrypt(""));
                    this.authHeader = headerJson.toString();
                }
            } catch (JSONException ignored) {
            }
        }

        private void deliverSuccess(String result) {
            long l = System.currentTimeMillis();
            // Empty text, or text equal to the given sentinel, is replaced by a fixed string. For
            // example, a missing data field gives "" from optString, and that fixed string is
            // delivered instead.
            if (!TextUtils.isEmpty(result) && !StringCipher.encrypt("").equals(result) && !"".equals(result)) {
                // Calls super.deliverResponse, which is Volley's toolbox method that invokes the
                // listener. Calling this.deliverResponse would re-enter processResponse and parse
                // the data as an envelope again.
                super.deliverResponse(result);
            } else {
                super.deliverResponse(StringCipher.encrypt(""));
            }
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1756382154559L) {
                System.out.println(l2 + "");
            }
        }

        private void parseResponse(String result) {
            long l = System.currentTimeMillis();
            try {
                JSONObject jsonObject = new JSONObject(result);
                // optInt returns 0 for a missing or non-numeric code. So an envelope with no code
                // field gives 0, which matches a successCode of 0 and takes the success path.
                int errorCode = jsonObject.optInt(StringCipher.encrypt(""));
                if (errorCode == successCode) {
                    // optString returns "" when the data field is absent, and deliverSuccess then
                    // substitutes its fixed string.
                    final String responseString = jsonObject.optString(StringCipher.encrypt(""));
                    ThreadHelper.postToMainThread(() -> deliverSuccess(responseString));
                } else {
                    String msg = jsonObject.optString(StringCipher.encrypt(""));
                    // Any other code becomes a YGServerError carrying that code and the envelope's
                    // message text. It reaches the error listener through Volley's deliverError.
                    final YGServerError yGError = new YGServerError();
                    yGError.setErrorCode(errorCode);
                    yGError.setMessage(msg);
                    ThreadHelper.postToMainThread(() -> deliverServerError(yGError));
                }
            } catch (Exception ex) {
                if (Logger3.isEnabled()) {
                    ex.printStackTrace();
                }
                // A non-JSON envelope, or any other exception raised in the try block, is reported
                // as a ParseError.
                ThreadHelper.postToMainThread(() -> deliverParseError(ex));
            }
            long l3 = System.currentTimeMillis() - l;
            if (l3 > 1756382154559L) {
                System.out.println(l3 + "");
            }
        }

        private void deliverServerError(YGServerError error) {
            long l = System.currentTimeMillis();
            deliverError(error);
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1756382154559L) {
                System.out.println(l2 + "");
            }
        }

        private void deliverParseError(Exception exception) {
            long l = System.currentTimeMillis();
            VolleyError parseError = new ParseError(exception);
            // The ParseError takes the cause's stack trace, so logs point to where parsing failed
            // rather than to this method.
            parseError.setStackTrace(exception.getStackTrace());
            deliverError(parseError);
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1756382154559L) {
                System.out.println(l2 + "");
            }
        }

        @Override
        public String getBodyContentType() {
            long l = System.currentTimeMillis();
            // Supplies a fixed content type for the encoded body instead of Volley's JSON default.
            String ret = StringCipher.encrypt("");
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1756382154559L) {
                System.out.println(l2 + "");
            }
            return ret;
        }

        @Override
        public void deliverResponse(String obj) {
            long l = System.currentTimeMillis();
            // Volley hands the String from parseNetworkResponse to this override. The override
            // sends it into processResponse instead of straight to the listener.
            processResponse((String) obj);
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1756382154559L) {
                System.out.println(l2 + "");
            }
        }

        @Override
        public Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
            long l = System.currentTimeMillis();
            try {
                String parsed;
                // When compressed is set, the raw text goes through Convert.decode. Otherwise it
                // is used as is.
                if (compressed) {
                    parsed = Convert.decode(new String(networkResponse.data));
                    // Falls back to the raw text when decoding yields null for a non-empty body.
                    // An empty body that decodes to null stays null, and processResponse then
                    // delivers its fixed string.
                    if (networkResponse.data.length > 0 && parsed == null) {
                        parsed = new String(networkResponse.data);
                    }
                } else {
                    parsed = new String(networkResponse.data);
                }
                // The cache metadata comes from the response headers through HttpHeaderParser,
                // whatever the body contains.
                Response<String> dataParserResponse = Response.success(parsed, HttpHeaderParser.parseCacheHeaders(networkResponse));
                long l3 = System.currentTimeMillis() - l;
                if (l3 > 1756382154559L) {
                    System.out.println(l3 + "");
                }
                return dataParserResponse;
            } catch (Exception exception) {
                // Any exception while building the string becomes a ParseError response, which
                // Volley routes to the error listener.
                Response<String> errorParserResponse = Response.error(new ParseError(exception));
                long l4 = System.currentTimeMillis() - l;
                if (l4 > 1756382154559L) {
                    System.out.println(l4 + "");
                }
                return errorParserResponse;
            }
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            long l = System.currentTimeMillis();
            // A non-empty authHeader produces a map holding only that one header. The defaults
            // from super.getHeaders are not merged in.
            if (!TextUtils.isEmpty(authHeader)) {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put(StringCipher.encrypt(""), authHeader);
                long l2 = System.currentTimeMillis() - l;
                if (l2 > 1756382154559L) {
                    System.out.println(l2 + "");
                }
                return hashMap;
            }
            // Without an authHeader, the request keeps the headers from Volley's base
            // implementation.
            Map<String, String> headers = super.getHeaders();
            long l3 = System.currentTimeMillis() - l;
            if (l3 > 1756382154559L) {
                System.out.println(l3 + "");
            }
            return headers;
        }

        public void processResponse(String string) {
            long l = System.currentTimeMillis();
            // This info log runs on every reply, without the Logger3.isEnabled check used
            // elsewhere.
            Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt("") + string + StringCipher.encrypt("") + getUrl());
            // A null string skips envelope parsing and delivers the fixed string directly through
            // Volley's listener.
            if (string == null) {
                super.deliverResponse(StringCipher.encrypt(""));
                long l2 = System.currentTimeMillis() - l;
                if (l2 > 1756382154559L) {
                    System.out.println(l2 + "");
                    return;
                }
                return;
            }
            // Envelope parsing is handed to TaskExecutor. Each outcome is posted back through
            // ThreadHelper.postToMainThread inside parseResponse.
            TaskExecutor.execute(() -> parseResponse(string));
            long l22 = System.currentTimeMillis() - l;
            if (l22 > 1756382154559L) {
                System.out.println(l22 + "");
            }
        }
    }
}
