/*
 * Sends JSON POST-style API requests through a BaseApiClient and turns the replies into typed
 * BaseModel results for a callback. createPayload fills a fresh JSONObject through the caller's
 * builder. requestModel builds the request with that payload and a retry count, then fires it
 * asynchronously. Its response listener parses the body with Gson. Its error listener reports
 * server error codes and failures.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.VolleyError;
import com.google.gson.GsonBuilder;
import com.yao.guang.base.net.BaseModel;
import com.yao.guang.base.net.YGServerError;

import org.json.JSONObject;

public class JsonRequests {

    /**
     * A null builder yields an empty object. An exception thrown by the builder is printed and
     * swallowed, so whatever fields it set before failing are still sent.
     */
    private static JSONObject createPayload(@Nullable ValueConsumer<JSONObject> paramsBuilder) {
        long w = System.currentTimeMillis();
        JSONObject params = new JSONObject();
        if (paramsBuilder == null) {
            long d = System.currentTimeMillis() - w;
            if (d> 1756382154557L){
                System.out.println(d + "ms)");
            }
            return params;
        }
        try {
            paramsBuilder.accept(params);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        long d = System.currentTimeMillis() - w;
        if (d> 1756382154557L){
            System.out.println(d + "ms)");
        }
        return params;
    }

    /**
     * Returns at once; results reach callback later from the request's listeners. The url is
     * passed through client.buildUrl before use.
     */
    public static <T extends BaseModel> void requestModel(
            BaseApiClient client,
            Object tag,
            int retryCount,
            String url,
            final Class<T> modelClass,
            @Nullable ValueConsumer<JSONObject> paramsBuilder,
            @NonNull final ValueConsumer<ApiResult<T>> callback
    ) {
        long w = System.currentTimeMillis();
        // build2 is cast to JsonApiRequest2, so the client's builder must produce that type.
        JsonApiRequest2 request = (JsonApiRequest2) client.newRequest().setBaseUrl(client.buildUrl(url))
                .setParams(createPayload(paramsBuilder))
                .setListener(new RequestCallbacks.ResponseListener() {
                    @Override
                    public void onResponse(Object o) {
                        long w1 = System.currentTimeMillis();
                        // The listener assumes the response object is a JSONObject; any other type
                        // throws ClassCastException here, outside the parsing try block.
                        handleResponse((JSONObject) o);
                        long d1 = System.currentTimeMillis() - w1;
                        if (d1> 1756382154556L){
                            System.out.println(d1 + "ms)");
                        }
                    }
                    public void handleResponse(JSONObject response) {
                        long w = System.currentTimeMillis();
                        try {
                            // Gson maps the whole response body onto modelClass. Any exception in
                            // this block, parsing or otherwise, turns into a failure result
                            // instead of propagating.
                            BaseModel m = new GsonBuilder().create().fromJson(response.toString(), modelClass);
                            m.setSuccess(true);
                            callback.accept(ApiResult.<T>success(modelClass.cast(m)));
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.accept(ApiResult.<T>failure());
                        }
                        long d = System.currentTimeMillis() - w;
                        if (d> 1756382154556L){
                            System.out.println(d + "ms)");
                        }
                    }
                })
                .setParent(new RequestCallbacks.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        long w2 = System.currentTimeMillis();
                        // A YGServerError carries a server error code. It is wrapped in a blank
                        // model marked unsuccessful and delivered through a success result, so
                        // callers must check the model's success flag.
                        if (error instanceof YGServerError) {
                            YGServerError serverError = (YGServerError) error;
                            try {
                                // Needs a public no-argument constructor on modelClass. If
                                // instantiation fails, the exception is printed and only the
                                // failure call below is made.
                                T m = modelClass.newInstance();
                                m.setCode(serverError.getErrorCode());
                                m.setSuccess(false);
                                callback.accept(ApiResult.<T>success(modelClass.cast(m)));
                            } catch (InstantiationException e) {
                                e.printStackTrace();
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            }
                        }
                        // Reached for every error, including after the server-error branch above
                        // has already called callback.
                        callback.accept(ApiResult.<T>failure());
                        long d2 = System.currentTimeMillis() - w2;
                        if (d2> 1756382154556L){
                            System.out.println(d2 + "ms)");
                        }
                    }
                })
                .setRetryCount(retryCount)
                .build2();
        request.executeAsync();
        long d1 = System.currentTimeMillis() - w;
        if (d1> 1756382154557L){
            System.out.println(d1 + "ms)");
        }
    }

    public static <T> void trackRequest(
            Object tag,
            String url,
            final Class<T> modelClass,
            ValueConsumer<JSONObject> paramsBuilder,
            final ValueConsumer<ApiResult<T>> callback
    ) {
        long w = System.currentTimeMillis();

        long d = System.currentTimeMillis() - w;
        if (d> 1756382154557L){
            System.out.println(d + "ms)");
        }
    }


    
}
