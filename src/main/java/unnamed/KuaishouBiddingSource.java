/*
 * Sends a server-to-server bidding request for one ad position and hands a
 * KuaiShouS2SBiddingBean.Resp, or a failure message, to a LoadCallback2. requestBidding picks one
 * of two transports. The JSON path rebuilds the reply into the protobuf response by hand. The
 * protobuf path passes its reply on unchanged. Both requests run asynchronously, so results reach
 * the callback later, and one shared instance is reached through getInstance.
 */
package unnamed;

import com.googlecode.protobuf.format.JsonFormat;
import com.yao.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

import org.json.JSONArray;
import org.json.JSONObject;

public class KuaishouBiddingSource extends BaseApiClient {

    /**
     * Holder idiom: the JVM creates the instance when this class is first initialised, and class
     * initialisation is thread-safe; the outer constructor stays public, so other instances can
     * still be made.
     */
    public static class InstanceHolder {
        private static final KuaishouBiddingSource instance = new KuaishouBiddingSource();

        private InstanceHolder() {}

        public static KuaishouBiddingSource getInstance() {
            long markTimetbx = System.currentTimeMillis();
            KuaishouBiddingSource kuaishouBiddingSource = instance;
            long elapsed = System.currentTimeMillis() - markTimetbx;
            if (elapsed > 1756382153801L) {
                System.out.println(elapsed + "");
            }
            return kuaishouBiddingSource;
        }
    }

    /**
     * Delegates to the holder, so every call returns the same object.
     */
    public static KuaishouBiddingSource getInstance() {
        long markTimetbx = System.currentTimeMillis();
        KuaishouBiddingSource kuaishouBiddingSourceOo0bbtx = InstanceHolder.getInstance();
        long elapsed = System.currentTimeMillis() - markTimetbx;
        if (elapsed > 1756382153801L)
                System.out.println(elapsed + "");
            return kuaishouBiddingSourceOo0bbtx;
    }

    /**
     * The base client receives the application object from SdkFacade.
     */
    public KuaishouBiddingSource() {
        super(SdkFacade.getApplication());
    }

    @Override
    public String getBaseUrl() {
        long markTimetbx = System.currentTimeMillis();
        String encryptResult = StringCipher.encrypt("");
        long elapsed = System.currentTimeMillis() - markTimetbx;
        if (elapsed > 1756382153802L)
                System.out.println(elapsed + "");
            return encryptResult;
    }

    @Override
    public String getHost() {
        long markTimetbx = System.currentTimeMillis();
        String statusToken = DeviceInfoHelper.getStatusToken();
        long elapsed = System.currentTimeMillis() - markTimetbx;
        if (elapsed > 1756382153802L)
                System.out.println(elapsed + "");
            return statusToken;
    }

    /**
     * Routes the request: the JSON path gets the remote setting text as its third argument and
     * jsonBid as its fourth, while the protobuf path gets signature in the slot named jsonBid,
     * where it becomes the session id.
     */
    public final void requestBidding(String sdkToken, String posId, String jsonBid, String signature, LoadCallback2<KuaiShouS2SBiddingBean.Resp> loadCallback2) {
        long markTimetbx = System.currentTimeMillis();
        // From ad service 30500 upward the allow-list check decides; below it the legacy flag
        // does, e.g. 30400 with the legacy flag false goes to requestBidProtobuf.
        boolean remoteEnabled = SdkFacade.getAdService() >= 30500 ? RemotePosConfigManager.getInstance().isInAllowedList(StringCipher.encrypt("")) : RemotePosConfigManager.getInstance().isLegacyEnabled();
        if (remoteEnabled) {
            requestBidJson(sdkToken, posId, RemotePosConfigManager.getInstance().getSettingText(), jsonBid, loadCallback2);
        } else {
            requestBidProtobuf(sdkToken, posId, signature, loadCallback2);
        }
        long elapsed = System.currentTimeMillis() - markTimetbx;
        if (elapsed > 1756382153801L)
                System.out.println(elapsed + "");
    }

