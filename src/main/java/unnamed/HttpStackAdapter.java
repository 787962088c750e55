package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.HttpResponse;
import com.android.volley.toolbox.HttpStack;

import java.io.IOException;
import java.util.Map;

/**
 * Lets {@link RetryingNetwork} run on a stack handed over as a plain {@link HttpStack}: the stacks
 * this layer builds ({@code HurlStack} and its subclasses) already execute requests as a
 * {@link BaseHttpStack}, so each request goes straight to that stack.
 */
public class HttpStackAdapter extends BaseHttpStack {
    private final HttpStack httpStack;

    public HttpStackAdapter(HttpStack httpStack) {
        this.httpStack = httpStack;
    }

    @Override
    public HttpResponse executeRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError {
        return ((BaseHttpStack) httpStack).executeRequest(request, additionalHeaders);
    }
}
