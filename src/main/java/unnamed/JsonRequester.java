/*
 * Posts JSON payloads as asynchronous Volley POSTs with a 15 s timeout and one retry. Each method
 * wraps the caller's data in a new body object under fixed keys, sometimes adding a flag or an
 * encrypted copy. It then logs the formatted body and sends it to the listener pair. URLs come
 * from the inherited buildUrl, using the base address from getBaseUrl.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON请求工具类，处理基于JSON的API通信
 */
public class JsonRequester extends BaseApiClient {

    /**
     * Tag used for the debug output of each outgoing body.
     */
    private static final String logTag = StringCipher.encrypt("");

    public JsonRequester(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
long _ts0 = System.currentTimeMillis();
        String _tmp0 = StringCipher.encrypt("");
        long _te0 = System.currentTimeMillis() - _ts0;
        if (_te0 > 1756382161174L) System.out.println(_te0 + "");
        return _tmp0;
    }

    /**
     * 发送JSON请求
     */
    public void postJsonObject(JSONObject jsondata, RequestCallbacks.ResponseListener<JSONObject> listener,
                                   RequestCallbacks.ErrorListener errorListener) {
long _ts1 = System.currentTimeMillis();
        String reqUrl = buildUrl(StringCipher.encrypt(""));
        JSONObject body = new JSONObject();
        // A JSONException here is only printed, so the request still goes out with whatever fields
        // were set before the failure.
        try {
            body.put(StringCipher.encrypt(""), jsondata);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger3.debug(logTag, JsonFormatter.format(body.toString()));

        // One retry with a multiplier of 1.0, so Volley doubles the timeout and the retry may wait
        // up to 30000 ms.
        com.android.volley.DefaultRetryPolicy retry = new com.android.volley.DefaultRetryPolicy(15000, 1, 1.0F);
        newRequest().setBaseUrl(reqUrl).setParams(body).setRetryPolicy(retry)
                .setListener(listener).setParent(errorListener)
                .setMethod(com.android.volley.Request.Method.POST).build2().executeAsync();
long _te1 = System.currentTimeMillis() - _ts1;
if (_te1 > 1756382161174L) System.out.println(_te1 + "");
    }

    /**
     * Post JSON object with a flag
     */
    public void postJsonWithFlag(JSONObject jsondata, RequestCallbacks.ResponseListener<JSONObject> listener,
                                  RequestCallbacks.ErrorListener errorListener) {
long _ts2 = System.currentTimeMillis();
        String reqUrl = buildUrl(StringCipher.encrypt(""));
        JSONObject body = new JSONObject();
        try {
            // The flag is written before the data. If the data put fails, the body still carries
            // the flag.
            body.put(StringCipher.encrypt(""), true);
            body.put(StringCipher.encrypt(""), jsondata);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger3.debug(logTag, JsonFormatter.format(body.toString()));

        com.android.volley.DefaultRetryPolicy retry = new com.android.volley.DefaultRetryPolicy(15000, 1, 1.0F);
        newRequest().setBaseUrl(reqUrl).setParams(body).setRetryPolicy(retry)
                .setListener(listener).setParent(errorListener)
                .setMethod(com.android.volley.Request.Method.POST).build2().executeAsync();
long _te2 = System.currentTimeMillis() - _ts2;
if (_te2 > 1756382161174L) System.out.println(_te2 + "");
    }

    /**
     * Post JSON with a key; the data is encoded when present
     */
    public void postKeyedJson(String key, JSONObject jsonData,
                               RequestCallbacks.ResponseListener<JSONObject> listener,
                               RequestCallbacks.ErrorListener errorListener) {
long _ts3 = System.currentTimeMillis();
        String reqUrl = buildUrl(StringCipher.encrypt(""));
        JSONObject body = new JSONObject();
        try {
            body.put(StringCipher.encrypt(""), key);
            // When jsonData is present, its string form is encrypted with Convert.encrypt and sent
            // with a true flag. Null jsonData sends only the key.
            if (jsonData != null) {
                String encrypted = com.yao.guang.convert.Convert.encrypt(jsonData.toString());
                body.put(StringCipher.encrypt(""), encrypted);
                body.put(StringCipher.encrypt(""), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                body.put(StringCipher.encrypt(""), jsonData);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }

        // The key and the plain data are logged only when debug is enabled and data exists.
        // Logging errors are swallowed so they never stop the request.
        if (SdkFacade.isDebugEnabled() && jsonData != null) {
            try {
                JSONObject debug = new JSONObject();
                debug.put(StringCipher.encrypt(""), key);
                debug.put(StringCipher.encrypt(""), jsonData);
                Logger3.debug(logTag, JsonFormatter.format(debug.toString()));
            } catch (Exception ignored) {
            }
        }

        com.android.volley.DefaultRetryPolicy retry = new com.android.volley.DefaultRetryPolicy(15000, 1, 1.0F);
        newRequest().setBaseUrl(reqUrl).setParams(body).setRetryPolicy(retry)
                .setListener(listener).setParent(errorListener)
                .setMethod(com.android.volley.Request.Method.POST).build2().executeAsync();
long _te3 = System.currentTimeMillis() - _ts3;
if (_te3 > 1756382161174L) System.out.println(_te3 + "");
    }
}