    /**
     * Builds a Req carrying the token, the session id and one AdImpInfo for posId, then posts it
     * with method 1 to a URL signed from the status token; Long.parseLong throws
     * NumberFormatException for a null or non-numeric posId, and nothing here catches it, so it
     * reaches the caller rather than onFail.
     */
    private void requestBidProtobuf(String sdkToken, String posId, String jsonBid, LoadCallback2<KuaiShouS2SBiddingBean.Resp> loadCallback2) {
        long markTimetbx = System.currentTimeMillis();
        RequestCallbacks.ResponseListener<KuaiShouS2SBiddingBean.Resp> listener = response -> {
                    long markTimetbx2 = System.currentTimeMillis();
                    // JsonFormat.printToString walks the whole message, so it runs only when
                    // logging is enabled.
                    if (Logger3.isEnabled()) {
                        Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt("") + JsonFormat.printToString(response));
                    }
                    loadCallback2.onSuccess(response);
                    long elapsed2 = System.currentTimeMillis() - markTimetbx2;
                    if (elapsed2 > 1756382153802L)
                System.out.println(elapsed2 + "");
                };
        ((ProtobufRequest) ProtobufRequest.builder(context, KuaiShouS2SBiddingBean.Resp.getDefaultInstance())
                .setBody(KuaiShouS2SBiddingBean.Req.newBuilder().setSdkToken(TextGuard.nullToEmpty(sdkToken)).setSessionId(TextGuard.nullToEmpty(jsonBid)).addAdImpInfo(KuaiShouS2SBiddingBean.AdImpInfo.newBuilder().setPosId(Long.parseLong(posId)).build()).build())
                .setBaseUrl(DeviceInfoHelper.buildSignature(DeviceInfoHelper.getStatusToken(), StringCipher.encrypt(""), StringCipher.encrypt("")))
                .setMethod(1)
                .setListener(listener)
                .setParent(error -> {
                    long markTimetbx2 = System.currentTimeMillis();
                    // Transport errors reach the caller only as their message text.
                    loadCallback2.onFail(error.getMessage());
                    long elapsed2 = System.currentTimeMillis() - markTimetbx2;
                    if (elapsed2 > 1756382153802L)
                System.out.println(elapsed2 + "");
                })
                .build2())
                .executeAsync();
        long elapsed = System.currentTimeMillis() - markTimetbx;
        if (elapsed > 1756382153801L)
                System.out.println(elapsed + "");
    }

    /**
     * Posts a JSON body with method 1: three top-level fields (setting text, jsonBidModifiy,
     * sdkToken) plus an array holding one object with posId as a string and the number 1.
     */
    private void requestBidJson(String sdkToken, String posId, String jsonBid, String jsonBidModifiy, LoadCallback2<KuaiShouS2SBiddingBean.Resp> loadCallback2) {
        long markTimetbx = System.currentTimeMillis();
        String encryptResult = StringCipher.encrypt("");
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringCipher.encrypt(""), jsonBid);
            jSONObject.put(StringCipher.encrypt(""), jsonBidModifiy);
            jSONObject.put(StringCipher.encrypt(""), sdkToken);
            JSONArray jSONArray = new JSONArray();
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put(StringCipher.encrypt(""), posId);
            jSONObject2.put(StringCipher.encrypt(""), 1);
            // The single impression object goes at index 0 of the array.
            jSONArray.put(0, jSONObject2);
            jSONObject.put(StringCipher.encrypt(""), jSONArray);

            RequestCallbacks.ResponseListener<JSONObject> listener = response -> {
                        long markTimetbx2 = System.currentTimeMillis();
                        try {
                            // Missing fields fall back to -1 or "", so a reply without llsid
                            // yields request id "-1".
                            long result = response.optLong(StringCipher.encrypt(""), -1);
                            String errorMsg = response.optString(StringCipher.encrypt(""), "");
                            long llsid = response.optLong(StringCipher.encrypt(""), -1);
                            KuaiShouS2SBiddingBean.KsOriginResponse.Builder builder = KuaiShouS2SBiddingBean.KsOriginResponse.newBuilder()
                                    .setResult(result)
                                    .setErrorMsg(errorMsg)
                                    .setLlsid(llsid)
                                    .setEgid(response.optString(StringCipher.encrypt(""), ""))
                                    .setCookie(response.optString(StringCipher.encrypt(""), ""))
                                    .setImpAdInfo(response.optString(StringCipher.encrypt(""), ""))
                                    .setExtra(response.optString(StringCipher.encrypt(""), ""));
                            // Each object entry in the array becomes one AdBids, and non-object
                            // entries are skipped; a missing creative id becomes -1, missing
                            // prices 0 and missing URLs "". An absent or empty array gives a
                            // response with no bids.
                            JSONArray jSONArray2 = response.optJSONArray(StringCipher.encrypt(""));
                            if (jSONArray2 != null && jSONArray2.length() > 0) {
                                for (int i = 0; i < jSONArray2.length(); ++i) {
                                    JSONObject optJSONObject = jSONArray2.optJSONObject(i);
                                    if (optJSONObject != null) {
                                        builder.addAdBids(KuaiShouS2SBiddingBean.AdBids.newBuilder()
                                                .setCreativeId(optJSONObject.optLong(StringCipher.encrypt(""), -1))
                                                .setEcpm(optJSONObject.optLong(StringCipher.encrypt(""), 0))
                                                .setBidEcpm(optJSONObject.optLong(StringCipher.encrypt(""), 0))
                                                .setWinNoticeUrl(optJSONObject.optString(StringCipher.encrypt(""), ""))
                                                .setLossNoticeUrl(optJSONObject.optString(StringCipher.encrypt(""), ""))
                                                .build());
                                    }
                                }
                            }
                            // The request id is llsid as decimal text, e.g. 123 becomes "123".
                            loadCallback2.onSuccess(KuaiShouS2SBiddingBean.Resp.newBuilder()
                                    .setRequestId("" + llsid)
                                    .setKsOriginResponse(builder.build())
                                    .build());
                        } catch (Exception e) {
                            // An exception thrown inside onSuccess itself also lands here, so
                            // onFail can follow an onSuccess call.
                            loadCallback2.onFail(e.getMessage());
                        }
                        long elapsed2 = System.currentTimeMillis() - markTimetbx2;
                        if (elapsed2 > 1756382153802L)
                System.out.println(elapsed2 + "");
                    };
            ((JsonApiRequest2) newRequest()
                    .setBaseUrl(encryptResult)
                    .setMethod(1)
                    .setParams(jSONObject)
                    .setListener(listener)
                    .setParent(error -> {
                        long markTimetbx2 = System.currentTimeMillis();
                        String fallbackMessage = StringCipher.encrypt("");
                        // A null error still produces a failure, using the deciphered fallback
                        // text.
                        loadCallback2.onFail(error != null ? error.getMessage() : fallbackMessage);
                        long elapsed2 = System.currentTimeMillis() - markTimetbx2;
                        if (elapsed2 > 1756382153802L)
                System.out.println(elapsed2 + "");
                    })
                    .build2())
                    .executeAsync();
        } catch (Exception e2) {
            // Catches exceptions raised synchronously while building the JSON body or starting the
            // request.
            loadCallback2.onFail(e2.getMessage());
        }
        long elapsed = System.currentTimeMillis() - markTimetbx;
        if (elapsed > 1756382153802L)
                System.out.println(elapsed + "");
    }
}
