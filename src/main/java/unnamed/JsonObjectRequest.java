package unnamed;

import androidx.annotation.Nullable;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
  * A request for retrieving a {@link JSONObject} response body at a given URL, allowing
  * for an optional {@link JSONObject} to be passed in as part of the request body.
  */
public class JsonObjectRequest extends JsonRequest<JSONObject> {
    /**
      * Creates a new request.
      *
      * @param method the HTTP method to use
      * @param url URL to fetch the JSON at
      * @param jsonRequest A {@link JSONObject} to post with the request. Null is allowed and
      *   indicates no parameters will be posted along with request.
      * @param listener Listener to receive the JSON response
      * @param errorListener Error listener, or null
      */
    public JsonObjectRequest(
            int method,
            String url,
            @Nullable JSONObject jsonRequest,
            Response.Listener<JSONObject> listener,
            @Nullable Response.ErrorListener errorListener) {
        super(
                method,
                url,
                (jsonRequest == null) ? null : jsonRequest.toString(),
                listener,
                errorListener);
    }
    /**
      * Creates a request whose method code is 0 without a request body and 1 with one.
      */
    public JsonObjectRequest(
            String url,
            @Nullable JSONObject jsonRequest,
            Response.Listener<JSONObject> listener,
            @Nullable Response.ErrorListener errorListener) {
        // The method code follows from the body alone: any non-null jsonRequest selects 1, and
        // null selects 0.
        this(
                jsonRequest == null ? 0 : 1,
                url,
                jsonRequest,
                listener,
                errorListener);
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the response headers, with "utf-8" passed to parseCharset as
            // the default.
            String jsonString =
                    new String(
                            response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
            return Response.success(
                    new JSONObject(jsonString), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException je) {
            // A body that is not a JSON object, including an empty body or a JSON array, is
            // returned as a ParseError.
            return Response.error(new ParseError(je));
        }
    }
}
