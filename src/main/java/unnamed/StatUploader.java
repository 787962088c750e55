/*
 * Sends statistics JSON to a fixed base URL through the BaseApiClient request builder, or hands a
 * url and params to StatCacheManager. postJson nests the caller's body under one key and starts an
 * asynchronous request. A JSONException only logs.
 */
package unnamed;

import android.content.Context;

import com.yao.guang.statistics.cache.StatCacheManager;

import org.json.JSONException;
import org.json.JSONObject;

public class StatUploader extends BaseApiClient {
    private final String cacheKey = StringCipher.encrypt("");
    
    public StatUploader(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        return StringCipher.encrypt("");
    }


    public void postJson(JSONObject jsonBody, RequestCallbacks.ResponseListener<JSONObject> successListener, RequestCallbacks.ErrorListener errorListener) {
        String url = buildUrl(StringCipher.encrypt(""));
        try {
            // The body is wrapped, not merged: params holds jsonBody as a single nested value.
            final JSONObject params = new JSONObject();
            params.put(StringCipher.encrypt(""), jsonBody);
            JsonApiRequest2 request = newRequest()//创建builder
                    .setBaseUrl(url)//url
                    .setParams(params)//参数
                    .setListener(successListener)//成功回调
                    .setParent(errorListener)//失败回调
                    .setMethod(1)//请求方式
                    .build2();

            request.executeAsync();
        } catch (JSONException e) {
            // The failure is logged under cacheKey, and because executeAsync is never reached, no
            // request is sent.
            Logger3.logThrowable(cacheKey, e);// 打印调试 错误堆栈信息
            e.printStackTrace();
        }
    }

    public void cacheRequest(String url, JSONObject params) {
        StatCacheManager.getInstance(context).add(url, params);
    }
}
