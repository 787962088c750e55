/*
 * Runs a server-to-server bid for an ad slot and turns the reply into either bid info or a load
 * error. requestBid gets a token from the subclass and sends it with a price floor in cents
 * through CsjS2SBiddingClient. The reply is handled on a TaskExecutor thread, and the outcome goes
 * back to the main thread, ending in bindBidInfo or requestAd. reportWin, reportLose and markShown
 * parse the inherited sourceTag and bidToken fields as JSON arrays of URLs and request each one
 * asynchronously. buildAdSlot sets up its builder once, then attaches the stored adm on every call
 * where adm is non-empty.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.protobuf.ProtocolStringList;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.adcore.global.AdSourceType;
import com.yao.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @DESC: 穿山甲竞价
 */
public abstract class CsjBiddingAd extends BidAdLoader {//


    /**
     * Ad markup from the latest bid reply, written on the TaskExecutor thread in handleResponse;
     * buildAdSlot passes it to withBid whenever it is non-empty.
     */
    public String adm;


    /**
     * When true, buildAdSlot calls supportRenderControl on the builder when the builder is first
     * set up.
     */
    public boolean renderControl;

    public CsjBiddingAd(Context context, AdRequest request, PositionConfigBean.PositionConfigItem configItem, AdListener2 listener, AdViewState adViewState, String label) {//
        super(context, request, configItem, listener, adViewState, label);//
    }//

    /**
     * Supplied by the subclass; an empty or null token makes requestBid fail at once with status
     * 504, without contacting the bidding client.
     */
    public abstract String getBidToken();


    /**
     * Set up on the first buildAdSlot call and reused afterwards, so size, user and orientation
     * settings are fixed after that first call.
     */
    private AdSlot.Builder slotBuilder;


    /**
     * 通知竞胜
     */
    @Override
    public void reportWin() {
        // Nothing is sent without sourceTag URLs or when canBid is false.
        if (sourceTag != null && canBid()) {
            AdLoader loader = successLoader;
            String tag;
            if (loader != null) {
                // The tag comes from a fixed match on the source type of successLoader; an
                // unmatched type, or no successLoader, leaves it empty.
                String adSource = loader.getAdSource().getSourceType();//
                if (adSource.equals(StringCipher.encrypt(""))) {//
                    tag = StringCipher.encrypt("");//
                } else if (adSource.equals(StringCipher.encrypt(""))) {//
                    tag = StringCipher.encrypt("");//
                } else if (adSource.equals(StringCipher.encrypt(""))) {//
                    tag = StringCipher.encrypt("");//
                } else if (adSource.equals(StringCipher.encrypt(""))) {//
                    tag = StringCipher.encrypt("");//
                } else if (adSource.equals(StringCipher.encrypt(""))) {//
                    tag = StringCipher.encrypt("");//
                } else {//
                    tag = "";//
                }//
            } else {//
                tag = "";//
            }//
            //
            List<String> urls = JSON.parseArray(sourceTag, String.class);//
            if (urls != null) {//
                // Three placeholders are replaced in each URL, one of them with priceCents and one
                // with the tag, and each URL is then requested on its own.
                for (String url : urls) {//
                    // 替换 url参数
                    url = url.replace(StringCipher.encrypt(""), StringCipher.encrypt(""))//
                            .replace(StringCipher.encrypt(""), String.valueOf(priceCents))//
                            .replace(StringCipher.encrypt(""), tag);//
                    Logger3.debug(logTag + StringCipher.encrypt(""), StringCipher.encrypt("") + String.valueOf(priceCents) + StringCipher.encrypt("") + tag + StringCipher.encrypt("") + url);//
                    // Fire-and-forget request; the reply or error only reaches a debug log.
                    StringRequest.createBuilder(SdkFacade.getApplication()).setBaseUrl(url)//
                            .setListener((response) -> onLossUrlLoaded(response))//
                            .setParent((volleyError) -> onLossUrlError(volleyError)).build2()//
                            .executeAsync();
                }
            }

        }


    }


    private void onBidUrlLoaded(String response) {
        Logger3.debug(logTag + StringCipher.encrypt(""),
                StringCipher.encrypt(""));
    }

    private void onLossUrlError(VolleyError volleyError) {
        Logger3.debug(logTag + StringCipher.encrypt(""), StringCipher.encrypt(""));//
    }

