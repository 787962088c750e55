/*
 * Sends an asynchronous JSON request for the eCPM list through the base API client, with both the
 * endpoint path and the base URL produced by StringCipher. Both request methods return at once,
 * and the outcome reaches the caller only through the success or failure listener.
 */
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
    public String getBaseUrl() {
        long startTime = System.currentTimeMillis();
        String decrypt = StringCipher.encrypt("");
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1756382160680L) System.out.println(costTime + "");
        return decrypt;
    }

    /**
     * Makes one attempt with no retry. The failure listener is attached through setParent, and the
     * object from build2 must be a JsonApiRequest2 or the cast throws.
     */
    public void requestEcpmList(RequestCallbacks.ResponseListener<JSONObject> mSuccessListener, RequestCallbacks.ErrorListener mFailureListener) {
        long startTime = System.currentTimeMillis();
        String url = buildUrl(StringCipher.encrypt(""));
        ((JsonApiRequest2) newRequest().setBaseUrl(url).setListener(mSuccessListener).setParent(mFailureListener).setRetryCount(0)
                .build2()).executeAsync();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1756382160680L) System.out.println(costTime + "");
    }

    /**
     * Identical to requestEcpmList except that a failed request is retried once.
     */
    public void requestEcpmListRetry(RequestCallbacks.ResponseListener<JSONObject> mSuccessListener, RequestCallbacks.ErrorListener mFailureListener) {
        long startTime = System.currentTimeMillis();
        String url = buildUrl(StringCipher.encrypt(""));
        ((JsonApiRequest2) newRequest().setBaseUrl(url).setListener(mSuccessListener).setParent(mFailureListener).setRetryCount(1)
                .build2()).executeAsync();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1756382160680L) System.out.println(costTime + "");
    }

}
