/*
 * Loads one native feed ad through a BaiduNativeManager for a loader that can take part in
 * bidding. loadAd builds request parameters, sets the app id from SdkFacade's config and calls
 * loadFeedAd with an anonymous listener. On success that listener keeps the first NativeResponse,
 * passes its price fields to resolvePrice, stores a BaiduNativeAd wrapper as nativeAdData and
 * calls onAdLoaded. On an empty result, failure or no ad, it calls notifyError and then
 * finishLoad. showAd later rebinds the stored ad to an activity, and getBiddingAd and
 * getRawBiddingObject expose the stored response. The static helpers give the anonymous listener
 * access to this instance's fields and inherited members.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import java.util.List;

public class BaiduFeedAd4 extends BiddingAdLoader {

    /**
     * Created once per loader and reused by every loadAd call.
     */
    private final BaiduNativeManager baiduNativeManager;

    /**
     * Written only by onNativeLoad through setNativeResponse, so it stays null until a load
     * succeeds. A later failed load does not clear it.
     */
    private NativeResponse nativeResponse;

    public BaiduFeedAd4(
        Context context,
        AdRequest request,
        PositionConfigBean.PositionConfigItem positionConfig,
        AdListener2 listener,
        AdViewState adViewState,
        String adUnitId
    ) {
        super(context, request, positionConfig, listener, adViewState, adUnitId);
        // Binds the manager to the inherited positionId as it stands once the superclass
        // constructor has run.
        baiduNativeManager = new BaiduNativeManager(context, positionId);
    }

    @Override
    public Object getBiddingAd() {
        long startTime = System.currentTimeMillis();
        NativeResponse response = nativeResponse;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141833L) System.out.println(elapsed + "");
        return response;
    }

    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        // A new parameter set is built for each load from the inherited builder.
        RequestParameters requestParameters = buildRequestParameters().build();
        // Results arrive only through this listener, after loadFeedAd returns, so loadAd itself
        // reports neither success nor failure.
        BaiduNativeManager.FeedAdListener feedAdListener = new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long startTime = System.currentTimeMillis();
                Logger3.info(getPlacementId(BaiduFeedAd4.this), StringCipher.encrypt(""));

                // A null or empty list counts as a failed load. The error is reported first, then
                // finishLoad runs, and nothing is stored.
                if (list == null || list.size() == 0) {
                    reportLoadError(BaiduFeedAd4.this, StringCipher.encrypt(""));
                    notifyLoadFailed(BaiduFeedAd4.this);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1756382141832L) System.out.println(elapsed + "");
                    return;
                }
                // Only the first response is used; any further entries in the list are ignored.
                setNativeResponse(BaiduFeedAd4.this, list.get(0));
                // The price comes from the response's getPECPM and getECPMLevel and is resolved
                // before the ad wrapper is built and before onAdLoaded fires.
                resolvePrice(getNativeResponse(BaiduFeedAd4.this).getPECPM(),
                    getNativeResponse(
                        BaiduFeedAd4.this).getECPMLevel()
                );
                // The wrapper gets the load-time context and listener. showAd later swaps in the
                // activity and a new listener.
                setAdContent(
                    BaiduFeedAd4.this,
                    new BaiduNativeAd(getContext(
                        BaiduFeedAd4.this),
                        getNativeResponse(
                            BaiduFeedAd4.this
                        ),
                        getLoadListener(BaiduFeedAd4.this)
                    )
                );
                // getFailListener and getSuccessListener both return adListener, so this is a null
                // check on the same listener that receives onAdLoaded.
                if (getFailListener(BaiduFeedAd4.this) != null) {
                    getSuccessListener(BaiduFeedAd4.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1756382141832L) System.out.println(elapsed + "");
            }

            @Override
            public void onNativeFail(int code, String msg, NativeResponse nativeResponse) {
                long startTime = System.currentTimeMillis();
                // Prefixes the SDK message with the error code and a fixed string: code 3 with
                // message "x" becomes "3", then that string, then "x".
                msg = code + StringCipher.encrypt("") + msg;
                Logger3.error(getRequestId(BaiduFeedAd4.this), StringCipher.encrypt("") + msg);
                // onNativeFail and onNoAd follow the same order: log, notifyError with the
                // combined message, then finishLoad. The NativeResponse argument is ignored.
                reportNativeFail(BaiduFeedAd4.this, msg);
                notifyNativeFailed(BaiduFeedAd4.this);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1756382141832L) System.out.println(elapsed + "");
            }

            @Override
            public void onNoAd(int code, String msg, NativeResponse nativeResponse) {
                long startTime = System.currentTimeMillis();
                msg = code + StringCipher.encrypt("") + msg;
                Logger3.error(getAdUnitId(BaiduFeedAd4.this), StringCipher.encrypt("") + msg);
                reportNoAd(BaiduFeedAd4.this, msg);
                notifyNoAdFailed(BaiduFeedAd4.this);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1756382141832L) System.out.println(elapsed + "");
            }

            @Override
            public void onVideoDownloadSuccess() {
                long startTime = System.currentTimeMillis();
                Logger3.info(getSlotId(BaiduFeedAd4.this), StringCipher.encrypt(""));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1756382141832L) System.out.println(elapsed + "");
            }

            @Override
            public void onVideoDownloadFailed() {
                long startTime = System.currentTimeMillis();
                Logger3.error(getCodeId(BaiduFeedAd4.this), StringCipher.encrypt(""));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1756382141832L) System.out.println(elapsed + "");
            }

            @Override
            public void onLpClosed() {
                long startTime = System.currentTimeMillis();
                Logger3.info(getSourceId(BaiduFeedAd4.this), StringCipher.encrypt(""));
                // Forwards onAdClosed when the landing page closes, but only if adListener is set,
                // since both accessors read that field.
                if (getClosedListener(BaiduFeedAd4.this) != null) {
                    getAdListener(BaiduFeedAd4.this).onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1756382141832L) System.out.println(elapsed + "");
            }
        };

        // The app sid is set from SdkFacade's config just before each request, so a config change
        // takes effect on the next load.
        baiduNativeManager.setAppSid(SdkFacade.getConfig().getAppId());
        baiduNativeManager.loadFeedAd(requestParameters, feedAdListener);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141833L) System.out.println(elapsed + "");
    }

    @Override
    public boolean supportsBidding() {
        long startTime = System.currentTimeMillis();
        // Bidding support is decided entirely by the superclass.
        boolean supportBidding = super.supportsBidding();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141833L) System.out.println(elapsed + "");
        return supportBidding;
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Without a loaded ad the rebinding step is skipped, but state is still set and markShown
        // still runs below.
        if (nativeAdData != null) {
            if (nativeAdData instanceof BaiduNativeAd) {
                BaiduNativeAd nativeAd = (BaiduNativeAd) nativeAdData;
                // Gives the wrapper the showing activity in place of the context it received at
                // load time.
                nativeAd.setContext(activity);
            }
            // Replaces the load-time listener with a CompositeAdListener around adListener. Its
            // onRewardVerify override only delegates to super.
            nativeAdData.setAdListener(new CompositeAdListener(adListener, null) {
                @Override
                public void onRewardVerify() {
                    long startTime = System.currentTimeMillis();
                    super.onRewardVerify();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1756382141833L) System.out.println(elapsed + "");
                }
            });
        }
        // Runs whether or not nativeAdData was set, so showing is recorded even with no ad loaded.
        state = 2;
        markShown();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141833L) System.out.println(elapsed + "");
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        // Always reports the feed source type.
        AdSourceType adSourceType = AdSourceType.FEED;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141833L) System.out.println(elapsed + "");
        return adSourceType;
    }

    @Override
    public Object getRawBiddingObject() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Reads a field of the stored response by reflection, using a name produced by
        // StringCipher. Reflection failures reach the caller, which the throws Throwable clause
        // allows.
        ReflectUtils reflectUtils = ReflectUtils.reflect(nativeResponse);
        reflectUtils = reflectUtils.field(StringCipher.encrypt(""));
        Object rawObject = reflectUtils.get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141833L) System.out.println(elapsed + "");
        return rawObject;
    }

    /**
     * notifyLoadFailed, notifyNoAdFailed and notifyNativeFailed all do the same thing: end the
     * load through finishLoad.
     */
    public static void notifyLoadFailed(BaiduFeedAd4 baiduFeedAd4) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd4.finishLoad();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141833L) System.out.println(elapsed + "");
    }

    /**
     * reportLoadError, reportNoAd and reportNativeFail all pass the message to notifyError. The
     * callbacks call them before finishLoad.
     */
    public static void reportLoadError(BaiduFeedAd4 baiduFeedAd4, String message) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd4.notifyError(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141833L) System.out.println(elapsed + "");
    }

    /**
     * Supplies the inherited context used to build the BaiduNativeAd wrapper.
     */
    public static Context getContext(BaiduFeedAd4 baiduFeedAd4) {
        long startTime = System.currentTimeMillis();
        Context context = baiduFeedAd4.context;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141833L) System.out.println(elapsed + "");
        return context;
    }

    /**
     * getLoadListener, getFailListener, getSuccessListener, getClosedListener and getAdListener
     * all return the same adListener field.
     */
    public static AdListener2 getLoadListener(BaiduFeedAd4 baiduFeedAd4) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener = baiduFeedAd4.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141833L) System.out.println(elapsed + "");
        return adListener;
    }

    /**
     * Stores the wrapper as nativeAdData and returns the argument, as an assignment expression
     * would.
     */
    public static NativeAdData setAdContent(BaiduFeedAd4 baiduFeedAd4, NativeAdData nativeAdData) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd4.nativeAdData = nativeAdData;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141833L) System.out.println(elapsed + "");
        return nativeAdData;
    }

    public static AdListener2 getFailListener(BaiduFeedAd4 baiduFeedAd4) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener = baiduFeedAd4.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141833L) System.out.println(elapsed + "");
        return adListener;
    }

    /**
     * Lets the listener read the response it has just stored, so resolvePrice and the wrapper see
     * the same object.
     */
    public static NativeResponse getNativeResponse(BaiduFeedAd4 baiduFeedAd4) {
        long startTime = System.currentTimeMillis();
        NativeResponse response = baiduFeedAd4.nativeResponse;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141833L) System.out.println(elapsed + "");
        return response;
    }

    public static AdListener2 getSuccessListener(BaiduFeedAd4 baiduFeedAd4) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener = baiduFeedAd4.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141834L) System.out.println(elapsed + "");
        return adListener;
    }

    public static AdListener2 getClosedListener(BaiduFeedAd4 baiduFeedAd4) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener = baiduFeedAd4.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141834L) System.out.println(elapsed + "");
        return adListener;
    }

    public static void notifyNoAdFailed(BaiduFeedAd4 baiduFeedAd4) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd4.finishLoad();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141834L) System.out.println(elapsed + "");
    }

    /**
     * getPlacementId, getSlotId, getRequestId, getCodeId, getSourceId and getAdUnitId all return
     * adUnitId, used here only as a log tag.
     */
    public static String getPlacementId(BaiduFeedAd4 baiduFeedAd4) {
        long startTime = System.currentTimeMillis();
        String adUnitId = baiduFeedAd4.adUnitId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141833L) System.out.println(elapsed + "");
        return adUnitId;
    }

    public static String getSlotId(BaiduFeedAd4 baiduFeedAd4) {
        long startTime = System.currentTimeMillis();
        String adUnitId = baiduFeedAd4.adUnitId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141834L) System.out.println(elapsed + "");
        return adUnitId;
    }

    /**
     * Stores the response and returns it unchanged.
     */
    public static NativeResponse setNativeResponse(BaiduFeedAd4 baiduFeedAd4, NativeResponse nativeResponse) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd4.nativeResponse = nativeResponse;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141833L) System.out.println(elapsed + "");
        return nativeResponse;
    }

    public static String getRequestId(BaiduFeedAd4 baiduFeedAd4) {
        long startTime = System.currentTimeMillis();
        String adUnitId = baiduFeedAd4.adUnitId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141834L) System.out.println(elapsed + "");
        return adUnitId;
    }

    public static String getCodeId(BaiduFeedAd4 baiduFeedAd4) {
        long startTime = System.currentTimeMillis();
        String adUnitId = baiduFeedAd4.adUnitId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141834L) System.out.println(elapsed + "");
        return adUnitId;
    }

    public static void reportNoAd(BaiduFeedAd4 baiduFeedAd4, String message) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd4.notifyError(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141834L) System.out.println(elapsed + "");
    }

    public static String getSourceId(BaiduFeedAd4 baiduFeedAd4) {
        long startTime = System.currentTimeMillis();
        String adUnitId = baiduFeedAd4.adUnitId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141834L) System.out.println(elapsed + "");
        return adUnitId;
    }

    public static void reportNativeFail(BaiduFeedAd4 baiduFeedAd4, String message) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd4.notifyError(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141834L) System.out.println(elapsed + "");
    }

    public static void notifyNativeFailed(BaiduFeedAd4 baiduFeedAd4) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd4.finishLoad();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141834L) System.out.println(elapsed + "");
    }

    public static String getAdUnitId(BaiduFeedAd4 baiduFeedAd4) {
        long startTime = System.currentTimeMillis();
        String adUnitId = baiduFeedAd4.adUnitId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141834L) System.out.println(elapsed + "");
        return adUnitId;
    }

    public static AdListener2 getAdListener(BaiduFeedAd4 baiduFeedAd4) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener = baiduFeedAd4.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141834L) System.out.println(elapsed + "");
        return adListener;
    }
}
