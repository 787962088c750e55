package unnamed;

import android.content.Context;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The config manager's requests to the SDK's server: the schedule code, a position's result and the device's settings
 * query (whose answer is the config text).
 */
public class ApiReporter extends BaseApiClient {

    public ApiReporter(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        return StringCipher.encrypt("");
    }

    public void reportCode(int code) {
        JSONObject params = new JSONObject();
        try {
            params.put(StringCipher.encrypt(""), code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        send(params, null, null);
    }

    public void submitResult(int code, String id) {
        JSONObject params = new JSONObject();
        try {
            params.put(StringCipher.encrypt(""), code);
            params.put(StringCipher.encrypt(""), id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        send(params, null, null);
    }

    public void uploadDeviceInfo(RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener) {
        send(new JSONObject(), listener, errorListener);
    }

    private void send(JSONObject params, RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener) {
        String url = buildUrl(StringCipher.encrypt(""));
        ((JsonApiRequest2) newRequest().setBaseUrl(url).setParams(params).setListener(listener).setParent(errorListener)
                .setRetryCount(0).build2()).executeAsync();
    }
}
