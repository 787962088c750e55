/*
 * Loads one native unified ad through the com.qq.e SDK for a reward bidding slot, keeps the
 * returned ad data, wraps it in a GdtNativeAd and tells the listener it loaded. The SDK callbacks
 * run in an anonymous listener and reach this loader's fields (nativeAd, positionId, adListener,
 * loaded, nativeAdData) through the static helpers. reportCancel must start the request first.
 * nativeAd stays null until onADLoaded succeeds, so onReportResult, onLoadFailed, destroy and
 * onResume each check it before touching the SDK ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class NativeAdLoader3 extends AbstractRewardBidAd {

    /**
     * Set only by onADLoaded to the first SDK result and never cleared, not even by destroy.
     */
    private NativeUnifiedADData nativeAd;

    public NativeAdLoader3(
            final Context context,
            AdRequest adRequest,
            PositionConfigBean.PositionConfigItem positionConfigItem,
            final AdListener2 callback,
            AdViewState stateHandle,
            String appId
    ) {
        super(context, adRequest, positionConfigItem, callback, stateHandle, appId);
    }

    /**
     * getVideoFlag and getVideoMode both return getVideoMuteMode(). onADLoaded uses the first to
     * decide whether to build a VideoOption and the second to choose mute.
     */
    public static int getVideoFlag(NativeAdLoader3 nativeAdLoader3) {
        long startTime = System.currentTimeMillis();
        int result = nativeAdLoader3.getVideoMuteMode();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1756382152867L)
            System.out.println(endTime + "");
        return result;
    }

    /**
     * getPosId and getSlotId return the same positionId field.
     */
    public static String getPosId(NativeAdLoader3 nativeAdLoader3) {
        long startTime = System.currentTimeMillis();
        String result = nativeAdLoader3.positionId;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1756382152867L)
            System.out.println(endTime + "");
        return result;
    }

    /**
     * getAdListener, getLoadListener and getCallback all read the same adListener field.
     */
    public static AdListener2 getAdListener(NativeAdLoader3 nativeAdLoader3) {
        long startTime = System.currentTimeMillis();
        AdListener2 result = nativeAdLoader3.adListener;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1756382152867L)
            System.out.println(endTime + "");
        return result;
    }

    /**
     * Returns the value it just stored, not the previous one.
     */
    public static boolean setLoaded(NativeAdLoader3 nativeAdLoader3, boolean loaded) {
        long startTime = System.currentTimeMillis();
        nativeAdLoader3.loaded = loaded;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1756382152867L)
            System.out.println(endTime + "");
        return loaded;
    }

    /**
     * finishLoadFailure and finishEmptyLoad both only call finishLoad. They differ only in which
     * callback uses them: onNoAD or an empty result.
     */
    public static void finishLoadFailure(NativeAdLoader3 nativeAdLoader3) {
        long startTime = System.currentTimeMillis();
        nativeAdLoader3.finishLoad();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1756382152867L)
            System.out.println(endTime + "");
    }

    public static AdListener2 getLoadListener(NativeAdLoader3 nativeAdLoader3) {
        long startTime = System.currentTimeMillis();
        AdListener2 result = nativeAdLoader3.adListener;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1756382152867L)
            System.out.println(endTime + "");
        return result;
    }

    public static String getTag(NativeAdLoader3 nativeAdLoader3) {
        long startTime = System.currentTimeMillis();
        String result = nativeAdLoader3.logTag;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1756382152867L)
            System.out.println(endTime + "");
        return result;
    }

    public static void finishEmptyLoad(NativeAdLoader3 nativeAdLoader3) {
        long startTime = System.currentTimeMillis();
        nativeAdLoader3.finishLoad();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1756382152867L)
            System.out.println(endTime + "");
    }

    /**
     * Returns its argument, so a caller can store the ad and use it in one expression.
     */
    public static NativeUnifiedADData setNativeAd(NativeAdLoader3 nativeAdLoader3,
            NativeUnifiedADData nativeADData) {
        long startTime = System.currentTimeMillis();
        nativeAdLoader3.nativeAd = nativeADData;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1756382152867L)
            System.out.println(endTime + "");
        return nativeADData;
    }

    public static AdListener2 getCallback(NativeAdLoader3 nativeAdLoader3) {
        long startTime = System.currentTimeMillis();
        AdListener2 result = nativeAdLoader3.adListener;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1756382152867L)
            System.out.println(endTime + "");
        return result;
    }

    public static NativeUnifiedADData getNativeAd(NativeAdLoader3 nativeAdLoader3) {
        long startTime = System.currentTimeMillis();
        NativeUnifiedADData result = nativeAdLoader3.nativeAd;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1756382152867L)
            System.out.println(endTime + "");
        return result;
    }

    public static String getSlotId(NativeAdLoader3 nativeAdLoader3) {
        long startTime = System.currentTimeMillis();
        String result = nativeAdLoader3.positionId;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1756382152867L)
            System.out.println(endTime + "");
        return result;
    }

    public static void reportError(NativeAdLoader3 nativeAdLoader3, String message) {
        long startTime = System.currentTimeMillis();
        nativeAdLoader3.notifyError(message);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1756382152867L)
            System.out.println(endTime + "");
    }

    public static int getVideoMode(NativeAdLoader3 nativeAdLoader3) {
        long startTime = System.currentTimeMillis();
        int result = nativeAdLoader3.getVideoMuteMode();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1756382152867L)
            System.out.println(endTime + "");
        return result;
    }

    /**
     * Writes the inherited nativeAdData field, which showAd later gives a listener.
     */
    public static NativeAdData setAdContainer(NativeAdLoader3 nativeAdLoader3, NativeAdData nativeData) {
        long startTime = System.currentTimeMillis();
        nativeAdLoader3.nativeAdData = nativeData;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1756382152867L)
            System.out.println(endTime + "");
        return nativeData;
    }

    /**
     * Passes nativeAd as it stands, so it is still null if no load has succeeded.
     */
    public JSONObject buildJson() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject extras = parseResponse(this.nativeAd);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1756382152867L)
            System.out.println(endTime + "");
        return extras;
    }

    // Requests a single native ad and wraps the first result
    @Override
    public void reportCancel() {
        long startTime = System.currentTimeMillis();
        // A new listener is built for each request. Its callbacks come from the SDK, not from this
        // method.
        NativeADUnifiedListener adListener = new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                long startTime = System.currentTimeMillis();
                // A null or empty list ends the load without setting loaded, reporting an error or
                // calling onAdLoaded.
                if (list == null || list.isEmpty()) {
                    finishEmptyLoad(NativeAdLoader3.this);
                    long endTime = System.currentTimeMillis() - startTime;
                    if (endTime > 1756382152866L)
                        System.out.println(endTime + "");
                    return;
                }
                // Only the first element is used, which matches the single ad asked for by
                // loadData(1).
                setNativeAd(NativeAdLoader3.this, list.get(0));
                // The bid price and extras are taken from the SDK ad before the wrapper is built.
                updatePrice(getNativeAd(NativeAdLoader3.this).getECPM(),
                        getNativeAd(NativeAdLoader3.this).getECPMLevel());
                applyExtras(getNativeAd(NativeAdLoader3.this).getExtraInfo());
                VideoOption videoConfig = null;
                // Mute mode 0 leaves videoConfig null. Mode 1 gives a VideoOption muted on
                // autoplay and on the detail page. Any other non-zero value, for example 2, gives
                // a VideoOption with both set to unmuted.
                if (getVideoFlag(NativeAdLoader3.this) != 0) {
                    boolean isMute = getVideoMode(NativeAdLoader3.this) == 1;
                    videoConfig = new VideoOption.Builder()
                            .setAutoPlayMuted(isMute)
                            .setDetailPageMuted(isMute)
                            .build();
                }
                // The wrapper gets the same adListener as the loader, so its events reach the same
                // receiver.
                setAdContainer(
                        NativeAdLoader3.this,
                        new GdtNativeAd(
                                getNativeAd(NativeAdLoader3.this),
                                videoConfig,
                                getAppId(),
                                getPosId(NativeAdLoader3.this),
                                sourceTag,
                                getAdListener(NativeAdLoader3.this)
                        )
                );
                // loaded is set before onAdLoaded runs, so the listener already sees the loaded
                // state.
                setLoaded(NativeAdLoader3.this, true);
                // The null check reads the field through getCallback and the call goes through
                // getLoadListener, but both return adListener.
                if (getCallback(NativeAdLoader3.this) != null) {
                    getLoadListener(NativeAdLoader3.this).onAdLoaded();
                }
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1756382152866L)
                    System.out.println(endTime + "");
            }

            @Override
            public void onNoAD(AdError adError) {
                long startTime = System.currentTimeMillis();
                updateMacros("", 0, 3);
                Logger3.error(
                        getTag(NativeAdLoader3.this),
                        StringDecoder.decode("") + adError.getErrorCode()
                                + StringDecoder.decode("") + adError.getErrorMsg()
                );
                // The load is marked finished before notifyError receives the code and message.
                finishLoadFailure(NativeAdLoader3.this);
                reportError(
                        NativeAdLoader3.this,
                        adError.getErrorCode() + StringDecoder.decode("") + adError.getErrorMsg()
                );
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1756382152866L)
                    System.out.println(endTime + "");
            }
        };
        NativeUnifiedAD adLoader;
        // TextUtils.isEmpty treats null and "" alike. Either one uses the constructor without a
        // token; any other value is passed to the SDK.
        if (TextUtils.isEmpty(token)) {
            adLoader = new NativeUnifiedAD(context, positionId, adListener);
        } else {
            adLoader = new NativeUnifiedAD(context, positionId, adListener, token);
        }
        // Requests one ad. The outcome arrives later through onADLoaded or onNoAD, not as a return
        // value.
        adLoader.loadData(1);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1756382152867L)
            System.out.println(endTime + "");
    }

    @Override
    public boolean hasActivity() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1756382152867L)
            System.out.println(endTime + "");
        return true;
    }

    @Override
    public void onReportResult(String winnerId, int winnerPrice) {
        long startTime = System.currentTimeMillis();
        // Skipped when no ad loaded. Otherwise the SDK ad receives a loss notice with the winner's
        // price, the constant 1 and the winner's id.
        if (this.nativeAd != null) {
            Logger3.debug(
                    this.logTag,
                    StringDecoder.decode("") +
                            getAdViewState().getContainer() +
                            StringDecoder.decode("")
                            + positionId +
                            StringDecoder.decode("") +
                            winnerId +
                            StringDecoder.decode("") +
                            winnerPrice
            );
            this.nativeAd.sendLossNotification(winnerPrice, 1, winnerId);
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1756382152867L)
            System.out.println(endTime + "");
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        // The superclass is torn down first, then the SDK ad. The nativeAd reference is kept, so
        // later null checks still pass.
        super.destroy();
        if (this.nativeAd != null) {
            this.nativeAd.destroy();
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1756382152867L)
            System.out.println(endTime + "");
    }

    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1756382152867L)
            System.out.println(endTime + "");
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // When the wrapper exists, its listener is replaced by a CompositeAdListener over
        // adListener. The onRewardVerify override only delegates to super. showAdView runs even
        // when there is no wrapper.
        if (this.nativeAdData != null) {
            this.nativeAdData.setAdListener(
                    new CompositeAdListener(adListener, null) {
                        @Override
                        public void onRewardVerify() {
                            long startTime = System.currentTimeMillis();
                            super.onRewardVerify();
                            long endTime = System.currentTimeMillis() - startTime;
                            if (endTime > 1756382152866L)
                                System.out.println(endTime + "");
                        }
                    }
            );
        }
        showAdView();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1756382152867L)
            System.out.println(endTime + "");
    }

    @Override
    public Object getAdInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject extras = buildJson();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1756382152867L)
            System.out.println(endTime + "");
        return extras;
    }

    @Override
    public void onLoadFailed() {
        long startTime = System.currentTimeMillis();
        // Sends a win notice priced at fallbackPriceCents, and only once an SDK ad is held.
        if (this.nativeAd != null) {
            this.nativeAd.sendWinNotification(this.fallbackPriceCents);
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1756382152867L)
            System.out.println(endTime + "");
    }

    @Override
    public void onResume() {
        long startTime = System.currentTimeMillis();
        // The superclass resumes first, then the SDK ad, if one loaded.
        super.onResume();
        if (this.nativeAd != null) {
            this.nativeAd.resume();
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1756382152867L)
            System.out.println(endTime + "");
    }
}
