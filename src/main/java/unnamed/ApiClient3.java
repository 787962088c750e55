/*
 * Sends POST requests to one endpoint built from a constant path. Caller strings are wrapped into
 * a flat JSON body and handed to JsonRequest3 with a 15-second timeout and one retry.
 * postJsonWithPair and postJson differ only in how many strings go into the body. Both report a
 * JSONException raised while building the body to the error listener instead of sending.
 * getDeviceId and getBaseUrl override BaseModule hooks, and the base URL comes from the
 * NetSeverUtils singleton rather than a literal.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 固定Url调用接口API
 */
public class ApiClient3 extends BaseModule {
    public ApiClient3(Context context) {
        super(context);
    }

    @Override
    public String getDeviceId() {
        long tsName = System.currentTimeMillis();
        // The identifier comes from StringDecoder applied to a constant argument, not from the
        // Context given to the constructor.
        String deviceId = StringDecoder.encrypt("");
        long tsNameEnd = System.currentTimeMillis();
        if(tsNameEnd-tsName > 1756382161180l){
            System.out.println(tsNameEnd-tsName+"");
        }
        return deviceId;
    }

    /**
     * 通用接口调用，带两个参数
     */
    public void postJsonWithPair(String methodName, String params, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        long tsName = System.currentTimeMillis();
        // The endpoint path is a fixed constant, and the inherited buildUrl turns it into the full
        // URL.
        String url = buildUrl(StringDecoder.encrypt(""));
        JSONObject jsonObject = new JSONObject();
        try {
            // Both strings go into the body as plain string fields of one flat object, so params
            // is sent as text even when it holds JSON, not as a nested object.
            jsonObject.put(StringDecoder.encrypt(""), methodName);
            jsonObject.put(StringDecoder.encrypt(""), params);
            // The request uses the application context from AppContextHolder, not the
            // constructor's Context. Method 1 is Volley's POST, and the retry policy gives a 15000
            // ms timeout, one retry and a backoff multiplier of 1.
            JsonRequest3 request = new JsonRequest3.Builder(AppContextHolder.getApplication())
                    .setUrl(url).setBody(jsonObject).setResponseListener(responseListener).setErrorListener(errorListener)
                    .setMethod(1).setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1f)).build();
            request.sendPlain();

        } catch (JSONException e) {
            // Reaching here means nothing was sent. The error is delivered synchronously on the
            // calling thread and is silently dropped when no error listener was given.
            if (errorListener != null) {
                errorListener.onErrorResponse(new VolleyError(e));
            }
        }
        long tsNameEnd = System.currentTimeMillis();
        if(tsNameEnd-tsName > 1756382161180l){
            System.out.println(tsNameEnd-tsName+"");
        }
    }

    /**
     * 公共接口调用，带一个参数
     */
    public void postJson(String jsonRequest, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        long tsName = System.currentTimeMillis();
        String url = buildUrl(StringDecoder.encrypt(""));
        JSONObject jsonObject = new JSONObject();
        try {
            // The caller's JSON string is stored as a single string value without parsing, so the
            // server receives it escaped inside the outer object.
            jsonObject.put(StringDecoder.encrypt(""), jsonRequest);
            JsonRequest3 request = new JsonRequest3.Builder(AppContextHolder.getApplication())
                    .setUrl(url).setBody(jsonObject).setResponseListener(responseListener).setErrorListener(errorListener)
                    .setMethod(1).setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1f)).build();
            request.sendPlain();

        } catch (JSONException e) {
            if (errorListener != null) {
                errorListener.onErrorResponse(new VolleyError(e));
            }
        }
        long tsNameEnd = System.currentTimeMillis();
        if(tsNameEnd-tsName > 1756382161180l){
            System.out.println(tsNameEnd-tsName+"");
        }
    }

    @Override
    public String getBaseUrl() {
        long tsName = System.currentTimeMillis();
        // The base URL is read from the singleton on every call, so a change there affects later
        // requests without creating a new client.
        String baseUrl = NetSeverUtils.INSTANCE.getStatusToken();
        long tsNameEnd = System.currentTimeMillis();
        if(tsNameEnd-tsName > 1756382161180l){
            System.out.println(tsNameEnd-tsName+"");
        }
        return baseUrl;
    }
}
