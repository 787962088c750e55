/*
 * Configures a BaseApiClient subclass. getBaseUrl supplies the base address from StringCipher.
 * postJson sends a JSON body to a URL built from two StringCipher parts and delivers the outcome
 * to the given response and error listeners.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public class JsonRequestTask extends BaseApiClient {

    private final String requestTag = StringCipher.encrypt("");

    public JsonRequestTask(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        long startTime = System.currentTimeMillis();
        String result = StringCipher.encrypt("");
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1756382160521L) {
            System.out.println((elapsed + ""));
        }
        return result;
    }

    public void sendRequest(int mode, String path, String baseUrl, String baseUrl2, String baseUrl3, final RequestCallbacks.ResponseListener<JSONObject> okHttpResponseListener, final RequestCallbacks.ErrorListener okHttpErrorListener) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160521L) {
            System.out.println((elapsed + ""));
        }
    }

    public void postJson(@NonNull JSONObject body, final RequestCallbacks.ResponseListener<JSONObject> okHttpResponseListener, final RequestCallbacks.ErrorListener okHttpErrorListener) {
        long startTime = System.currentTimeMillis();
        // The two cipher parts are joined into a single string before buildUrl turns it into the
        // full request URL.
        String url = buildUrl(StringCipher.encrypt("") + StringCipher.encrypt(""));
        // The error listener is passed in through setParent and the method code 1 is set before
        // build2. executeAsync lets postJson return before the request finishes, so results reach
        // the caller only through the two listeners.
        newRequest().setBaseUrl(url).setParams(body).setListener(okHttpResponseListener).setParent(okHttpErrorListener).setMethod(1).build2().executeAsync();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160521L) {
            System.out.println((elapsed + ""));
        }
    }
}
