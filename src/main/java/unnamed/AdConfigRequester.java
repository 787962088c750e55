/*
 * Sends the SDK's ad-position configuration requests and several JSON setting requests as
 * asynchronous Volley POSTs. loadPositionConfig hands the work to TaskExecutor. That task runs
 * requestAdConfig, which builds a protobuf request from the Item plus cached strategy, session,
 * version and tag state, then converts the protobuf reply into a PositionConfigBean for the
 * listener. The JSON methods pick a test-mode or normal path, sign it through buildUrl, and post
 * with a 15 s timeout and 3 retries. Shared ThreadSafeSets remember which labels and indexes were
 * already requested, so the first-request flags depend on the order of calls across the process.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.data.pb.AdConfigProto;

/**
 * 广告配置请求工具类，负责配置提取与拉取
 */
public class AdConfigRequester extends BaseApiClient {

    private static final String logTag = StringCipher.encrypt("");

    public AdConfigRequester(Context context) {
        super(context);
    }

    /**
     * 请求广告配置信息
     */
    private void requestAdConfig(Item item, RequestCallbacks.ResponseListener listener,
                                RequestCallbacks.ErrorListener errorListener) {
long _ts0 = System.currentTimeMillis();
        // Test mode and normal mode each get their own path, and both pass through buildUrl so the
        // signature is always applied.
        String reqUrl = SdkFacade.getConfig().isTestMode() ?
                buildUrl(StringCipher.encrypt("")) :
                buildUrl(StringCipher.encrypt(""));

        // 构建protobuf请求
        AdConfigProto.AdConfigRequest.Builder request = AdConfigProto.AdConfigRequest.newBuilder()
                .setPosition(TextGuard.nullToEmpty(item.getLabel()))
                .setSessionId(TextGuard.nullToEmpty(item.getTitle()))
                .setRealtimeBid(true)
                .setNetworkType(TextGuard.nullToEmpty(DeviceInfoUtils.getNetworkType(SdkFacade.getApplication())))
                .setOperationCount((int) ConfigCenter.getInstance().getOperationCount())
                .setRealTimeBidType(item.getKind());

        // The previous strategy id is sent only when the cache has a record for this label. On a
        // miss, the label is only logged at level 2 and the field keeps its protobuf default.
        if (AdCacheManager5.isPositionRecorded(item.getLabel())) {
            request.setPreStgId(TextGuard.nullToEmpty(AdCacheManager5.getStgId(item.getLabel())));
        } else {
            Logger3.debugAtLevel(StringCipher.encrypt("") + item.getLabel(),
                    StringCipher.encrypt("") + item.getLabel() + StringCipher.encrypt(""), 2);
        }

        // Bid support is flagged only when a cached target exists and its code is at least 220. A
        // null target or a code of 219 leaves the field unset.
        AdVersionCache.TargetInfo targetInfo = AdVersionCache.loadTarget(StringCipher.encrypt(""));
        if (targetInfo != null) {
            int versionCode = targetInfo.getCode();
            if (versionCode >= 220) {
                request.setBidSupport(true);
            }
        }

        // Counts of zero or below leave the strategy type unset; a count of 3 sends stgType 3.
        if (item.getCount() > 0) {
            request.setStgType(item.getCount());
        }

        // Null score or null values are skipped, so the server sees the protobuf defaults for
        // those fields.
        if (item.getScore() != null) {
            request.setCachePrice(item.getScore());
        }

        if (item.getValues() != null) {
            request.putAllMaxBidEcpmMap(item.getValues());
        }

        // Custom tags are merged in only once TimedAdFacade reports ready; before that the map
        // stays empty.
        if (AdLoadManager3.TimedAdFacade.checkReady()) {
            request.putAllCustomTagMap(AdLoadManager3.TimedAdFacade.getInfoMap());
        }

        // For a positive index, the first request with that index in the process sends 1, and
        // later ones send 0, because the index is added to the shared set right after the check.
        // Indexes of 0 or below are never tracked or sent.
        if (item.getIndex() > 0) {
            request.setFirstAdPositionType(!ThreadSafeSets.containsInt(item.getIndex()) ? 1 : 0);
            ThreadSafeSets.addInt(item.getIndex());
        }

        request.setFirstSessionId(TextGuard.nullToEmpty(AdCacheManager5.getSessionId()));

        // 1 the first time this position is requested, then it is remembered
        int firstPosType = !ThreadSafeSets.containsString(item.getLabel()) ? 1 : 0;
        if (firstPosType != 0) {
            ThreadSafeSets.addString(item.getLabel());
        }
        request.setFirstAdPosId(firstPosType);

        // When the label is not ad-enabled, a null policy is passed and the retry behaviour is
        // left to ProtobufRequest.
        DefaultRetryPolicy timeout = null;
        if (AdConfigManager3.getInstance().isAdEnabled(item.getLabel())) {
            AdConfig2 cachedConfig = AdCacheManager5.loadAdConfig();
            // Defaults to 5000 ms unless the cached config has a positive timeoutMs. A cached 3000
            // gives a 3000 ms timeout with 0 retries, so only one attempt is made.
            int timeoutMs = 5000;
            if (cachedConfig != null && cachedConfig.timeoutMs > 0) {
                timeoutMs = cachedConfig.timeoutMs;
            }
            timeout = new DefaultRetryPolicy(timeoutMs, 0, 1.0F);
        }

        // Passing the AdConfigResp default instance tells the request how to parse the reply,
        // which is why the listener casts it back. Failures go to errorListener through setParent.
        ProtobufRequest.builder(SdkFacade.getApplication(), AdConfigProto.AdConfigResp.getDefaultInstance())
                .setBody(request.build())
                .setBaseUrl(reqUrl).setMethod(com.android.volley.Request.Method.POST).setRetryPolicy(timeout)
                .setListener(response -> {
long _ts1 = System.currentTimeMillis();
// With a null listener the reply is dropped and the conversion is skipped entirely.
if (listener != null) {
    PositionConfigBean config = ConfigConverter.convertAdConfigResp((AdConfigProto.AdConfigResp) response);
    listener.onResponse(config);
}
long _te1 = System.currentTimeMillis() - _ts1;
if (_te1 > 1756382160691L) System.out.println(_te1 + "");
                })
                .setParent(errorListener).build2().executeAsync();
long _te0 = System.currentTimeMillis() - _ts0;
if (_te0 > 1756382160691L) System.out.println(_te0 + "");
    }

