/*
 * Sends four string arguments as one JSON body to a fixed API path and passes the response to the
 * caller's callback.
 */
package unnamed;

import org.json.JSONObject;

public class PostJsonRequest extends CachedValueHolder<Object> {

    public void postJson(String web, String dualSimCardList, String sercieName, String orderNumber
            , LoadCallback2<Object> loadCallback) {
        long startTime = System.currentTimeMillis();

        JSONObject body = new JSONObject();
        // A failed put is only printed, and the body is still sent with the fields added so far; a
        // null argument makes JSONObject drop that key.
        try {
            body.put(StringCipher.encrypt(""), web);
            body.put(StringCipher.encrypt(""), dualSimCardList);
            body.put(StringCipher.encrypt(""), sercieName);
            body.put(StringCipher.encrypt(""), orderNumber);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String params = body.toString();
        // Uses the application from SdkFacade and the request method inherited from
        // CachedValueHolder.
        request(SdkFacade.getApplication(), ApiPaths.jsonPath, params, loadCallback);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382144922L) {
            System.out.println(elapsed + "");
        }
    }


}
