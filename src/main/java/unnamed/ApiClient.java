/*
 * Provides one shared client that sends JSON API requests through a single JsonRequester, which is
 * built from SdkFacade.getApplication() the first time getInstance is called. postJson, getJson
 * and sendRequest all pass their work on to that requester. postJson and getJson first swap any
 * null listener for an empty one, and sendRequest always supplies empty listeners.
 */
package unnamed;

import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * API 客户端
 */
public class ApiClient {

    /**
     * Volatile so that the double-checked locking in getInstance never lets another thread see a
     * half-built client.
     */
    private static volatile ApiClient instance;
    /**
     * Created once in the private constructor, and all three send methods share it.
     */
    private JsonRequester requestSender;

    private ApiClient() {
        requestSender = new JsonRequester(SdkFacade.getApplication());
    }

    public static ApiClient getInstance() {
        // The first check skips locking once the client exists, and the second check inside the
        // lock stops two threads that both saw null from each building a client.
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * 发送 API 请求，监听器为空时使用空实现
     */
    public void postJson(JSONObject apiJson, RequestCallbacks.ResponseListener<JSONObject> successListener, RequestCallbacks.ErrorListener errorListener) {
        // A null listener becomes an empty one, so the requester always gets non-null callbacks
        // and a caller passing null simply drops the result.
        if (successListener == null) {
            successListener = new RequestCallbacks.ResponseListener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                }
            };
        }
        if (errorListener == null) {
            errorListener = new RequestCallbacks.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                }
            };
        }
        requestSender.postJsonObject(apiJson, successListener, errorListener);
    }

    /**
     * 发送 API 请求，监听器为空时使用空实现
     */
    public void getJson(JSONObject apiJson, RequestCallbacks.ResponseListener<JSONObject> successListener, RequestCallbacks.ErrorListener errorListener) {
        if (successListener == null) {
            successListener = new RequestCallbacks.ResponseListener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                }
            };
        }
        if (errorListener == null) {
            errorListener = new RequestCallbacks.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                }
            };
        }
        // Unlike postJson, this passes on to postJsonWithFlag rather than postJsonObject, which is
        // the only difference between the two methods.
        requestSender.postJsonWithFlag(apiJson, successListener, errorListener);
    }


    /**
     * 发送 API 请求，忽略结果
     *
     * @param key     请求键
     * @param apiJson API 请求参数
     */
    public void sendRequest(String key, JSONObject apiJson) {
        // Both listeners do nothing, so the response and any error are thrown away, and the key
        // goes unchanged to postKeyedJson.
        requestSender.postKeyedJson(key,apiJson, new RequestCallbacks.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
            }
        }, new RequestCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }
}
