/*
 * Base for POST requests that send a JSON body and turn the JSON reply into the subclass's type
 * argument T. request logs the input, and buildRequestBody optionally encodes the string through
 * getEncryptor and wraps it under a single key. The body is then sent with
 * BaseApiClient.RequestBuilder on NetworkManager's queue. On success, deliverResponse calls
 * parseResponse: decipherJson decodes the whole reply text through getDecryptor and re-parses it,
 * resolveType finds T.class, and fastjson maps the data onto it. The result, even when null, goes
 * to CallbackDispatcher.dispatchSuccess. On a network error, the error message goes to
 * dispatchFailure.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonApiRequest<T> {

    /**
     * Returning null skips decoding, and the reply is parsed as received.
     */
    public abstract AdStringResolver getDecryptor();
    /**
     * Returning null sends the JSON string without encoding.
     */
    public abstract AdStringResolver getEncryptor();

    private T parseResponse(JSONObject response) {
        long startTime = System.currentTimeMillis();

        JSONObject jsonObject = decipherJson(response);
        Class<T> clazz = resolveType();
        T result;
        
        // A null here comes from a null reply or from decoded text that is not valid JSON; either
        // way the result is null.
        if (jsonObject == null) {
            result = null;
        } else {
            // If T cannot be resolved, the result is null instead of an exception.
            result = clazz != null ? JSON.parseObject(jsonObject.toString(), resolveType()) : null;
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1756382144920L) {
            System.out.println(duration + "");
        }
        return result;
    }

    private Class<T> resolveType() {
        long startTime = System.currentTimeMillis();

        Class<T> clazz = null;
        // The cast requires the runtime class to extend JsonApiRequest directly with a type
        // argument; for example, FooRequest extends JsonApiRequest<Foo> gives Foo.class. If the
        // superclass is not parameterized, a ClassCastException is thrown here, outside the try
        // block.
        ParameterizedType superClass = (ParameterizedType) this.getClass().getGenericSuperclass();
        if (superClass != null) {
            Type[] types = superClass.getActualTypeArguments();
            try {
                // If the argument is itself generic, such as List<Foo>, it is not a Class, so the
                // cast fails, the exception is printed and null is returned.
                clazz = (Class<T>) types[0];
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1756382144920L) {
            System.out.println(duration + "");
        }
        return clazz;
    }

    private JSONObject buildRequestBody(String jsonStr) {
        long startTime = System.currentTimeMillis();

        // The whole string is encoded before wrapping, so the server receives the encoded text as
        // a single string value.
        if (getEncryptor() != null) {
            jsonStr = getEncryptor().resolve(jsonStr);
        }
        
        JSONObject jb = new JSONObject();
        try {
            // If put fails, the exception is printed and an empty object is sent as the body.
            jb.put(StringCipher.encrypt(""), jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1756382144919L) {
            System.out.println(duration + "");
        }
        return jb;
    }

    private void deliverResponse(LoadCallback2 listener, JSONObject response) {
        long startTime = System.currentTimeMillis();

        Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt("") + response);
        // With no listener, the reply is only logged; it is not parsed or dispatched.
        if (listener != null) {
            T result = parseResponse(response);
            Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt("") + (result == null ? StringCipher.encrypt("") : result));
            // Success is dispatched even when parsing produced null, so listeners must handle a
            // null result.
            CallbackDispatcher.dispatchSuccess(listener, result);
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1756382144920L) {
            System.out.println(duration + "");
        }
    }
    
    private JSONObject decipherJson(JSONObject response) {
        long startTime = System.currentTimeMillis();

        if (response == null) {

            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382144920L) {
                System.out.println(duration + "");
            }
            return null;
        }
        
        // The whole reply object is turned back into text and decoded as one unit, not field by
        // field.
        String data = response.toString();
        if (getDecryptor() != null) {
            data = getDecryptor().resolve(data);
        }
        
        try {
            // The decoded text must itself be a JSON object; otherwise the exception is printed
            // and null is returned.
            JSONObject result = new JSONObject(data);

            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382144920L) {
                System.out.println(duration + "");
            }
            return result;
        } catch (JSONException e) {
            e.printStackTrace();

            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1756382144920L) {
                System.out.println(duration + "");
            }
            return null;
        }
    }
    
    public void request(Context context, String url, String jsonStr, final LoadCallback2<T> listener) {

        long startTime = System.currentTimeMillis();

        Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt("") + jsonStr);
        // The body, including any encoding, is built on the calling thread before the request is
        // queued.
        JSONObject reqBody = buildRequestBody(jsonStr);

        // The outcome reaches the caller only through the listener: the success lambda goes to
        // deliverResponse and the setParent lambda handles errors.
        new BaseApiClient.RequestBuilder(context, NetworkManager.getRequestQueue(context))
                .setBaseUrl(url)
                .setMethod(Request.Method.POST)
                .setParams(reqBody)
                .setListener((resp) -> deliverResponse(listener, resp))
                .setParent((error) -> {

                    long errorStartTime = System.currentTimeMillis();

                    Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt("") + error.getMessage());
                    // A null listener makes errors log-only.
                    if (listener != null) {
                        CallbackDispatcher.dispatchFailure(listener, error.getMessage());
                    }

                    long errorEndTime = System.currentTimeMillis();
                    long errorDuration = errorEndTime - errorStartTime;
                    if (errorDuration > 1756382144920L) {
                        System.out.println(errorDuration + "");
                    }
                })
                .build2()
                .executeAsync();

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1756382144919L) {
            System.out.println(duration + "");
        }
    }
}
