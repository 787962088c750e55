/*
 * Sends a Volley JSON request whose reply body is decompressed and then unwrapped into success
 * data or a server error. The constructor stores a string body and removes one key from it when it
 * parses as JSON. getParams sends that body under a single form key. parseNetworkResponse
 * decompresses the bytes with ByteCompressor and parses them as JSON. deliverResponse hands the
 * result to handleResponse, which compares the reply's code with successCode and routes it to the
 * listener or the error listener.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.yao.guang.base.net.YGServerError;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AppJsonRequest extends JsonObjectRequest {
    public static final int CODE_MINUS_ONE = -1;
    public static final int CODE_ZERO = 0;
    public static final int CODE_MINUS_TWO = -2;
    public static final int CODE_MINUS_THREE = -3;
    public static final int CODE_MINUS_FOUR = -4;
    /**
     * 服务器返回的数据中的code与该值不同，则认为请求出错
     */
    private int successCode = 0;
    private String requestBody;

    /**
     * Uses 0 as the success code, so replies whose code field is 0 count as success.
     */
    public AppJsonRequest(int method, String url, JSONObject jsonRequest, String string_request, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        this(method, url, jsonRequest, string_request, listener, errorListener, 0);
    }

    @Override
    public String getBodyContentType() {
        // The content type is whatever string StringCipher.encrypt returns, not Volley's default
        // JSON type.
        long timeMillis = System.currentTimeMillis();
        String string = StringCipher.encrypt("");
        long l = System.currentTimeMillis() - timeMillis;
        if (l > 1756382154566L) {
            System.out.println(l + "");
        }
        return string;
    }

    @Override
    public void deliverResponse(JSONObject response) {
        long l = System.currentTimeMillis();
        handleResponse(response);
        long a = System.currentTimeMillis() - l;
        if (a > 1756382154566L) {
            System.out.println(a + "");
        }
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        long l = System.currentTimeMillis();
        Response<JSONObject> parse;
        try {
            // Any failure in decompressing or in JSON parsing falls to the catch and becomes a
            // ParseError, so no raw text is ever delivered.
            String jsonString = ByteCompressor.decompress(response.data);
            parse = Response.success(new JSONObject(jsonString), HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            parse = Response.error(new ParseError(e));
            long a = System.currentTimeMillis() - l;
            if (a > 1756382154566L) {
                System.out.println(a + "");
            }
            return parse;
        }
        long a = System.currentTimeMillis() - l;
        if (a > 1756382154566L) {
            System.out.println(a + "");
        }
        return parse;
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        long l = System.currentTimeMillis();
        // A null or empty body falls back to the parent's params; otherwise the whole stored body
        // becomes the value of one form field.
        if (!TextUtils.isEmpty(requestBody)) {
            Map<String, String> params = new HashMap<>();
            params.put(StringCipher.encrypt(""), requestBody);
            long a = System.currentTimeMillis() - l;
            if (a > 1756382154566L) {
                System.out.println(a + "");
            }
            return params;
        } else {
            Map<String, String> params = super.getParams();
            long a = System.currentTimeMillis() - l;
            if (a > 1756382154566L) {
                System.out.println(a + "");
            }
            return params;
        }
    }

    @Override
    public byte[] getBody() {
        long l = System.currentTimeMillis();
        byte[] bytes = super.getBody();
        long a = System.currentTimeMillis() - l;
        if (a > 1756382154566L) {
            System.out.println(a + "");
        }
        return bytes;
    }

    public void handleResponse(JSONObject response) {
        long l = System.currentTimeMillis();
        if (Logger3.isEnabled()) {
            Logger3.info(StringCipher.encrypt(""),
                    StringCipher.encrypt("") + response);
        }
        try {
            int code = response.optInt(StringCipher.encrypt(""));
            // optInt yields 0 when the code key is missing, so with the default successCode of 0 a
            // reply without a code is treated as success.
            if (code == successCode) {
                String string = response.optString(StringCipher.encrypt(""));
                // A data value that is missing or empty (optString gives "") or equals the cipher
                // string becomes an empty JSONObject rather than null.
                if (StringCipher.encrypt("").equals(string) || "".equals(string)) {
                    super.deliverResponse(new JSONObject());
                } else {
                    // optJSONObject returns null when the value is not an object, so the listener
                    // can receive null here.
                    super.deliverResponse(response.optJSONObject(StringCipher.encrypt("")));
                }
            } else {
                // On a non-success code, the reply's code and message are packed into a
                // YGServerError and sent to the error listener.
                String msg = response.optString(StringCipher.encrypt(""));
                YGServerError serverError = new YGServerError();
                serverError.setErrorCode(code);
                serverError.setMessage(msg);
                deliverError(serverError);
            }
        } catch (Exception e) {
            if (Logger3.isEnabled()) {
                e.printStackTrace();
            }
            // The catch also wraps exceptions thrown by the success listener inside
            // super.deliverResponse, sending them to the error listener as a ParseError.
            ParseError error = new ParseError(e);
            error.setStackTrace(e.getStackTrace());
            deliverError(error);
        }
        long a = System.currentTimeMillis() - l;
        if (a > 1756382154566L) {
            System.out.println(a + "");
        }
    }

    public AppJsonRequest(int method, String url, JSONObject jsonRequest, String string_request, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, int successCode) {
        // Volley requires the super call first; the stored body is then adjusted separately from
        // jsonRequest.
        super(method, url, jsonRequest, listener, errorListener);
        requestBody = string_request;
        try {
            // A body that is not valid JSON throws here and is kept as the raw string; only valid
            // JSON that has the key is re-serialized without it.
            JSONObject json = new JSONObject(string_request);
            if (json.has(StringCipher.encrypt(""))) {
                json.remove(StringCipher.encrypt(""));
                requestBody = json.toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.successCode = successCode;
    }
}
