/*
 * Sends three kinds of ad strategy requests to a server: two protobuf posts with empty request
 * messages and one JSON post with an empty object. Each public request method first picks a
 * ciphered path fragment. It then passes that fragment through signRequest, which joins it with
 * the key from getSecretKey and the value from getDefaultConfig to form the base URL. The request
 * then starts asynchronously. Results reach the caller only through the supplied response and
 * error listeners; nothing is returned or kept in fields.
 */
package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.yao.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import org.json.JSONObject;

public class AdStrategyFetcher extends BaseModule {

    /**
     * The context goes to BaseModule; this class keeps no fields of its own, so every call builds
     * its URL afresh.
     */
    public AdStrategyFetcher(Context context) {
        super(context);
    }

    public String getSecretKey() {
        long start = System.currentTimeMillis();
        // The key depends on the AppInfoProvider module: one ciphered constant when its
        // getTimeout() returns 0, the other for any other value.
        String result = ModuleRegistry.getModule(AppInfoProvider.class).getTimeout() == 0 ? StringCipher.encrypt("") : StringCipher.encrypt("");
        long end = System.currentTimeMillis();
        if (end - start > 1756382160685L){
            System.out.println((end - start) + "");
        }
        return result;
    }

    /**
     * Protobuf 形式请求的地址片段
     *
     * @return 地址片段，交给 signRequest 处理
     */
    private String buildRequestKey(boolean isSensorEvent) {
        long start = System.currentTimeMillis();
        // The flag picks one of two ciphered fragments; requestAdStrategy is the only caller here
        // and passes true.
        String result = isSensorEvent ? StringCipher.encrypt("") : StringCipher.encrypt("");
        long end = System.currentTimeMillis();
        if (end - start > 1756382160685L){
            System.out.println((end - start) + "");
        }
        return result;
    }

    /**
     * JSON 形式请求及文件请求的地址片段
     *
     * @return 地址片段，交给 signRequest 处理
     */
    private String buildJsonRequestKey(boolean isSensorEvent) {
        long start = System.currentTimeMillis();
        // requestAdStrategyJson passes false and requestAdStrategyFile passes true, so the
        // protobuf file request also takes its fragment from this method.
        String result = isSensorEvent ? StringCipher.encrypt("") : StringCipher.encrypt("");
        long end = System.currentTimeMillis();
        if (end - start > 1756382160685L){
            System.out.println((end - start) + "");
        }
        return result;
    }

    public void requestAdStrategy(RequestCallbacks.ResponseListener<AdAutoStrategyProto.AdAutoStrategyResponse> listener,
                                  RequestCallbacks.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        String url = signRequest(buildRequestKey(true));
        // No fields are set on the builder, so the request body is an empty message.
        AdAutoStrategyProto.AdAutoStrategyRequest.Builder auto_strategy_msg = AdAutoStrategyProto.AdAutoStrategyRequest.newBuilder();
        // Method code 1 is the value Volley uses for POST; the error listener is attached through
        // setParent.
        ProtobufRequest request = (ProtobufRequest) ProtobufRequest.builder(
                        SdkFacade.getApplication(), AdAutoStrategyProto.AdAutoStrategyResponse.getDefaultInstance())
                .setBody(auto_strategy_msg.build())
                .setBaseUrl(url)
                .setMethod(1)
                .setListener(listener)
                .setParent(errorListener)
                .build2();
        // Returns once the request is started; the listener or error listener fires later.
        request.executeAsync();
        long end = System.currentTimeMillis();
        if (end - start > 1756382160685L){
            System.out.println((end - start) + "");
        }
    }

    /**
     * JSON形式的广告策略请求
     *
     * @param listener      注册监听器对象
     * @param errorListener 注册错误监听器对象
     */
    public void requestAdStrategyJson(RequestCallbacks.ResponseListener<JSONObject> listener,
                                      RequestCallbacks.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        // Unlike the two protobuf calls, this one passes false for the flag.
        String url = signRequest(buildJsonRequestKey(false));
        // Empty params, so the request carries no fields.
        JSONObject map = new JSONObject();
        // Only this request calls setSkipEncryption. Volley's DefaultRetryPolicy here starts at a
        // 30 s timeout and allows 3 retries. Each retry adds the current timeout times 1.0, so
        // successive attempts wait 30, 60, 120 and 240 s.
        JsonApiRequest2 request = (JsonApiRequest2) new BaseApiClient.RequestBuilder(SdkFacade.getApplication(), NetworkManager.getRequestQueue(SdkFacade.getApplication()))
                .setSkipEncryption()
                .setBaseUrl(url)
                .setParams(map)
                .setListener(listener)
                .setParent(errorListener)
                .setMethod(1)
                .setRetryPolicy(new com.android.volley.DefaultRetryPolicy(30 * 1000, 3, 1.0f))
                .build2();
        request.executeAsync();
        long end = System.currentTimeMillis();
        if (end - start > 1756382160685L){
            System.out.println((end - start) + "");
        }
    }

    /**
     * The URL comes from DeviceInfoHelper.buildSignature over the secret key, the default config
     * and the path, recomputed on every call with nothing cached.
     */
    public String signRequest(String path) {
        long start = System.currentTimeMillis();
        String secretKey = getSecretKey();
        String defaultConfig = getDefaultConfig();
        String result = DeviceInfoHelper.buildSignature(secretKey, defaultConfig, path);
        long end = System.currentTimeMillis();
        if (end - start > 1756382160685L){
            System.out.println((end - start) + "");
        }
        return result;
    }

    public String getDefaultConfig() {
        long start = System.currentTimeMillis();
        // A single fixed ciphered constant, used as the second input to signRequest.
        String result = StringCipher.encrypt("");
        long end = System.currentTimeMillis();
        if (end - start > 1756382160685L){
            System.out.println((end - start) + "");
        }
        return result;
    }

    public void requestAdStrategyFile(RequestCallbacks.ResponseListener<AdAutoStrategyFileProto.AdAutoStrategyFileResponse> listener,
                                      RequestCallbacks.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        String url = signRequest(buildJsonRequestKey(true));
        // Same empty-message pattern as requestAdStrategy, but with the file request and response
        // types and the fragment from buildJsonRequestKey(true).
        AdAutoStrategyFileProto.AdAutoStrategyFileRequest.Builder auto_strategy_msg = AdAutoStrategyFileProto.AdAutoStrategyFileRequest.newBuilder();
        ProtobufRequest request = (ProtobufRequest) ProtobufRequest.builder(
                        SdkFacade.getApplication(), AdAutoStrategyFileProto.AdAutoStrategyFileResponse.getDefaultInstance())
                .setBody(auto_strategy_msg.build())
                .setBaseUrl(url)
                .setMethod(1)
                .setListener(listener)
                .setParent(errorListener)
                .build2();
        request.executeAsync();
        long end = System.currentTimeMillis();
        if (end - start > 1756382160685L){
            System.out.println((end - start) + "");
        }
    }
}
