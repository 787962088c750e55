package unnamed;

import com.android.volley.Response;

/**
 * The listeners of the okhttp requests (`BaseRequest`, `JsonApiRequest2`): the answer's data, or the error.
 */
public final class RequestCallbacks {
    private RequestCallbacks() {
    }

    public interface ResponseListener<T> extends Response.Listener<T> {
    }

    public interface ErrorListener extends Response.ErrorListener {
    }
}