    /**
     * 通知竞败
     */
    @Override
    public void reportLose() {
        // Mirrors reportWin but reads the inherited bidToken field and requests each URL
        // unchanged, with no placeholder replacement.
        if (bidToken != null && canBid()) {//
            List<String> blankUrls = JSON.parseArray(bidToken, String.class);//
            if (blankUrls != null) {//
                for (String url : blankUrls) {//
                    Logger3.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + url);//
                    StringRequest.createBuilder(SdkFacade.getApplication()).setBaseUrl(url)//
                            .setListener((response) -> onWinUrlLoaded(response))//
                            .setParent((volleyError) -> onWinUrlError(volleyError)).build2()//
                            .executeAsync();
                }
            }
        }
    }

    private void onWinUrlError(VolleyError volleyError) {
        Logger3.debug(logTag, StringCipher.encrypt(""));//
    }

    private void onWinUrlLoaded(String response) {
        Logger3.debug(logTag, StringCipher.encrypt(""));//
    }


    /**
     * Applies only when the remote network switch is on, tagging the slot with this position id
     * and the current loadCount as load sequence.
     */
    public void applyPrimeSettings(AdSlot.Builder slotBuilder) {
        if (RemotePosConfigManager.getInstance().isNetworkSwitchOn()) {//
            slotBuilder.setPrimeRit(positionId)//
                    .setAdloadSeq(loadCount);//
        }
    }


    /**
     * Returns null here, so the class-name fallback in fillAdDisplayInfo takes effect only when a
     * subclass returns an object.
     */
    public Object getRawAd() {
        return null;
    }

    private void reportError(VolleyError volleyError) {//
        Logger3.debug(logTag + StringCipher.encrypt(""), StringCipher.encrypt(""));//
    }

    private void onLossUrlLoaded(String response) {
        Logger3.debug(logTag + StringCipher.encrypt(""), StringCipher.encrypt(""));//
    }

    @Override
    public void markShown() {
        super.markShown();
        // Runs after the parent's markShown; each sourceTag URL gets one placeholder replaced
        // before it is requested.
        List<String> urls = JSON.parseArray(sourceTag, String.class);//
        if (urls != null) {//
            for (String url : urls) {//
                url = url.replace(StringCipher.encrypt(""), StringCipher.encrypt(""));//
                Logger3.debug(logTag + StringCipher.encrypt(""), StringCipher.encrypt("") + url);//
                StringRequest.createBuilder(SdkFacade.getApplication()).setBaseUrl(url)//
                        .setListener((response) -> onBidUrlLoaded(response))//
                        .setParent((volleyError) -> reportError(volleyError)).build2()//
                        .executeAsync();
            }
        }
    }


    /**
     * 此处对接穿山甲 S2S bid
     */
    @Override
    public void requestBid() {
        // When bidding is not allowed, the bid is cancelled instead of sent.
        if (canBid()) {
            String token = getBidToken();//
            if (TextUtils.isEmpty(token)) {
                runOnWorker(String.valueOf(504), StringCipher.encrypt(""));//
                return;
            }

            // A missing or non-positive ECPM price leaves the floor at 0.
            long bidFloorCents = 0;
            if (getPositionConfig() != null) {//
                Double maxBid = getPositionConfig().getEcpmPrice();//
                if (maxBid != null && maxBid > 0) {//
                    // BigDecimal.valueOf goes through the decimal text of the double, so 0.29
                    // becomes exactly 29 cents, while 0.29 * 100 in double arithmetic gives
                    // 28.999999999999996; intValue then drops any remaining fraction, so 12.345
                    // gives 1234.
                    bidFloorCents = BigDecimal.valueOf(maxBid).multiply(BigDecimal.valueOf(100)).intValue();//
                }
            }

            // No URL list is passed; the client receives token, position id, ad type as text,
            // session id and the floor in cents.
            CsjS2SBiddingClient.getInstance().requestBidWithFallback(token, positionId, String.valueOf(adType), null, getSessionId(), bidFloorCents, new LoadCallback2<CSJS2SBiddingBean.Resp>() {
                @Override
                public void onSuccess(CSJS2SBiddingBean.Resp response) {
                    dispatchResponse(response);//
                }

                public void dispatchResponse(CSJS2SBiddingBean.Resp resp) {
                    // Moves reply handling off the callback thread; the result is posted back to
                    // the main thread in handleResponse.
                    TaskExecutor.execute(() -> handleResponse(resp));
                }

                private void handleResponse(CSJS2SBiddingBean.Resp resp) {
                    // String.valueOf on the status never yields an empty string, so the 512
                    // default applies only if that changes.
                    String statusCode = String.valueOf(resp.getStatusCode());
                    if (TextUtils.isEmpty(statusCode)) {
                        statusCode = String.valueOf(512);//
                    }
                    // adm is stored before the status check, so it holds the reply's value
                    // whatever the outcome.
                    CsjBiddingAd.this.adm = resp.getAdm();
                    // A bid succeeds only when the status matches a fixed code and the reply
                    // carries non-empty markup.
                    if (StringCipher.encrypt("").equals(statusCode) && !TextUtils.isEmpty(CsjBiddingAd.this.adm)) {//
                        try {
                            // The price goes through its text form; a value that does not parse
                            // throws, and the catch turns it into status 512.
                            Double localEcpm = Double.parseDouble(String.valueOf(resp.getPrice()));//
                            ProtocolStringList winNoticeUrlList = resp.getWinNoticeUrlList();//
                            ProtocolStringList lossNoticeUrlList = resp.getLossNoticeUrlList();//
                            // Win and loss URL lists are serialised to JSON array strings before
                            // being handed to bindBidInfo.
                            String winUrls2 = JSON.toJSONString(winNoticeUrlList);//
                            String loseUrls2 = JSON.toJSONString(lossNoticeUrlList);//
                            // The early return skips the failure path below once a success has
                            // been posted.
                            ThreadHelper.postToMainThread(() -> onBidSuccess(resp, localEcpm, winUrls2, loseUrls2));//
                            return;
                        } catch (Exception ex) {
                            statusCode = String.valueOf(512);//
                        }
                    }
                    String errMsg = resp.getDesc();
                    String finalStatusCode = statusCode;
                    // Failures, including a successful status with empty adm, report the reply's
                    // desc text as the message.
                    ThreadHelper.postToMainThread(() -> onBidFailure(finalStatusCode, errMsg));//
                }

                private void onBidSuccess(CSJS2SBiddingBean.Resp resp, Double localEcpm, String winUrls2, String loseUrls2) {
                    CsjBiddingAd.this.adm = resp.getAdm();
                    notifyBidSuccess(CsjBiddingAd.this, CsjBiddingAd.this.adm, localEcpm, winUrls2, loseUrls2);//
                }

                private void onBidFailure(String statusCode, String errMsg) {
                    // An empty desc is replaced with a fixed message so the error text is never
                    // blank.
                    notifyBidFailure(CsjBiddingAd.this, statusCode, TextUtils.isEmpty(errMsg) ? StringCipher.encrypt("") : errMsg);
                }

                @Override
                public void onFail(String err) {
                    String errMsg2 = TextUtils.isEmpty(err) ? StringCipher.encrypt("") : err;//
                    // Transport-level failures from the bidding client are always reported with
                    // status 510.
                    notifyBidFailure(CsjBiddingAd.this, String.valueOf(510), errMsg2);//
                }
            });
        } else {
            // reportCancel is inherited; nothing else runs when bidding is not allowed.
            reportCancel();
        }
    }

    /**
     * Every failure route funnels here, with a status code and message, into requestAd via
     * ThreadHelper.runOrPostOnMain.
     */
    private void runOnWorker(String statusCode, String errMsg) {
        ThreadHelper.runOrPostOnMain(() -> requestAd(statusCode, errMsg),//
                false);
    }

    /**
     * 此处联动竞胜的广告信息
     * @param csjAd
     * @param adm
     * @param localEcpm
     * @param winUrls
     * @param loseUrls
     */
    public static void notifyBidSuccess(CsjBiddingAd csjAd, String adm, Double localEcpm, String winUrls, String loseUrls) {
        // Static bridge used from the anonymous callback; price is in the units the reply gives,
        // not cents.
        csjAd.bindBidInfo(adm, localEcpm, winUrls, loseUrls);//
    }

    public static void notifyBidFailure(CsjBiddingAd csjAd, String statusCode, String errMsg) {
        csjAd.runOnWorker(statusCode, errMsg);//
    }

    private void requestAd(String statusCode, String errMessage) {
        // Once a bid result has been returned, later failures are ignored, so one request never
        // reports both outcomes.
        if (bidReturned) {//
            return;
        }

        // Marks the request before notifyError so the loader records that it ran, then reportWin
        // sends the sourceTag URLs.
        markRequested();//

        notifyError(statusCode + StringCipher.encrypt("") + errMessage);//
        reportWin();//
    }

    // 依次尝试几处位置，取到非空值即写入 itemRecord
    private void applyTitleFromJson(JSONObject json) {
        // First tries a field holding a JSON string that is parsed again to read the title; a
        // parse error moves on to the next source.
        if (json.has(StringCipher.encrypt(""))) {
            try {
                String raw = json.optString(StringCipher.encrypt(""));
                String title = new JSONObject(raw).optString(StringCipher.encrypt(""));
                if (!TextUtils.isEmpty(title)) {
                    itemRecord.setTitle2(title);
                    return;
                }
            } catch (JSONException e) {
            }
        }
        // Second source is an object whose string field is parsed into a further object that holds
        // the title.
        if (json.has(StringCipher.encrypt(""))) {
            try {
                JSONObject outer = json.optJSONObject(StringCipher.encrypt(""));
                if (outer != null) {
                    String raw = outer.optString(StringCipher.encrypt(""));
                    JSONObject inner = new JSONObject(raw).optJSONObject(StringCipher.encrypt(""));
                    if (inner != null) {
                        String title = inner.optString(StringCipher.encrypt(""));
                        if (!TextUtils.isEmpty(title)) {
                            itemRecord.setTitle2(title);
                            return;
                        }
                    }
                }
            } catch (JSONException e) {
            }
        }
        // Last fallback reads the title straight from the top level; an empty value leaves the
        // record untouched.
        try {
            String title = json.optString(StringCipher.encrypt(""));
            if (!TextUtils.isEmpty(title)) {
                itemRecord.setTitle2(title);
            }
        } catch (Exception e) {
        }
    }


    public AdSlot buildAdSlot() {
        if (slotBuilder == null) {
            int mAppW = ScreenUtils.getAppScreenWidth();
            int mAppH = ScreenUtils.getAppScreenHeight();

            // Image size uses screen pixels while express size uses the same screen converted to
            // dp.
            slotBuilder = new AdSlot.Builder()
                    .setCodeId(positionId) //广告位id
                    .setSupportDeepLink(true)
                    .setAdCount(1) //请求广告数量
                    .setImageAcceptedSize(mAppW, mAppH)
                    .setExpressViewAcceptedSize(SizeUtils.px2dp(mAppW), SizeUtils.px2dp(mAppH))
                    .setUserID(getUserId())//用户id
                    .setMediaExtra(getCustomData())//附加参数
                    .setOrientation(1);//期望视频的播放方向
            // Must run before build so the prime settings reach every slot built from this
            // builder.
            applyPrimeSettings(slotBuilder);//

            if (renderControl) {//
                slotBuilder.supportRenderControl();//
            }

            // splash
            if (getAdSourceType() == AdSourceType.SPLASH) {//
                // splash优先取containerView宽高
                if (adViewState != null) {//
                    ViewGroup adContainer = adViewState.getContainer();//
                    if (adContainer != null) { //
                        int containerW = adContainer.getWidth();//
                        int containerH = adContainer.getHeight();//
                        // A container not yet laid out reports 0 by 0, so the screen size is used;
                        // a 1080 by 600 pixel container at density 3 gives about 360 by 200 dp.
                        if (containerW > 0 && containerH > 0) {//
                            slotBuilder.setImageAcceptedSize(containerW, containerH);//
                            slotBuilder.setExpressViewAcceptedSize(SizeUtils.px2dp(containerW), SizeUtils.px2dp(containerH));//
                        } else {//
                            // 容器大小为空，则使用屏幕宽高
                            slotBuilder.setImageAcceptedSize(mAppW, mAppH);//
                            slotBuilder.setExpressViewAcceptedSize(SizeUtils.px2dp(mAppW), SizeUtils.px2dp(mAppH));//
                        }
                    }

                }
            }
        }

        // Checked on every call, not only the first, so a bid reply that arrives after the builder
        // was set up still reaches the slot; mediaExtra is set again alongside the bid.
        if (!TextUtils.isEmpty(adm)) {
            slotBuilder.withBid(adm);//
            // 有竞价数据时再次设置 mediaExtra
            slotBuilder.setMediaExtra(getCustomData());//
        }

        return slotBuilder.build();

    }

    /**
     * Only String values are copied into the record; other types and missing keys are skipped.
     */
    public void applyExtras(Map<String, Object> extras) {
        if (extras != null) {
            Object title2 = extras.get(StringCipher.encrypt(""));//
            Object subtitle3 = extras.get(StringCipher.encrypt(""));//
            if (title2 instanceof String) {
                itemRecord.setTitle3((String) title2);//
            }
            if (subtitle3 instanceof String) {
                itemRecord.setLegacyCode((String) subtitle3);//
            }
        }
    }

    @Override
    public void notifyResult() {
        super.notifyResult();
    }

    @Override
    public boolean isReady() {
        // Always reports ready, whatever the state of the ad.
        return true;
    }

    @Override
    public void fillAdDisplayInfo() {
        JSONObject jsonObject = null;//
        JSONObject rawJson = null;//
        try {
            // getAdInfo must return a JSONObject or null; any other type throws
            // ClassCastException, which the catch below handles.
            rawJson = (JSONObject) getAdInfo();//
            if (rawJson != null && rawJson.has(StringCipher.encrypt(""))) {//
                // The nested field holds JSON as text, which is parsed and then given two fields
                // copied from the raw object.
                jsonObject = new JSONObject(rawJson.optString(StringCipher.encrypt(""), StringCipher.encrypt("")));
                jsonObject.put(StringCipher.encrypt(""), rawJson.optString(StringCipher.encrypt(""), null));
                jsonObject.put(StringCipher.encrypt(""), rawJson.optString(StringCipher.encrypt(""), null));
            }

        } catch (Throwable throwable) {//
            Logger3.error(null, StringCipher.encrypt(""));//
            // 出错后，则填充 STG_ID_RAW
            if (getRawAd() != null) {//
                itemRecord.setStgIdRaw(getRawAd().getClass().getName());//
            }
        } finally {
            // Runs even after an exception, so fields are copied if the nested object was parsed
            // before the failure.
            if (jsonObject != null) {//
                itemRecord.setLink(jsonObject.optString(StringCipher.encrypt(""), null));
                itemRecord.setTitle2(jsonObject.optString(StringCipher.encrypt(""), null));
                itemRecord.setSummary3(jsonObject.optString(StringCipher.encrypt(""), null));
                itemRecord.setVersion(jsonObject.optString(StringCipher.encrypt(""), null));
                itemRecord.setDeviceId(jsonObject.optString(StringCipher.encrypt(""), null));

            }

            // When subtitle3 is still empty, title2 is overwritten with the language value.
            if (rawJson != null && TextUtils.isEmpty(itemRecord.getSubtitle3())) {//
                itemRecord.setTitle2(itemRecord.getLanguage());//

            }
        }
        try {
            // Kept in its own try so a failing SDK call cannot undo the fields already copied.
            itemRecord.setAlias(TTAdSdk.getAdManager().getPluginVersion());//
        } catch (Throwable exception) {//
        }
    }

    public JSONObject invokeAndParse(Object adObj) throws Throwable {//
        long startTime = System.currentTimeMillis();
        // The dispatcher's result must be a JSONObject or null; any other type throws from the
        // cast below.
        Object jObj = OperationDispatcher.dispatch(StringCipher.encrypt(""), adObj);//
        long endTime = System.currentTimeMillis();
        // The call is timed, and the elapsed milliseconds go to the debug log together with
        // whether a result came back.
        JSONObject result = jObj != null ? (JSONObject) jObj : null;
        Logger3.debug(StringCipher.encrypt(""),//
                StringCipher.encrypt("")
                        + StringCipher.encrypt(jObj != null ? "" : "")
                        + StringCipher.encrypt("") + (endTime - startTime)
                        + StringCipher.encrypt(""));
        return result;
    }

    public TTAdNative createTTAdNative() {
        // A new TTAdNative is created on every call using this loader's context.
        return TTAdSdk.getAdManager().createAdNative(context);
    }

    @Override
    public boolean supportsBidding() {
        return true;//
    }//

    @Override
    public AdSourceType getAdSourceType() {
        // Delegates to AdSourceMapping; buildAdSlot uses the result to apply the splash container
        // sizing.
        return AdSourceMapping.getAdSourceType(this);
    }
}
