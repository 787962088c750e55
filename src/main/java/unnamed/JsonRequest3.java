/*
 * Builds and dispatches a Volley JSON request through JsonRequestHelper, adding a second listener
 * that receives the request parameters just before the real response. The Builder forwards most
 * settings to the helper's builder but keeps both response listeners itself. The constructor then
 * replaces the inherited responseListener with a wrapper. When a response arrives, the lambda set
 * in createRequest calls handleResponse, which may log and then invokes that wrapper. The wrapper
 * calls the cached listener with the body captured by buildParams, then the caller's listener,
 * while errors take the parallel handleError path to the inherited errorListener.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonRequest3 extends JsonRequestHelper {
    /**
     * Holds the caller's listener for the network response. It is kept separately because the
     * inherited responseListener field is overwritten with the wrapper below.
     */
    private final Response.Listener<JSONObject> responseListener2;
    /**
     * Only buildParams assigns this, so until it runs the cached listener receives null.
     */
    private JSONObject cachedResponse;
    private final Response.Listener<JSONObject> cachedListener;

    public JsonRequest3(Builder builder) {
        super(builder.requestBuilder);
        this.responseListener2 = builder.responseListener;
        this.cachedListener = builder.cachedListener;
        // Replacing the inherited field is what lets handleResponse, which reads responseListener,
        // reach both the cached listener and the caller's listener.
        this.responseListener = new Response.Listener<JSONObject>() {
            public void notifyListeners(JSONObject response) {
                long tsName = System.currentTimeMillis();
                // The order is fixed: the cached listener fires before the caller's listener, and
                // each is skipped when null.
                if (cachedListener != null){
                    cachedListener.onResponse(cachedResponse);
                }
                if (responseListener2 != null) {
                    responseListener2.onResponse(response);
                }
                long tsNameEnd = System.currentTimeMillis();
                if(tsNameEnd-tsName > 1756382160513l){
                    System.out.println(tsNameEnd-tsName+"");
                }
            }

            @Override
            public void onResponse(JSONObject response) {
                long tsName = System.currentTimeMillis();
                notifyListeners(response);
                long tsNameEnd = System.currentTimeMillis();
                if(tsNameEnd-tsName > 1756382160514l){
                    System.out.println(tsNameEnd-tsName+"");
                }
            }
        };
    }

    public static class Builder {
        /**
         * Created through JsonRequestHelper.createBuilder and handed to the superclass
         * constructor; every setter except the two listener setters writes into it.
         */
        private final JsonRequestHelper.Builder requestBuilder;
        private Response.Listener<JSONObject> responseListener;
        private Response.Listener<JSONObject> cachedListener;

        public Builder(Context context) {
            requestBuilder = JsonRequestHelper.createBuilder(context);
        }

        public Builder setErrorListener(Response.ErrorListener listener) {
            long tsName = System.currentTimeMillis();
            requestBuilder.setErrorListener(listener);
            long tsNameEnd = System.currentTimeMillis();
            if(tsNameEnd-tsName > 1756382160514l){
                System.out.println(tsNameEnd-tsName+"");
            }
            return this;
        }

        public JsonRequest3 build() {
            long tsName = System.currentTimeMillis();
            JsonRequest3 result = new JsonRequest3(this);
            long tsNameEnd = System.currentTimeMillis();
            if(tsNameEnd-tsName > 1756382160514l){
                System.out.println(tsNameEnd-tsName+"");
            }
            return result;
        }

        /**
         * The priority is stored as the helper's flag, which createRequest later passes to
         * JsonRequest2.
         */
        public Builder setPriority(int flag) {
            long tsName = System.currentTimeMillis();
            requestBuilder.setFlag(flag);
            long tsNameEnd = System.currentTimeMillis();
            if(tsNameEnd-tsName > 1756382160514l){
                System.out.println(tsNameEnd-tsName+"");
            }
            return this;
        }

        public Builder setRetryPolicy(DefaultRetryPolicy retryPolicy) {
            long tsName = System.currentTimeMillis();
            requestBuilder.setRetryPolicy(retryPolicy);
            long tsNameEnd = System.currentTimeMillis();
            if(tsNameEnd-tsName > 1756382160514l){
                System.out.println(tsNameEnd-tsName+"");
            }
            return this;
        }

        public Builder setMethod(int method) {
            long tsName = System.currentTimeMillis();
            requestBuilder.setMethod(method);
            long tsNameEnd = System.currentTimeMillis();
            if(tsNameEnd-tsName > 1756382160514l){
                System.out.println(tsNameEnd-tsName+"");
            }
            return this;
        }

        public Builder setUrl(String url) {
            long tsName = System.currentTimeMillis();
            requestBuilder.setUrl(url);
            long tsNameEnd = System.currentTimeMillis();
            if(tsNameEnd-tsName > 1756382160514l){
                System.out.println(tsNameEnd-tsName+"");
            }
            return this;
        }

        /**
         * Sets an array body on the helper; when present, createRequest logs it in place of the
         * object params.
         */
        public Builder setJsonArray(JSONArray jsonArray) {
            long tsName = System.currentTimeMillis();
            requestBuilder.setParamArray(jsonArray);
            long tsNameEnd = System.currentTimeMillis();
            if(tsNameEnd-tsName > 1756382160514l){
                System.out.println(tsNameEnd-tsName+"");
            }
            return this;
        }

        /**
         * Maps to the helper's params, which is where ApiClient3 puts its whole request body.
         */
        public Builder setBody(JSONObject params) {
            long tsName = System.currentTimeMillis();
            requestBuilder.setParams(params);
            long tsNameEnd = System.currentTimeMillis();
            if(tsNameEnd-tsName > 1756382160514l){
                System.out.println(tsNameEnd-tsName+"");
            }
            return this;
        }

        /**
         * 网络正常返回的回调
         */
        public Builder setResponseListener(Response.Listener<JSONObject> listener) {
            long tsName = System.currentTimeMillis();
            // Stored on this builder, not the helper builder, and called by the wrapper after the
            // cached listener.
            this.responseListener = listener;
            long tsNameEnd = System.currentTimeMillis();
            if(tsNameEnd-tsName > 1756382160514l){
                System.out.println(tsNameEnd-tsName+"");
            }
            return this;
        }

        /**
         * 返回时先以请求参数回调
         */
        public Builder setCachedListener(Response.Listener<JSONObject> listener) {
            long tsName = System.currentTimeMillis();
            // Also kept on this builder; the wrapper calls it with the body captured by
            // buildParams, before the caller's listener.
            this.cachedListener = listener;
            long tsNameEnd = System.currentTimeMillis();
            if(tsNameEnd-tsName > 1756382160514l){
                System.out.println(tsNameEnd-tsName+"");
            }
            return this;
        }
    }

    @Override
    public JSONObject buildParams() {
        long tsName = System.currentTimeMillis();
        // Capturing the result here is the only way cachedResponse gets a value. If buildParams is
        // not called before a response arrives, the cached listener is called with null.
        cachedResponse = super.buildParams();
        long tsNameEnd = System.currentTimeMillis();
        if(tsNameEnd-tsName > 1756382160514l){
            System.out.println(tsNameEnd-tsName+"");
        }
        return cachedResponse;
    }

    @Override
    public Request<?> createRequest(final String url, JSONObject params) {
        long tsName = System.currentTimeMillis();
        // The parameter url shadows the field. JsonRequest2 receives both the field this.url and
        // the parameter, and only the parameter is passed on to handleResponse and handleError.
        Request<JSONObject> request = new JsonRequest2(method, this.url, params, url,
                response -> handleResponse(url, response), error -> handleError(url, error), flag);

        // Without a policy from the builder, the request gets a 30000 ms timeout with no retries.
        // ApiClient3 supplies its own 15000 ms, one-retry policy, so it never uses this default.
        if (retryPolicy != null) {
            request.setRetryPolicy(retryPolicy);
        } else {
            request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0F));
        }
        //记录接口请求的
        DebugLog.info(StringDecoder.encrypt(""), StringDecoder.encrypt(""));
        // These request logs are written on every call, unlike the response and error logs, which
        // are written only when SdkFacade.isDebugEnabled returns true.
        DebugLog.info(StringDecoder.encrypt(""), StringDecoder.encrypt(""));
        DebugLog.info(StringDecoder.encrypt(""), StringDecoder.encrypt("") + method);
        DebugLog.info(StringDecoder.encrypt(""), StringDecoder.encrypt("") + this.url);
        // An array body, when set, is logged instead of the object params, and a null object
        // params is logged as an empty string.
        if (paramArray != null) {
            DebugLog.info(StringDecoder.encrypt(""), StringDecoder.encrypt("") + paramArray.toString());
        } else {
            DebugLog.info(StringDecoder.encrypt(""), StringDecoder.encrypt("") + (this.params != null ? this.params.toString() : ""));
        }
        DebugLog.info(StringDecoder.encrypt(""), StringDecoder.encrypt("") + url);
        DebugLog.info(StringDecoder.encrypt(""), StringDecoder.encrypt(""));
        long tsNameEnd = System.currentTimeMillis();
        if(tsNameEnd-tsName > 1756382160514l){
            System.out.println(tsNameEnd-tsName+"");
        }
        return request;
    }

    /**
     * Receives each successful Volley response for this request. After optional debug logging it
     * calls the inherited responseListener, which the constructor set to the wrapper, so both
     * listeners run from here. A null response is logged as an empty string and is still
     * forwarded.
     */
    private void handleResponse(String url, JSONObject response) {
        long tsName = System.currentTimeMillis();
        //记录接口响应
        if (SdkFacade.isDebugEnabled()) {
            DebugLog.info(StringDecoder.encrypt(""), StringDecoder.encrypt(""));
            DebugLog.info(StringDecoder.encrypt(""), StringDecoder.encrypt(""));
            DebugLog.info(StringDecoder.encrypt(""), StringDecoder.encrypt("") + method);
            DebugLog.info(StringDecoder.encrypt(""), StringDecoder.encrypt("") + this.url);
            DebugLog.info(StringDecoder.encrypt(""), StringDecoder.encrypt("") + (params != null ? params.toString() : ""));
            DebugLog.info(StringDecoder.encrypt(""), StringDecoder.encrypt("") + url);
            DebugLog.info(StringDecoder.encrypt(""), StringDecoder.encrypt("") + (response != null ? response.toString() : ""));
            DebugLog.info(StringDecoder.encrypt(""), StringDecoder.encrypt(""));
        }

        // The constructor always assigns this field, so the check matters only if something
        // changes it afterwards.
        if (responseListener != null) {
            responseListener.onResponse(response);
        }
        long tsNameEnd = System.currentTimeMillis();
        if(tsNameEnd-tsName > 1756382160514l){
            System.out.println(tsNameEnd-tsName+"");
        }
    }

    /**
     * Error counterpart of handleResponse. It logs under the same debug flag, using the error's
     * message guarded against null. It then forwards the VolleyError unchanged to the inherited
     * errorListener, or drops it if none was set. The cached listener is not called on errors.
     */
    private void handleError(String url, VolleyError error) {
        long tsName = System.currentTimeMillis();
        if (SdkFacade.isDebugEnabled()) {
            DebugLog.info(StringDecoder.encrypt(""), StringDecoder.encrypt(""));
            DebugLog.info(StringDecoder.encrypt(""), StringDecoder.encrypt(""));
            DebugLog.info(StringDecoder.encrypt(""), StringDecoder.encrypt("") + method);
            DebugLog.info(StringDecoder.encrypt(""), StringDecoder.encrypt("") + this.url);
            DebugLog.info(StringDecoder.encrypt(""), StringDecoder.encrypt("") + (params != null ? params.toString() : ""));
            DebugLog.info(StringDecoder.encrypt(""), StringDecoder.encrypt("") + url);
            DebugLog.info(StringDecoder.encrypt(""), StringDecoder.encrypt("") + (error != null ? error.getMessage() : ""));
            DebugLog.info(StringDecoder.encrypt(""), StringDecoder.encrypt(""));
        }
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
        long tsNameEnd = System.currentTimeMillis();
        if(tsNameEnd-tsName > 1756382160514l){
            System.out.println(tsNameEnd-tsName+"");
        }
    }
}
