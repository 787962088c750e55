/*
 * Runs a rewarded-video ad loader that can bid server to server before the ad SDK loads its ad.
 * With status 5 and biddingMode 1, requestBid fetches a buyer id and asks GdtBiddingManager for a
 * bid on a background thread. The first bid of the first seat goes to bindBidInfo with its price
 * in cents divided by 100 and its two notice URLs; any other outcome reaches notifyError and
 * markRequested. After the auction, reportWin fills macros in the URL held in sourceTag and
 * reportLose fills macros in bidToken, and each URL is sent as an async request.
 * createRewardVideoAd and fillAdDisplayInfo build the SDK ad and copy its ids.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.status.SDKStatus;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.adcore.global.AdSourceType;
import com.yao.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract class AbstractRewardBidAd extends BidAdLoader {

    /**
     * Status codes; BIDDING is the value 5 that the methods below compare super.status against.
     */
    public interface AdStatus {
        int UNSET = -1, LOADING = 2, ACTIVE = 1, FAILED = 3, SHOWN = 4, BIDDING = 5;
    }

    /**
     * Placeholders replaced inside notice URLs: priceMacro in both the win and loss URLs,
     * rankMacro only in the loss URL, adIdMacro and seqMacro only in the win URL.
     */
    private static final String priceMacro = StringDecoder.encrypt("");
    private static final String rankMacro = StringDecoder.encrypt("");
    private static final String adIdMacro = StringDecoder.encrypt("");
    private static final String seqMacro = StringDecoder.encrypt("");
    /**
     * A weak reference so the loader does not keep an Activity alive; getActivity refills it when
     * it is cleared.
     */
    public WeakReference<Activity> activityRef;
    /**
     * Read once at construction; only the value 1 turns on the server-to-server path in
     * requestBid, updateMacros, reportLose, isSupported and updatePrice.
     */
    public final int biddingMode = RemotePosConfigManager.getInstance().getBidType();

    public AbstractRewardBidAd(Context context, AdRequest adSource, PositionConfigBean.PositionConfigItem item,
                               AdListener2 listener, AdViewState params, String positionId) {
        super(context, adSource, item, listener, params, positionId);
        // Resolves and caches the Activity up front so later hasActivity checks find it.
        getActivity();
    }

    /**
     * The cast requires the ad source to be a GdtAdSourceInitializer, or a ClassCastException is
     * thrown.
     */
    public String getAppId() { return ((GdtAdSourceInitializer) this.getAdSource()).getAppId(); }

    /**
     * While bidding in mode 1 the server bid in super.price is reused; in other modes cents are
     * converted, e.g. 1250 gives 12.5, and -1 leaves the price unchanged. Outside bidding priceStr
     * is parsed, and a null or unparsable string is ignored.
     */
    public void updatePrice(int cents, String priceStr) {
        if (super.status == 5) {
            if (this.biddingMode == 1) {
                if (super.price != null) {
                    this.setBidPrice((double) super.price);
                }
            } else if (cents != -1) {
                this.setBidPrice((double) (((Integer) cents)).intValue() / 100.0D);
            }
        } else {
            try {
                this.setBidPrice(Double.valueOf(priceStr));
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public boolean hasActivity() { return this.getActivity() != null; }

    /**
     * A live cached Activity wins; otherwise the context is tried, then the top Activity. A null
     * result is cached too, so the next call tries again.
     */
    public Activity getActivity() {
        if (this.activityRef != null && this.activityRef.get() != null) {
            return this.activityRef.get();
        } else {
            Activity activity = ActivityUtils.getActivityByContext(context);
            if (activity == null) {
                activity = ActivityUtils.getTopActivity();
            }
            this.activityRef = new WeakReference<>(activity);
            return this.activityRef.get();
        }
    }

    @Override
    public void requestBid() {
        // Only bidding status with mode 1 requests a server bid, off the calling thread; every
        // other case clears token and price before reportCancel so stale bid data is not used.
        if (super.status == 5) {
            if (this.biddingMode == 1) {
                TaskExecutor.execute(AbstractRewardBidAd.this::requestBidding);
            } else {
                super.token = null;
                super.price = null;
                reportCancel();
            }
        } else {
            super.token = null;
            super.price = null;
            reportCancel();
        }
    }

    /**
     * Wraps the caller's holder in a NativeAdWrapper.
     */
    @Override
    public NativeAdViewHolder wrapAdView(NativeAdViewHolder originalListener) {
        return new NativeAdWrapper(originalListener);
    }

    @Override
    public boolean isSupported() {
        return this.biddingMode == 1;
    }

    /**
     * Called by onLoaderWon with a price string picked from the winning source's name and
     * priceCents.
     */
    public abstract void onReportResult(String var1, int var2);

    /**
     * Returns early unless a URL is held in sourceTag, status is 5 and mode is 1. The macros are
     * replaced in sourceTag itself, so a second call finds none left. reportWin passes cookie 1
     * and processFailure passes an empty token, price 0 and cookie 4.
     */
    public void updateMacros(String encryptedToken, int price, int cookie) {
        if (sourceTag == null || super.status != 5 || this.biddingMode != 1) {
            return;
        }

        // A price of 0 blanks the macro instead of writing "0".
        String priceStr = price == 0 ? "" : String.valueOf(price);

        Logger3.debug(logTag + StringDecoder.encrypt(""),
                StringDecoder.encrypt("") + this.sourceTag
                + StringDecoder.encrypt("") + priceMacro + StringDecoder.encrypt("") + priceStr
                + StringDecoder.encrypt("") + adIdMacro + StringDecoder.encrypt("") + encryptedToken
                + StringDecoder.encrypt("") + seqMacro + StringDecoder.encrypt("") + cookie);

        // fill the notice URL's macros before sending it
        this.sourceTag = this.sourceTag
                .replace(priceMacro, priceStr)
                .replace(adIdMacro, encryptedToken)
                .replace(seqMacro, String.valueOf(cookie));

        Logger3.debug(logTag + StringDecoder.encrypt(""),
                StringDecoder.encrypt("") + price
                + StringDecoder.encrypt("") + this.sourceTag);

        // Fire and forget: the success and error callbacks only log.
        StringRequest.createBuilder(AppContextHolder.getApplication()).setBaseUrl(this.sourceTag)
                .setListener(this::logNotify)
                .setParent(this::logRequestError)
                .build2().executeAsync();
    }

    /**
     * Source type comes from AdSourceMapping, not from this class.
     */
    @Override
    public AdSourceType getAdSourceType() { return AdSourceMapping.getAdSourceType(this); }

    /**
     * Times the dispatch call. A null result returns null, a result that is not a JSONObject
     * throws ClassCastException, and a Throwable from dispatch propagates.
     */
    public JSONObject parseResponse(Object data) throws Throwable {
        Logger3.debug(logTag, StringDecoder.encrypt(""));
        long start = System.currentTimeMillis();
        Object o = OperationDispatcher.dispatch(StringDecoder.encrypt(""), data);
        long end = System.currentTimeMillis();
        JSONObject jsonObject = (o != null) ? (JSONObject) o : null;

        Logger3.debug(StringDecoder.encrypt(""),
                StringDecoder.encrypt("") + StringDecoder.encrypt((o != null) ? "" : "")
                + StringDecoder.encrypt("") + (end - start) + StringDecoder.encrypt(""));
        return jsonObject;
    }

    public RewardVideoAD createRewardVideoAd(Context context, String placementId, final RewardVideoADListener originalListener, String extraBidToken) {
        RewardVideoAD rewardVideoAd;
        Boolean muteSetting = null;
        // Mute mode 0 leaves muteSetting null, mode 1 gives false and any other mode gives true.
        if (this.getVideoMuteMode() != 0) muteSetting = (this.getVideoMuteMode() != 1);

        if (TextUtils.isEmpty(extraBidToken)) {
            if (muteSetting == null) rewardVideoAd = new RewardVideoAD(context, placementId, originalListener);
            else rewardVideoAd = new RewardVideoAD(context, placementId, originalListener, muteSetting);
        } else {
            // With a bid token but mode 0, true is passed because this constructor needs a
            // boolean.
            if (muteSetting != null) rewardVideoAd = new RewardVideoAD(context, placementId, originalListener, muteSetting, extraBidToken);
            else rewardVideoAd = new RewardVideoAD(context, placementId, originalListener, true, extraBidToken);
        }

        // Every ad built here carries the user id and custom data for server-side reward checks.
        ServerSideVerificationOptions options = new ServerSideVerificationOptions.Builder().setUserId(this.getUserId()).setCustomData(this.getCustomData()).build();
        rewardVideoAd.setServerSideVerificationOptions(options);
        return rewardVideoAd;
    }

    /**
     * A SessionCallback gets code and message wrapped in a ValueHolder2; other listeners get only
     * the message; with no listener the error is dropped.
     */
    public void notifyError(int code, String msg) {
        if (adListener != null) {
            if (adListener instanceof SessionCallback) {
                ((SessionCallback) adListener).onSessionStart(new ValueHolder2(code, msg));
            } else {
                adListener.onAdFailed(msg);
            }
        }
    }

    @Override
    public void fillAdDisplayInfo() {
        // Builds an intermediate JSON from getAdInfo; the token falls back to a nested object when
        // the top-level value is empty.
        JSONObject jsonObject = null;
        try {
            final JSONObject rawJson = (JSONObject) getAdInfo();
            if (rawJson != null) {
                jsonObject = new JSONObject();
                String tokenValue = rawJson.optString(StringDecoder.encrypt(""), null);
                jsonObject.put(StringDecoder.encrypt(""), rawJson.optString(StringDecoder.encrypt(""), null));
                jsonObject.put(StringDecoder.encrypt(""), rawJson.optString(StringDecoder.encrypt(""), null));
                // A malformed nested string throws here and is caught below; fields already put
                // stay in jsonObject.
                final JSONObject bidJson = new JSONObject(rawJson.optString(StringDecoder.encrypt(""), StringDecoder.encrypt("")));
                jsonObject.put(StringDecoder.encrypt(""), bidJson.optString(StringDecoder.encrypt(""), null));
                jsonObject.put(StringDecoder.encrypt(""), bidJson.optString(StringDecoder.encrypt(""), null));
                if (TextUtils.isEmpty(tokenValue)) {
                    final JSONObject buyerJson = bidJson.optJSONObject(StringDecoder.encrypt(""));
                    if (buyerJson != null) {
                        tokenValue = buyerJson.optString(StringDecoder.encrypt(""));
                    }
                }
                jsonObject.put(StringDecoder.encrypt(""), tokenValue);
            }
            if (SdkFacade.isDebugEnabled()) {
                Logger3.info(this.logTag, StringDecoder.encrypt("") + (jsonObject != null ? jsonObject.toString() : StringDecoder.encrypt("")));
            }
        } catch (Throwable e) {
            e.printStackTrace();
            Logger3.error(null, StringDecoder.encrypt(""));
        } finally {
            // Runs even after an exception partway, so whatever was collected is still copied;
            // missing keys become null.
            if (jsonObject != null) {
                adDisplayInfo.setAppId(jsonObject.optString(StringDecoder.encrypt(""), null));
                adDisplayInfo.setPosId(jsonObject.optString(StringDecoder.encrypt(""), null));
                adDisplayInfo.setSlotId(jsonObject.optString(StringDecoder.encrypt(""), null));
                adDisplayInfo.setRequestId(jsonObject.optString(StringDecoder.encrypt(""), null));
                adDisplayInfo.setToken(jsonObject.optString(StringDecoder.encrypt(""), null));
            }
        }

        // A separate try so the plugin version is set even when the JSON step failed; errors are
        // ignored.
        try {
            adDisplayInfo.setPluginVersion(String.valueOf(SDKStatus.getPluginVersion()));
        } catch (Throwable ignored) {}
    }

    /**
     * Only a String value is taken; a null map or another type leaves the source unchanged.
     */
    public void applyExtras(Map<String, Object> map) {
        if (map != null) {
            Object sgt = map.get(StringDecoder.encrypt(""));
            if (sgt instanceof String) {
                adDisplayInfo.setSource((String) sgt);
            }
        }
    }

    @Override
    public boolean supportsBidding() { return true; }

    /**
     * Runs on the TaskExecutor thread. An empty buyer id means no server bid can be made, so
     * fallbackLoad runs on the main thread instead.
     */
    private void requestBidding() {
        String buyerId = GDTAdSdk.getGDTAdManger().getBuyerId(new HashMap<>());
        if (TextUtils.isEmpty(buyerId)) {
            ThreadHelper.postToMainThread(this::fallbackLoad);
            return;
        }
        GdtBiddingManager.getInstance().requestBidding(this.getAppId(), positionId, buyerId, positionId, this.getRequestId(), new LoadCallback2<GDTS2SBiddingBean.Resp>() {
            @Override
            public void onFail(String msg) {
                // A request failure is reported with code 510.
                postFailure(String.valueOf(510), msg);
            }

            @Override
            public void onSuccess(GDTS2SBiddingBean.Resp o) {
                postResponse(o);
            }

            public void postResponse(GDTS2SBiddingBean.Resp resp) {
                // The callback may arrive off the main thread, so handling moves there.
                ThreadHelper.postToMainThread(() -> this.processResponse(resp));
            }

            private void processResponse(GDTS2SBiddingBean.Resp resp) {
                String responseToken = resp.getToken();
                List<GDTS2SBiddingBean.SeatBid> seatBids = resp.getSeatbidList();
                // Only the first bid of the first seat counts; e.g. a price of 850 cents is passed
                // on as 8.5, and the return skips the failure path.
                if (!seatBids.isEmpty()) {
                    List<GDTS2SBiddingBean.Bid> bids = seatBids.get(0).getBidList();
                    if (!bids.isEmpty()) {
                        GDTS2SBiddingBean.Bid bid = bids.get(0);
                        if (String.valueOf(bid.getPrice()) != null) {
                            try {
                                // the bid price comes in cents
                                Double priceValue = bid.getPrice() / 100.0;
                                reportBid(AbstractRewardBidAd.this, responseToken, priceValue, bid.getNurl(), bid.getLurl());
                                return;
                            } catch (Exception ignored) {
                            }
                        }
                    }
                }
                // Code 512 is the default when no bid came back; a non-empty nbr replaces it, and
                // a known code adds its fragment to the reason, while an unknown code keeps the
                // base reason.
                String error = String.valueOf(512);
                String reason = StringDecoder.encrypt("");
                if (!TextUtils.isEmpty(resp.getNbr())) {
                    error = resp.getNbr();
                    if (StringDecoder.encrypt("").equals(error)) {
                        reason = reason + StringDecoder.encrypt("");
                    } else if (StringDecoder.encrypt("").equals(error)) {
                        reason = reason + StringDecoder.encrypt("");
                    } else if (StringDecoder.encrypt("").equals(error)) {
                        reason = reason + StringDecoder.encrypt("");
                    } else if (StringDecoder.encrypt("").equals(error)) {
                        reason = reason + StringDecoder.encrypt("");
                    } else if (StringDecoder.encrypt("").equals(error)) {
                        reason = reason + StringDecoder.encrypt("");
                    } else if (StringDecoder.encrypt("").equals(error)) {
                        reason = reason + StringDecoder.encrypt("");
                    } else if (StringDecoder.encrypt("").equals(error)) {
                        reason = reason + StringDecoder.encrypt("");
                    } else if (StringDecoder.encrypt("").equals(error)) {
                        reason = reason + StringDecoder.encrypt("");
                    } else if (StringDecoder.encrypt("").equals(error)) {
                        reason = reason + StringDecoder.encrypt("");
                    } else if (StringDecoder.encrypt("").equals(error)) {
                        reason = reason + StringDecoder.encrypt("");
                    } else if (StringDecoder.encrypt("").equals(error)) {
                        reason = reason + StringDecoder.encrypt("");
                    }
                }
                this.postFailure(error, reason);
            }

            private void postFailure(String nbr, String reason) {
                // processResponse already runs on the main thread, so this posts again and the
                // failure runs later in the queue.
                ThreadHelper.postToMainThread(() -> this.processFailure(nbr, reason));
            }

            private void processFailure(String nbr, String reason) {
                // Marks the request done, reports "code, separator, reason" as the error, then
                // sends the win URL with blank macros and cookie 4, if sourceTag is set.
                updateStatus(AbstractRewardBidAd.this);
                reportWithParam(AbstractRewardBidAd.this, nbr + StringDecoder.encrypt("") + reason);
                AbstractRewardBidAd.this.updateMacros("", 0, 4);
            }
        });
    }

    /**
     * Static helpers that the anonymous callback uses to reach this loader.
     */
    public static void reportBid(AbstractRewardBidAd adSdkAd, String token, Double price, String winNoticeUrl, String lossNoticeUrl) {
        adSdkAd.bindBidInfo(token, price, winNoticeUrl, lossNoticeUrl);
    }

    private void fallbackLoad() {
        // Reports the error first, then marks the request done.
        notifyError(StringDecoder.encrypt(""));
        this.markRequested();
    }

    public static void reportWithParam(AbstractRewardBidAd adSdkAd, String responseString) {
        adSdkAd.notifyError(responseString);
    }

    public static void updateStatus(AbstractRewardBidAd adSdkAd) {
        adSdkAd.markRequested();
    }

    private void logRequestError(VolleyError throwable) {
        Logger3.debug(logTag + StringDecoder.encrypt(""), StringDecoder.encrypt(""));
    }

    @Override
    public void reportLose() {
        // Runs only with a loss URL, status 5 and mode 1. BigDecimal avoids float artifacts: an
        // eCPM of 12.34 gives "1234.00" cents. A fallbackPriceCents of 0 blanks the rank macro.
        if (bidToken != null && super.status == 5 && this.biddingMode == 1) {
            BigDecimal bigPriceCents = BigDecimal.valueOf(this.getEcpm());
            BigDecimal hundredValue = BigDecimal.valueOf(100L);
            String priceCentsValue = bigPriceCents.multiply(hundredValue).toString();
            bidToken = bidToken.replace(priceMacro, priceCentsValue).replace(rankMacro,
                    fallbackPriceCents == 0 ? "" : String.valueOf(fallbackPriceCents));

            Logger3.debug(logTag, StringDecoder.encrypt("") + fallbackPriceCents
                    + StringDecoder.encrypt("") + bidToken);

            // Sent once per call; both callbacks only log.
            StringRequest.createBuilder(AppContextHolder.getApplication())
                    .setBaseUrl(bidToken)
                    .setListener(this::logReport)
                    .setParent(this::logVolleyError)
                    .build2().executeAsync();
        }
    }

    private void logVolleyError(VolleyError throwable) {
        Logger3.debug(logTag, StringDecoder.encrypt(""));
    }

    @Override
    public AdViewContract wrapFullScreenListener(AdViewContract originalListener) {
        // Wraps the caller's full-screen listener in a TimedTextDelegate.
        return new TimedTextDelegate(originalListener);
    }

    private void logReport(String responseString) {
        Logger3.debug(logTag, StringDecoder.encrypt(""));
    }

    private void logNotify(String responseString) {
        Logger3.debug(logTag + StringDecoder.encrypt(""), StringDecoder.encrypt(""));
    }

    @Override
    public void reportWin() {
        // Uses the hashed source name of the winning loader as the ad id, with priceCents and
        // cookie 1.
        this.updateMacros(HexDigests.hashString(successLoader.getAdSource().getSourceName()), priceCents, 1);
    }

    @Override
    public void onBiddingFailed(AdLoader loader) {
        super.onBiddingFailed(loader);
        // When bidding without server support (mode other than 1), the failure goes to the
        // subclass's onLoadFailed.
        if (this.isBidding() && !this.isSupported()) {
            this.onLoadFailed();
        }

    }

    public abstract void onLoadFailed();

    @Override
    public void onLoaderWon(AdLoader loader) {
        super.onLoaderWon(loader);
        // Same condition as onBiddingFailed; the winner's source name chooses one of two fixed
        // price strings for onReportResult.
        if (this.isBidding() && !this.isSupported()) {
            String priceString;
            String networkName = loader.getAdSource().getSourceName();
            if (networkName.equals(StringDecoder.encrypt(""))) {
                priceString = StringDecoder.encrypt("");
            } else {
                priceString = StringDecoder.encrypt("");
            }

            onReportResult(priceString, priceCents);
        }
    }
}
