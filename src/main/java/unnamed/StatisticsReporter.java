package unnamed;

import android.content.Context;
import org.json.JSONException;
import org.json.JSONObject;

/** The config manager's query of the ad config (the first one, or a refresh of the one held). */
public class StatisticsReporter extends BaseApiClient {

    public StatisticsReporter(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        return StringCipher.encrypt("");
    }

    public void requestData(boolean refresh, RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener) {
        JSONObject params = new JSONObject();
        try {
            params.put(StringCipher.encrypt(""), refresh);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = buildUrl(StringCipher.encrypt(""));
        ((JsonApiRequest2) newRequest().setBaseUrl(url).setParams(params).setListener(listener).setParent(errorListener)
                .setRetryCount(0).build2()).executeAsync();
    }
}