    /**
     * Supplies the base address that buildUrl signs for every endpoint in this class, so changing
     * it moves all of them.
     */
    @Override
    public String getBaseUrl() {
long _ts2 = System.currentTimeMillis();
        String _tmp2 = StringCipher.encrypt("");
        long _te2 = System.currentTimeMillis() - _ts2;
        if (_te2 > 1756382160690L) System.out.println(_te2 + "");
        return _tmp2;
    }

    /**
     * Posts an empty JSON body (15 s timeout, 3 retries)
     */
    public void fetchJsonConfig(RequestCallbacks.ResponseListener<org.json.JSONObject> listener,
                                 RequestCallbacks.ErrorListener errorListener) {
long _ts3 = System.currentTimeMillis();
        // The same test/normal path choice as requestAdConfig, resolved on each call.
        String url;
        if (SdkFacade.getConfig().isTestMode()) {
            url = buildUrl(StringCipher.encrypt(""));
        } else {
            url = buildUrl(StringCipher.encrypt(""));
        }

        // The body carries no fields. Volley grows the timeout by timeout × multiplier on each
        // retry, so 1.0 gives attempts of 15, 30, 60 and 120 s.
        org.json.JSONObject body = new org.json.JSONObject();
        newRequest()
                .setBaseUrl(url)
                .setParams(body)
                .setListener(listener)
                .setParent(errorListener)
                .setMethod(com.android.volley.Request.Method.POST)
                .setRetryPolicy(new DefaultRetryPolicy(15000, 3, 1.0F))
                .build2().executeAsync();
long _te3 = System.currentTimeMillis() - _ts3;
if (_te3 > 1756382160691L) System.out.println(_te3 + "");
    }

    /**
     * Posts an empty JSON body (15 s timeout, 3 retries)
     */
    public void fetchJsonConfigAlt(RequestCallbacks.ResponseListener<org.json.JSONObject> listener,
                                    RequestCallbacks.ErrorListener errorListener) {
long _ts4 = System.currentTimeMillis();
        // Mirrors fetchJsonConfig step for step: path choice, empty body, and the same retry
        // policy and listeners.
        String url;
        if (SdkFacade.getConfig().isTestMode()) {
            url = buildUrl(StringCipher.encrypt(""));
        } else {
            url = buildUrl(StringCipher.encrypt(""));
        }

        org.json.JSONObject body = new org.json.JSONObject();
        newRequest()
                .setBaseUrl(url)
                .setParams(body)
                .setListener(listener)
                .setParent(errorListener)
                .setMethod(com.android.volley.Request.Method.POST)
                .setRetryPolicy(new DefaultRetryPolicy(15000, 3, 1.0F))
                .build2().executeAsync();
long _te4 = System.currentTimeMillis() - _ts4;
if (_te4 > 1756382160691L) System.out.println(_te4 + "");
    }

    /**
     * Each request URL is signed from the current status token, the base URL and the path, so the
     * token is read again on every call.
     */
    @Override
    public String buildUrl(String path) {
long _ts5 = System.currentTimeMillis();
        String _ret5 = DeviceInfoHelper.buildSignature(DeviceInfoHelper.getStatusToken(), getBaseUrl(), path);
long _te5 = System.currentTimeMillis() - _ts5;
if (_te5 > 1756382160690L) System.out.println(_te5 + "");
        return _ret5;
    }

