/*
 * Configures a BaseApiClient with a fixed base URL string and a host taken from the device region
 * code, and sends one JSON request through it. requestData builds the URL, attaches an empty JSON
 * body and the caller's listeners, and starts the request asynchronously. Any failure while
 * building or starting the request becomes an error callback.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * JSON请求帮助器
 */
public class JsonRequestHelper2 extends BaseApiClient {

    private static final String TAG = StringCipher.encrypt("");

    public JsonRequestHelper2(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        long l = System.currentTimeMillis();
        String s = StringCipher.encrypt("");
        long duration = System.currentTimeMillis() - l;
        if (duration > 1756382162124L) {
            System.out.println(duration + "");
        }
        return s;
    }

    @Override
    public String getHost() {
        long l = System.currentTimeMillis();
        // The host is whatever region code DeviceInfoHelper reports, so requests built by this
        // client depend on the device setting.
        String regionCode = DeviceInfoHelper.getRegionCode();
        long duration = System.currentTimeMillis() - l;
        if (duration > 1756382162124L) {
            System.out.println(duration + "");
        }
        return regionCode;
    }

    public void requestData(RequestCallbacks.ResponseListener<JSONObject> onResponse, RequestCallbacks.ErrorListener onError) {
        long l = System.currentTimeMillis();
        String baseUrl = buildUrl(StringCipher.encrypt(""));

        JsonApiRequest2 request = null;
        try {
            JSONObject jsonObject = new JSONObject();
            // Method 1 is POST in Volley's Request.Method numbering. The retry policy sets a 30000
            // ms first timeout and one retry. Volley adds timeout times the multiplier before
            // retrying, so the retry waits up to 60000 ms.
            request = (JsonApiRequest2) newRequest()
                    .setBaseUrl(baseUrl)
                    .setParams(jsonObject)
                    .setListener(onResponse)
                    .setParent(onError)
                    .setMethod(1)
                    .setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F))
                    .build2();
            request.executeAsync();
        } catch (Exception e) {
            Logger3.logThrowable(TAG, e);
            e.printStackTrace();
            if (onError != null) {
                onError.onErrorResponse(new VolleyError(e));
            }
        }
        long duration = System.currentTimeMillis() - l;
        if (duration > 1756382162124L) {
            System.out.println(duration + "");
        }
    }

}
