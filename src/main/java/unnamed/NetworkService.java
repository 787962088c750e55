/*
 * A singleton API client that signs URL paths and sends them through the request builder inherited
 * from BaseApiClient. fetchJson builds a path from config pieces and an id, sends it
 * asynchronously and unwraps one nested JSON object from the response. Missing objects and parse
 * errors are routed to the error listener. reportEvent posts a small JSON payload with one retry
 * unless config disables reporting, and it logs the outcome. InstanceHolder creates the single
 * instance lazily.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkService extends BaseApiClient {

    public NetworkService() {
        super(SdkFacade.getApplication());
    }

    /**
     * Returns DeviceInfoHelper.buildSignature of the region code, the base URL and the segment;
     * both request methods use this result as the request URL.
     */
    public String encrypt(String urlSegment) {
        return DeviceInfoHelper.buildSignature(
                DeviceInfoHelper.getRegionCode(),
                getBaseUrl(),
                urlSegment);
    }

    @Override
    public String getBaseUrl() {
        return StringCipher.encrypt("");
    }

    public static class InstanceHolder {
        /**
         * The JVM initializes INSTANCE once, the first time getInstance touches InstanceHolder.
         */
        private static final NetworkService INSTANCE = new NetworkService();

        private InstanceHolder() {}

        public static NetworkService getInstance() {
            return InstanceHolder.INSTANCE;
        }
    }

    public static NetworkService getInstance() {
        return InstanceHolder.getInstance();
    }

    public void fetchJson(String urlSegment, RequestCallbacks.ResponseListener<JSONObject> onSuccess, RequestCallbacks.ErrorListener onError) {
        // The config id takes priority; the unique id is used only when the config id is null or
        // empty.
        String uniqueId = TextUtils.isEmpty(SdkFacade.getConfigId()) ? SdkFacade.getUniqueId() : SdkFacade.getConfigId();
        String path = StringCipher.encrypt("")
                + SdkFacade.getConfig().getPath()
                + StringCipher.encrypt("")
                + uniqueId;
        // The segment, with its own separator, is appended only when it is non-empty.
        if (!TextUtils.isEmpty(urlSegment)) {
            path = path + StringCipher.encrypt("")+urlSegment;
        }
        // ✅ 构造请求
        JsonApiRequest2 request = newRequest()
                .setBaseUrl(encrypt(path))
                .setListener(responseText -> {
                    // ✅ 成功回调逻辑，手动 parse 成 JSONObject
                    try {
                        JSONObject result = new JSONObject(responseText.toString());
                        // Only the object nested under one key is passed on; a response without
                        // that key is reported as a VolleyError instead.
                        JSONObject jsonObject = result.optJSONObject(StringCipher.encrypt(""));
                        if (jsonObject != null) {
                            onSuccess.onResponse(jsonObject);
                        } else {
                            onError.onErrorResponse(new VolleyError(StringCipher.encrypt("")));
                        }
                    } catch (JSONException e) {
                        onError.onErrorResponse(new VolleyError(StringCipher.encrypt("")));
                    }
                })
                .setParent(error -> {
                    // ✅ 错误回调逻辑
                    onError.onErrorResponse(error);
                })
                .build2();

        // ✅ 发起请求
        request.executeAsync();
    }

    public void reportEvent(String code, String reason, String desc) {
        // When reporting is disabled, no payload is built and no request is made.
        if (SdkFacade.getConfig().isReportDisabled()) return;
        String urlSegment = StringCipher.encrypt("");
        urlSegment = encrypt(urlSegment);
        try {
            // 构造 JSON 请求体
            JSONObject payload = new JSONObject();
            payload.put(StringCipher.encrypt(""), code);
            // The reason is left out of the payload when it is null or empty; code and desc are
            // always put.
            if (!TextUtils.isEmpty(reason)) {
                payload.put(StringCipher.encrypt(""), reason);
            }
            payload.put(StringCipher.encrypt(""), desc);

            // ✅ 发送请求
            newRequest()
                    .setBaseUrl(urlSegment)
                    .setParams(payload)
                    .setListener(response -> {
                        Logger3.debugAtLevel(StringCipher.encrypt(""), StringCipher.encrypt(""), 2);
                    })
                    .setParent(error -> {
                        Logger3.debugAtLevel(StringCipher.encrypt(""), StringCipher.encrypt("") + error.getMessage(), 2);
                    })
                    .setRetryCount(1)
                    .build2()
                    .executeAsync();

        } catch (Exception e) {
            // A JSONException from building the payload is printed and not propagated, so no
            // request is sent.
            e.printStackTrace();
        }
    }

}
