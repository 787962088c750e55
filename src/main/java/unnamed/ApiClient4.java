package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * The user service's client ({@link UserManager}): the signed-in user's information, its refresh, the WeChat
 * sign-in and the user's own entries, each posted to the user service under the configuration's base address.
 */
public class ApiClient4 extends BaseModule {
    public ApiClient4(Context context) {
        super(context);
    }

    @Override
    public String getDeviceId() {
        return StringDecoder.encrypt("");
    }

    public void fetchUserInfo(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        post(buildUrl(StringDecoder.encrypt("")), new JSONObject(), responseListener, errorListener);
    }

    public void refreshUserInfo(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        post(buildUrl(StringDecoder.encrypt("")), new JSONObject(), responseListener, errorListener);
    }

    public void weixinLogin(String headImgUrl, String nickName, String openId, String unionId,
                            Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.encrypt(""), headImgUrl);
            body.put(StringDecoder.encrypt(""), nickName);
            body.put(StringDecoder.encrypt(""), openId);
            body.put(StringDecoder.encrypt(""), unionId);
        } catch (JSONException e) {
            errorListener.onErrorResponse(new VolleyError(e));
            return;
        }
        post(buildUrl(StringDecoder.encrypt("")), body, responseListener, errorListener);
    }

    public void postEntries(Map<String, String> entries, Response.Listener<JSONObject> responseListener,
                            Response.ErrorListener errorListener) {
        post(buildUrl(StringDecoder.encrypt("")), new JSONObject(entries), responseListener, errorListener);
    }

    private void post(String url, JSONObject body, Response.Listener<JSONObject> responseListener,
                      Response.ErrorListener errorListener) {
        JsonRequest3 request = new JsonRequest3.Builder(AppContextHolder.getApplication())
                .setUrl(url).setBody(body).setResponseListener(responseListener).setErrorListener(errorListener)
                .setMethod(1).setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1f)).build();
        request.sendPlain();
    }
}
