package unnamed;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Interface responsible for delivering responses and errors of requests.
 */
public interface ResponseDelivery 
{
    /**
     * Delivers a response for the given request.
     */
    public void onResponse(Request<?> request, Response<?> response);

    /**
     * Delivers a response for the given request together with a Runnable.
     */
    public void onResponseWithCallback(Request<?> request, Response<?> response, Runnable runnable);

    /**
     * Posts an error for the given request.
     */
    public void onErrorResponse(Request<?> request, VolleyError error);
}
