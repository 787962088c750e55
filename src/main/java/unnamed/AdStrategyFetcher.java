package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.yao.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import org.json.JSONObject;

public class AdStrategyFetcher extends BaseModule {

    public AdStrategyFetcher(Context context) {
        super(context);
    }

    @Override
    public String getSecretKey() {
        long start = System.currentTimeMillis();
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
        String result = isSensorEvent ? StringCipher.encrypt("") : StringCipher.encrypt("");
        long end = System.currentTimeMillis();
        if (end - start > 1756382160685L){
            System.out.println((end - start) + "");
        }
        return result;
    }

    public void requestAdStrategy(Listeners.ResponseListener<AdAutoStrategyProto.AdAutoStrategyResponse> listener,
                                  Listeners.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        String url = signRequest(buildRequestKey(true));
        AdAutoStrategyProto.AdAutoStrategyRequest.Builder auto_strategy_msg = AdAutoStrategyProto.AdAutoStrategyRequest.newBuilder();
        ProtobufRequest request = (ProtobufRequest) ProtobufRequest.builder(
                        SdkFacade.getApplication(), AdAutoStrategyProto.AdAutoStrategyResponse.getDefaultInstance())
                .setMessage(auto_strategy_msg.build())
                .setUrl(url)
                .setMethod(1)
                .setResponseListener(listener)
                .setErrorListener(errorListener)
                .build();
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
    public void requestAdStrategyJson(Listeners.ResponseListener<JSONObject> listener,
                                      Listeners.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        String url = signRequest(buildJsonRequestKey(false));
        JSONObject map = new JSONObject();
        JsonApiRequest2 request = (JsonApiRequest2) HttpClient.create(SdkFacade.getApplication())
                .setUrl(url)
                .setParams(map)
                .setResponseListener(listener)
                .setEncodeBody(false)
                .setErrorListener(errorListener)
                .setMethod(1)
                .setRetryPolicy(new RetryPolicy(30 * 1000, 3, 1.0f))
                .build();
        request.executeAsync();
        long end = System.currentTimeMillis();
        if (end - start > 1756382160685L){
            System.out.println((end - start) + "");
        }
    }

    @Override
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

    @Override
    public String getDefaultConfig() {
        long start = System.currentTimeMillis();
        String result = StringCipher.encrypt("");
        long end = System.currentTimeMillis();
        if (end - start > 1756382160685L){
            System.out.println((end - start) + "");
        }
        return result;
    }

    public void requestAdStrategyFile(Listeners.ResponseListener<AdAutoStrategyFileProto.AdAutoStrategyFileResponse> listener,
                                      Listeners.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        String url = signRequest(buildJsonRequestKey(true));
        AdAutoStrategyFileProto.AdAutoStrategyFileRequest.Builder auto_strategy_msg = AdAutoStrategyFileProto.AdAutoStrategyFileRequest.newBuilder();
        ProtobufRequest request = (ProtobufRequest) ProtobufRequest.builder(
                        SdkFacade.getApplication(), AdAutoStrategyFileProto.AdAutoStrategyFileResponse.getDefaultInstance())
                .setMessage(auto_strategy_msg.build())
                .setUrl(url)
                .setMethod(1)
                .setResponseListener(listener)
                .setErrorListener(errorListener)
                .build();
        request.executeAsync();
        long end = System.currentTimeMillis();
        if (end - start > 1756382160685L){
            System.out.println((end - start) + "");
        }
    }
}