    /**
     * Post a key-value parameter pair
     */
    public void postKeyedParams(String key, String value, RequestCallbacks.ResponseListener<org.json.JSONObject> listener,
                                 RequestCallbacks.ErrorListener errorListener) {
long _ts6 = System.currentTimeMillis();
        String url;
        if (SdkFacade.getConfig().isTestMode()) {
            url = buildUrl(StringCipher.encrypt(""));
        } else {
            url = buildUrl(StringCipher.encrypt(""));
        }

        // Any exception while filling the body or starting the request reaches errorListener as a
        // VolleyError instead of being thrown. errorListener must therefore be non-null.
        try {
            org.json.JSONObject body = new org.json.JSONObject();
            body.put(StringCipher.encrypt(""), key);
            body.put(StringCipher.encrypt(""), value);
            // The device id and the operation count are added beside the caller's key and value.
            body.put(StringCipher.encrypt(""), DeviceInfoUtils.getDeviceId(SdkFacade.getApplication()));
            body.put(StringCipher.encrypt(""), ConfigCenter.getInstance().getOperationCount());

            // The same strategy-id rule as requestAdConfig, keyed by the given key rather than an
            // item label.
            if (AdCacheManager5.isPositionRecorded(key)) {
                body.put(StringCipher.encrypt(""), AdCacheManager5.getStgId(key));
            } else {
                Logger3.debugAtLevel(StringCipher.encrypt("") + key,
                        StringCipher.encrypt("") + key + StringCipher.encrypt(""), 2);
            }

            // The same version rule as requestAdConfig: the flag is written only for a non-null
            // target with a code of 220 or more.
            AdVersionCache.TargetInfo ti = AdVersionCache.loadTarget(StringCipher.encrypt(""));
            if (ti != null && ti.getCode() >= 220) {
                body.put(StringCipher.encrypt(""), true);
            }

            newRequest()
                    .setBaseUrl(url)
                    .setParams(body)
                    .setListener(listener)
                    .setParent(errorListener)
                    .setMethod(com.android.volley.Request.Method.POST)
                    .setRetryPolicy(new DefaultRetryPolicy(15000, 3, 1.0F))
                    .build2().executeAsync();
        } catch (Exception e) {
            errorListener.onErrorResponse(new com.android.volley.VolleyError(e));
        }
long _te6 = System.currentTimeMillis() - _ts6;
if (_te6 > 1756382160690L) System.out.println(_te6 + "");
    }

    /**
     * 通过 TaskExecutor 执行广告配置请求
     */
    public void loadPositionConfig(Item item, RequestCallbacks.ResponseListener<PositionConfigBean> listener,
                                    RequestCallbacks.ErrorListener errorListener) {
long _ts7 = System.currentTimeMillis();
        // Returns at once. The request is built on TaskExecutor's thread, so the first-request
        // flags are decided when that task runs, not when this is called.
        TaskExecutor.execute(() -> requestAdConfig(item, listener, errorListener));
long _te7 = System.currentTimeMillis() - _ts7;
if (_te7 > 1756382160691L) System.out.println(_te7 + "");
    }

    /**
     * Posts the operation count, plus the custom tags when they are ready
     */
    public void fetchOperationConfig(RequestCallbacks.ResponseListener<org.json.JSONObject> listener,
                                      RequestCallbacks.ErrorListener errorListener) {
long _ts8 = System.currentTimeMillis();
        String url;
        if (SdkFacade.getConfig().isTestMode()) {
            url = buildUrl(StringCipher.encrypt(""));
        } else {
            url = buildUrl(StringCipher.encrypt(""));
        }

        org.json.JSONObject body = new org.json.JSONObject();
        // applyConfig writes the custom tags straight into the body before the operation count is
        // added. When the facade is not ready, only the count is sent.
        if (AdLoadManager3.TimedAdFacade.checkReady()) {
            AdLoadManager3.TimedAdFacade.applyConfig(body);
        }
        try {
            body.put(StringCipher.encrypt(""), ConfigCenter.getInstance().getOperationCount());
            newRequest()
                    .setBaseUrl(url)
                    .setParams(body)
                    .setListener(listener)
                    .setParent(errorListener)
                    .setMethod(com.android.volley.Request.Method.POST)
                    .setRetryPolicy(new DefaultRetryPolicy(15000, 3, 1.0F))
                    .build2().executeAsync();
        } catch (Exception e) {
            // The same error routing as postKeyedParams: a failed put or send is reported, not
            // thrown.
            errorListener.onErrorResponse(new com.android.volley.VolleyError(e));
        }
long _te8 = System.currentTimeMillis() - _ts8;
if (_te8 > 1756382160691L) System.out.println(_te8 + "");
    }
}
