package unnamed;

import android.content.Context;

import com.android.volley.RequestQueue;

import org.json.JSONObject;

/**
 * A client of one of the server's services: its addresses are the server's base address, the service's name,
 * then the path of the call; its requests are `JsonApiRequest2`s (okhttp).
 */
public abstract class BaseApiClient {
    protected final Context context;

    public BaseApiClient(Context context) {
        this.context = context;
    }

    /** The service's name in the address. */
    public abstract String getBaseUrl();

    /** The server's base address. */
    public String getHost() {
        return NetSeverUtils.INSTANCE.getStatusToken();
    }

    public String buildUrl(String path) {
        return NetSeverUtils.INSTANCE.getUrl(getHost(), getBaseUrl(), path);
    }

    public RequestBuilder newRequest() {
        return new RequestBuilder(context, NetworkManager.getRequestQueue(context));
    }

    public static class RequestBuilder extends JsonApiRequest2.RequestBuilder<JSONObject, RequestBuilder> {
        public RequestBuilder(Context context, RequestQueue requestQueue) {
            super(context, requestQueue);
        }

        @Override
        public JsonApiRequest2<JSONObject> build2() {
            validate();
            return new JsonApiRequest2<>(this);
        }
    }
}
