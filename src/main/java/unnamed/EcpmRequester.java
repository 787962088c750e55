package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class EcpmRequester extends BaseApiClient {

    private final String cacheKey;

    public EcpmRequester(Context context) {
        super(context);
        cacheKey = StringCipher.encrypt("");
    }

    @Override
    public String getCacheKey() {
        long startTime = System.currentTimeMillis();
        String decrypt = StringCipher.encrypt("");
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1756382160680L) System.out.println(costTime + "");
        return decrypt;
    }

    public void requestEcpmList(ApiResponse.ResponseListener<JSONObject> mSuccessListener, ApiResponse.ErrorListener mFailureListener) {
        long startTime = System.currentTimeMillis();
        String url = buildRequestUrl(StringCipher.encrypt(""));
        ((JsonApiRequest2) newRequest().url(url).onSuccess(mSuccessListener).onError(mFailureListener).timeout(0)
                .build()).executeAsync();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1756382160680L) System.out.println(costTime + "");
    }

    public void requestEcpmListRetry(ApiResponse.ResponseListener<JSONObject> mSuccessListener, ApiResponse.ErrorListener mFailureListener) {
        long startTime = System.currentTimeMillis();
        String url = buildRequestUrl(StringCipher.encrypt(""));
        ((JsonApiRequest2) newRequest().url(url).onSuccess(mSuccessListener).onError(mFailureListener).timeout(1)
                .build()).executeAsync();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1756382160680L) System.out.println(costTime + "");
    }

}
