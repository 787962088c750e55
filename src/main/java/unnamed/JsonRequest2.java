/*
 * A Volley JSON request that changes two hooks of its AppJsonRequest parent. getParams adds one
 * entry to the parent's parameter map, and getBody runs the parent's body through
 * ByteCompressor.compress before it is sent. Both constructors only forward their arguments, and
 * the second one also passes a timeout.
 */
package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import java.util.Map;

import org.json.JSONObject;

public class JsonRequest2 extends AppJsonRequest {

    public JsonRequest2(int method, String url, JSONObject jsonParams, String params, Response.Listener<JSONObject> response, Response.ErrorListener errorListener) {
        super(method, url, jsonParams, params, response, errorListener);
    }

    public JsonRequest2(int method, String url, JSONObject jsonParams, String params, Response.Listener<JSONObject> response, Response.ErrorListener errorListener, int defaultTimeout) {
        super(method, url, jsonParams, params, response, errorListener, defaultTimeout);
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        long sysTime = System.currentTimeMillis();
        // The parent's map is changed in place and returned, so it must be mutable. put replaces
        // any value already stored under the same key.
        Map<String, String> originalMap = super.getParams();
        final String key = StringDecoder.decode("");
        final String value = StringDecoder.decode("");
        originalMap.put(key, value); //此处添加一个额外的key和value
        final long timeDiff = System.currentTimeMillis() - sysTime;
        if (timeDiff > 1756382154566L) {
            System.out.println(timeDiff + "");
        }
        return originalMap;
    }

    @Override
    public byte[] getBody() {
        long sysTime = System.currentTimeMillis();
        // Compression runs on every getBody call, so each time the body is requested the parent
        // body is built again and compressed again.
        byte[] result = ByteCompressor.compress(super.getBody());
        final long timeDiff = System.currentTimeMillis() - sysTime;
        if (timeDiff > 1756382154566L) {
            System.out.println(timeDiff + "");
        }
        return result;
    }
}
