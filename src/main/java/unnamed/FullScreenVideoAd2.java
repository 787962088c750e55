/*
 * Wraps a full-screen video ad from TTAdSdk in the bidding base class CsjBiddingAd. reportCancel
 * builds an AdSlot and asks the SDK to load a full-screen video. On success it stores the returned
 * TTFullScreenVideoAd, applies its media extras and attaches a download listener and an
 * interaction listener; that listener forwards show, bar-click, close, completion and skip events
 * to adListener. On failure it calls finishLoad and then notifyError. showAd works only after a
 * successful load, because it does nothing while fullScreenVideoAd is null. getBidToken and the
 * load both build their slot through createAdSlot, and the anonymous callbacks read and write
 * instance state only through the static accessors.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * Adds only the SDK ad object and its interaction listener to the base class state. Every other
 * value used here, such as positionId, adm, logTag, sourceId, adListener and adViewState, is
 * inherited.
 */
public class FullScreenVideoAd2 extends CsjBiddingAd {
    /**
     * Null until onFullScreenVideoAdLoad runs. Each successful load replaces it with a new
     * listener, which is attached to the ad right away and attached again in showAd.
     */
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;
    /**
     * Null until a load succeeds; each later successful load overwrites it. showAd checks it for
     * null, but getAdInfoJson passes it on as it is.
     */
    private TTFullScreenVideoAd fullScreenVideoAd;

    /**
     * Passes every argument to the base constructor and sets up no state of its own, so both
     * fields start null.
     */
    public FullScreenVideoAd2(Context context, AdRequest adRequest, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener, AdViewState adViewState, String positionId) {
        super(context, adRequest, positionConfigItem, adListener, adViewState, positionId);
    }

    /**
     * Returns logTag, not a slot id. onAdVideoBarClick uses it as the log tag.
     */
    public static String getSlotId(FullScreenVideoAd2 instance) {
        // The start time and the elapsed check that follows recur in every method. They print only
        // when the elapsed time exceeds a fixed constant and never change the returned value.
        long start = System.currentTimeMillis();
        String result = instance.logTag;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382155986L) {
            System.out.println(elapsed + "");
        }

        return result;
    }

    /**
     * Reads the same logTag field as getSlotId; onAdClose uses it as its log tag.
     */
    public static String getSlotIdB(FullScreenVideoAd2 instance) {
        long start = System.currentTimeMillis();
        String result = instance.logTag;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382155986L) {
            System.out.println(elapsed + "");
        }

        return result;
    }

    /**
     * Returns adListener itself, so a null listener comes back as null. onAdClose uses this for
     * its null check.
     */
    public static AdListener2 getAdListener(FullScreenVideoAd2 instance) {
        long start = System.currentTimeMillis();
        AdListener2 result = instance.adListener;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382155986L) {
            System.out.println(elapsed + "");
        }

        return result;
    }

    /**
     * Same field as getAdListener; onVideoComplete calls onAdComplete through it.
     */
    public static AdListener2 getAdListenerB(FullScreenVideoAd2 instance) {
        long start = System.currentTimeMillis();
        AdListener2 result = instance.adListener;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382155986L) {
            System.out.println(elapsed + "");
        }

        return result;
    }

    /**
     * Same logTag read; onSkippedVideo logs with it.
     */
    public static String getSlotIdC(FullScreenVideoAd2 instance) {
        long start = System.currentTimeMillis();
        String result = instance.logTag;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382155986L) {
            System.out.println(elapsed + "");
        }

        return result;
    }

    /**
     * onAdClose makes its first listener call through this accessor, after the null check done
     * with getAdListener.
     */
    public static AdListener2 getAdListenerC(FullScreenVideoAd2 instance) {
        long start = System.currentTimeMillis();
        AdListener2 result = instance.adListener;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382155986L) {
            System.out.println(elapsed + "");
        }

        return result;
    }

    /**
     * onSkippedVideo uses this for its null check before forwarding the skip.
     */
    public static AdListener2 getAdListenerD(FullScreenVideoAd2 instance) {
        long start = System.currentTimeMillis();
        AdListener2 result = instance.adListener;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382155986L) {
            System.out.println(elapsed + "");
        }

        return result;
    }

    /**
     * onAdClose makes its second listener call, onAdClosed, through this accessor.
     */
    public static AdListener2 getAdListenerE(FullScreenVideoAd2 instance) {
        long start = System.currentTimeMillis();
        AdListener2 result = instance.adListener;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382155986L) {
            System.out.println(elapsed + "");
        }

        return result;
    }

    /**
     * onFullScreenVideoAdLoad reads the stored listener back through this right after storing it,
     * so the value it attaches is the one just built.
     */
    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener getInteractionListener(FullScreenVideoAd2 instance) {
        long start = System.currentTimeMillis();
        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener result = instance.interactionListener;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382155986L) {
            System.out.println(elapsed + "");
        }

        return result;
    }

    /**
     * Same logTag read, used by onFullScreenVideoAdLoad.
     */
    public static String getSlotIdD(FullScreenVideoAd2 instance) {
        long start = System.currentTimeMillis();
        String result = instance.logTag;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382155986L) {
            System.out.println(elapsed + "");
        }

        return result;
    }

    /**
     * onVideoComplete uses this for its null check.
     */
    public static AdListener2 getAdListenerF(FullScreenVideoAd2 instance) {
        long start = System.currentTimeMillis();
        AdListener2 result = instance.adListener;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382155986L) {
            System.out.println(elapsed + "");
        }

        return result;
    }

    /**
     * Builds the slot used for both the bid token and the load, so the two always carry the same
     * code id and settings. The code id comes from positionId. The express size is 500 by 500,
     * deep links are supported and the orientation is passed as 1.
     */
    private AdSlot createAdSlot() {
        long start = System.currentTimeMillis();
        AdSlot.Builder builder = (new AdSlot.Builder()).setCodeId(this.positionId).setExpressViewAcceptedSize(500.0F, 500.0F).setSupportDeepLink(true).setOrientation(1);
        // TextUtils.isEmpty is true for both null and "", so the bid payload is added only when
        // adm holds text; otherwise the slot has no withBid call.
        if (!TextUtils.isEmpty(super.adm)) {
            builder.withBid(super.adm);
        }

        // Called after withBid and before build, so any settings the base class applies are in the
        // built slot and can override the ones set above.
        super.applyPrimeSettings(builder);
        AdSlot slot = builder.build();

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382155986L) {
            System.out.println(elapsed + "");
        }

        return slot;
    }

    /**
     * Same logTag read; onAdShow logs with it.
     */
    public static String getSlotIdE(FullScreenVideoAd2 instance) {
        long start = System.currentTimeMillis();
        String result = instance.logTag;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382155986L) {
            System.out.println(elapsed + "");
        }

        return result;
    }

    /**
     * Returns sourceId; onAdShow puts it in its log message.
     */
    public static String getSourceId(FullScreenVideoAd2 instance) {
        long start = System.currentTimeMillis();
        String result = instance.sourceId;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382155986L) {
            System.out.println(elapsed + "");
        }

        return result;
    }

    /**
     * Returns positionId, the same value createAdSlot sets as the code id. onFullScreenVideoAdLoad
     * logs it.
     */
    public static String getCodeId(FullScreenVideoAd2 instance) {
        long start = System.currentTimeMillis();
        String result = instance.positionId;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382155986L) {
            System.out.println(elapsed + "");
        }

        return result;
    }

    /**
     * Same sourceId read; onError includes it in its log.
     */
    public static String getSourceIdB(FullScreenVideoAd2 instance) {
        long start = System.currentTimeMillis();
        String result = instance.sourceId;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382155986L) {
            System.out.println(elapsed + "");
        }

        return result;
    }

    /**
     * onFullScreenVideoAdLoad calls onAdLoaded through this.
     */
    public static AdListener2 getAdListenerG(FullScreenVideoAd2 instance) {
        long start = System.currentTimeMillis();
        AdListener2 result = instance.adListener;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382155987L) {
            System.out.println(elapsed + "");
        }

        return result;
    }

    /**
     * Only calls finishLoad. onError calls this before reportError, so the load is finished before
     * the error is sent.
     */
    public static void notifyLoadFailed(FullScreenVideoAd2 instance) {
        long start = System.currentTimeMillis();
        instance.finishLoad();

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382155986L) {
            System.out.println(elapsed + "");
        }

    }

    /**
     * Ignores instance and returns SdkFacade.getApplication(). onVideoComplete passes the result
     * to StatEventReporter.getInstance.
     */
    public static Application getApplication(FullScreenVideoAd2 instance) {
        long start = System.currentTimeMillis();
        Application result = SdkFacade.getApplication();

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382155986L) {
            System.out.println(elapsed + "");
        }

        return result;
    }

    /**
     * Stores the listener and returns it so the call can serve as an expression;
     * onFullScreenVideoAdLoad ignores the return value.
     */
    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener setInteractionListener(FullScreenVideoAd2 instance, TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener) {
        long start = System.currentTimeMillis();
        instance.interactionListener = listener;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382155986L) {
            System.out.println(elapsed + "");
        }

        return listener;
    }

    /**
     * Same logTag read; the no-argument onFullScreenVideoCached logs with it.
     */
    public static String getSlotIdF(FullScreenVideoAd2 instance) {
        long start = System.currentTimeMillis();
        String result = instance.logTag;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382155987L) {
            System.out.println(elapsed + "");
        }

        return result;
    }

    /**
     * onAdShow uses this for its null check.
     */
    public static AdListener2 getAdListenerH(FullScreenVideoAd2 instance) {
        long start = System.currentTimeMillis();
        AdListener2 result = instance.adListener;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382155986L) {
            System.out.println(elapsed + "");
        }

        return result;
    }

    /**
     * Forwards the message to the base notifyError. onError builds it from the SDK error code and
     * message.
     */
    public static void reportError(FullScreenVideoAd2 instance, String message) {
        long start = System.currentTimeMillis();
        instance.notifyError(message);

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382155986L) {
            System.out.println(elapsed + "");
        }

    }

    /**
     * Stores the loaded ad and returns it. onFullScreenVideoAdLoad calls this before any code
     * reads the ad back.
     */
    public static TTFullScreenVideoAd setFullScreenVideoAd(FullScreenVideoAd2 instance, TTFullScreenVideoAd videoAd) {
        long start = System.currentTimeMillis();
        instance.fullScreenVideoAd = videoAd;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382155986L) {
            System.out.println(elapsed + "");
        }

        return videoAd;
    }

    /**
     * Same logTag read; onError logs with it.
     */
    public static String getSlotIdG(FullScreenVideoAd2 instance) {
        long start = System.currentTimeMillis();
        String result = instance.logTag;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382155986L) {
            System.out.println(elapsed + "");
        }

        return result;
    }

    /**
     * Same logTag read; onVideoComplete logs with it.
     */
    public static String getSlotIdH(FullScreenVideoAd2 instance) {
        long start = System.currentTimeMillis();
        String result = instance.logTag;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382155986L) {
            System.out.println(elapsed + "");
        }

        return result;
    }

    /**
     * onSkippedVideo forwards onSkippedVideo through this.
     */
    public static AdListener2 getAdListenerI(FullScreenVideoAd2 instance) {
        long start = System.currentTimeMillis();
        AdListener2 result = instance.adListener;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382155986L) {
            System.out.println(elapsed + "");
        }

        return result;
    }

    /**
     * Returns adViewState; onAdShow checks it for null before reading its label.
     */
    public static AdViewState getTracker(FullScreenVideoAd2 instance) {
        long start = System.currentTimeMillis();
        AdViewState result = instance.adViewState;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382155986L) {
            System.out.println(elapsed + "");
        }

        return result;
    }

    /**
     * Same as getApplication; onAdShow uses it to reach StatEventReporter.
     */
    public static Application getApplicationB(FullScreenVideoAd2 instance) {
        long start = System.currentTimeMillis();
        Application result = SdkFacade.getApplication();

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382155986L) {
            System.out.println(elapsed + "");
        }

        return result;
    }

    /**
     * Returns positionId; onAdShow logs it.
     */
    public static String getCodeIdB(FullScreenVideoAd2 instance) {
        long start = System.currentTimeMillis();
        String result = instance.positionId;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382155986L) {
            System.out.println(elapsed + "");
        }

        return result;
    }

    /**
     * Same field as getTracker; onAdShow reads getLabel through it once the null check has passed.
     */
    public static AdViewState getTrackerB(FullScreenVideoAd2 instance) {
        long start = System.currentTimeMillis();
        AdViewState result = instance.adViewState;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382155986L) {
            System.out.println(elapsed + "");
        }

        return result;
    }

    /**
     * onAdVideoBarClick calls onAdClicked through this.
     */
    public static AdListener2 getAdListenerJ(FullScreenVideoAd2 instance) {
        long start = System.currentTimeMillis();
        AdListener2 result = instance.adListener;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382155986L) {
            System.out.println(elapsed + "");
        }

        return result;
    }

    /**
     * onAdShow makes its listener call through this.
     */
    public static AdListener2 getAdListenerK(FullScreenVideoAd2 instance) {
        long start = System.currentTimeMillis();
        AdListener2 result = instance.adListener;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382155986L) {
            System.out.println(elapsed + "");
        }

        return result;
    }

    /**
     * onAdVideoBarClick uses this for its null check.
     */
    public static AdListener2 getAdListenerL(FullScreenVideoAd2 instance) {
        long start = System.currentTimeMillis();
        AdListener2 result = instance.adListener;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382155986L) {
            System.out.println(elapsed + "");
        }

        return result;
    }

    /**
     * Same sourceId read; onFullScreenVideoAdLoad logs it.
     */
    public static String getSourceIdC(FullScreenVideoAd2 instance) {
        long start = System.currentTimeMillis();
        String result = instance.sourceId;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382155986L) {
            System.out.println(elapsed + "");
        }

        return result;
    }

    /**
     * Returns the stored ad, or null before a load. Inside onFullScreenVideoAdLoad it is read only
     * after setFullScreenVideoAd, so it is not null there.
     */
    public static TTFullScreenVideoAd getFullScreenVideoAd(FullScreenVideoAd2 instance) {
        long start = System.currentTimeMillis();
        TTFullScreenVideoAd result = instance.fullScreenVideoAd;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382155986L) {
            System.out.println(elapsed + "");
        }

        return result;
    }

    /**
     * Returns positionId; onError logs it.
     */
    public static String getCodeIdC(FullScreenVideoAd2 instance) {
        long start = System.currentTimeMillis();
        String result = instance.positionId;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382155986L) {
            System.out.println(elapsed + "");
        }

        return result;
    }

    /**
     * onFullScreenVideoAdLoad uses this for its null check before onAdLoaded.
     */
    public static AdListener2 getAdListenerM(FullScreenVideoAd2 instance) {
        long start = System.currentTimeMillis();
        AdListener2 result = instance.adListener;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382155987L) {
            System.out.println(elapsed + "");
        }

        return result;
    }

    @Override
    public String getBidToken() {
        long start = System.currentTimeMillis();
        // Builds a new slot on every call, so the token reflects positionId and adm as they are at
        // that moment. The true and 8 arguments go to the SDK unchanged.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(this.createAdSlot(), true, 8);

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382155986L) {
            System.out.println(elapsed + "");
        }

        return biddingToken;
    }

    @Override
    public void reportCancel() {
        // Starts the full-screen video load; the result arrives later through the listener below.
        // The method returns right after sending the request, so nothing here shows whether the
        // load succeeded.
        long start = System.currentTimeMillis();
        AdSlot slot = this.createAdSlot();
        TTAdNative adNative = super.createTTAdNative();
        adNative.loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                long errorStart = System.currentTimeMillis();
                // The log message joins the anonymous listener's toString, sourceId, positionId,
                // the SDK error code and the message.
                Logger3.error(getSlotIdG(FullScreenVideoAd2.this), toString() + StringCipher.encrypt("") + getSourceIdB(FullScreenVideoAd2.this) + StringCipher.encrypt("") + getCodeIdC(FullScreenVideoAd2.this) + StringCipher.encrypt("") + code + StringCipher.encrypt("") + message);
                // finishLoad runs first, then notifyError gets the code and message joined into
                // one string.
                notifyLoadFailed(FullScreenVideoAd2.this);
                reportError(FullScreenVideoAd2.this, code + StringCipher.encrypt("") + message);

                long elapsed = System.currentTimeMillis() - errorStart;
                if (elapsed > 1756382155986L) {
                    System.out.println(elapsed + "");
                }

            }

            @Override
            public void onFullScreenVideoAdLoad(final TTFullScreenVideoAd ad) {
                long loadStart = System.currentTimeMillis();
                // Logs the success with sourceId and positionId before any state changes.
                Logger3.info(getSlotIdD(FullScreenVideoAd2.this), this.toString() + StringCipher.encrypt("") + getSourceIdC(FullScreenVideoAd2.this) + StringCipher.encrypt("") + getCodeId(FullScreenVideoAd2.this));
                // Must run before the next lines, which all read the ad back through
                // getFullScreenVideoAd and would get null, or the previous ad, without it.
                setFullScreenVideoAd(FullScreenVideoAd2.this, ad);
                // Passes the ad's media extra info to the base applyExtras while handling the
                // load.
                FullScreenVideoAd2.this.applyExtras(getFullScreenVideoAd(FullScreenVideoAd2.this).getMediaExtraInfo());
                // Attaches a new AdDownloadListener bound to this instance; showAd attaches
                // another new one before it displays.
                getFullScreenVideoAd(FullScreenVideoAd2.this).setDownloadListener(new AdDownloadListener(FullScreenVideoAd2.this));
                // Builds a new interaction listener on every successful load. Its callbacks reach
                // adListener only through the accessors and skip each forward when adListener is
                // null.
                setInteractionListener(FullScreenVideoAd2.this, new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        long callbackStart = System.currentTimeMillis();
                        Logger3.info(getSlotIdE(FullScreenVideoAd2.this), StringCipher.encrypt("") + getSourceId(FullScreenVideoAd2.this) + StringCipher.encrypt("") + getCodeIdB(FullScreenVideoAd2.this));
                        // The check and the call read adListener through two different accessors.
                        // Both read the same field.
                        if (getAdListenerH(FullScreenVideoAd2.this) != null) {
                            getAdListenerK(FullScreenVideoAd2.this).onAdDismissed();
                        }

                        // Reports the adViewState label, or an empty label when adViewState is
                        // null. This runs whether or not adListener is set.
                        StatEventReporter.getInstance(getApplicationB(FullScreenVideoAd2.this)).reportSimple(getTracker(FullScreenVideoAd2.this) != null ? getTrackerB(FullScreenVideoAd2.this).getLabel() : "");

                        long elapsed = System.currentTimeMillis() - callbackStart;
                        if (elapsed > 1756382155985L) {
                            System.out.println(elapsed + "");
                        }

                    }

                    @Override
                    public void onAdVideoBarClick() {
                        long callbackStart = System.currentTimeMillis();
                        // A tap on the video bar becomes onAdClicked on adListener.
                        Logger3.info(getSlotId(FullScreenVideoAd2.this), StringCipher.encrypt(""));
                        if (getAdListenerL(FullScreenVideoAd2.this) != null) {
                            getAdListenerJ(FullScreenVideoAd2.this).onAdClicked();
                        }

                        long elapsed = System.currentTimeMillis() - callbackStart;
                        if (elapsed > 1756382155985L) {
                            System.out.println(elapsed + "");
                        }

                    }

                    @Override
                    public void onAdClose() {
                        long callbackStart = System.currentTimeMillis();
                        Logger3.info(getSlotIdB(FullScreenVideoAd2.this), StringCipher.encrypt(""));
                        // One null check guards both listener calls that follow, and they run in
                        // the order written.
                        if (getAdListener(FullScreenVideoAd2.this) != null) {
                            getAdListenerC(FullScreenVideoAd2.this).onVideoPlayError();
                            getAdListenerE(FullScreenVideoAd2.this).onAdClosed();
                        }

                        long elapsed = System.currentTimeMillis() - callbackStart;
                        if (elapsed > 1756382155985L) {
                            System.out.println(elapsed + "");
                        }

                    }

                    @Override
                    public void onVideoComplete() {
                        long callbackStart = System.currentTimeMillis();
                        Logger3.info(getSlotIdH(FullScreenVideoAd2.this), StringCipher.encrypt(""));
                        // The completion is forwarded first. After that, reportEmpty runs on
                        // StatEventReporter even when no listener is set.
                        if (getAdListenerF(FullScreenVideoAd2.this) != null) {
                            getAdListenerB(FullScreenVideoAd2.this).onAdComplete();
                        }

                        StatEventReporter.getInstance(getApplication(FullScreenVideoAd2.this)).reportEmpty();

                        long elapsed = System.currentTimeMillis() - callbackStart;
                        if (elapsed > 1756382155985L) {
                            System.out.println(elapsed + "");
                        }

                    }

                    @Override
                    public void onSkippedVideo() {
                        long callbackStart = System.currentTimeMillis();
                        Logger3.info(getSlotIdC(FullScreenVideoAd2.this), StringCipher.encrypt(""));
                        // The SDK skip event goes to the listener's onSkippedVideo under the same
                        // name.
                        if (getAdListenerD(FullScreenVideoAd2.this) != null) {
                            getAdListenerI(FullScreenVideoAd2.this).onSkippedVideo();
                        }

                        long elapsed = System.currentTimeMillis() - callbackStart;
                        if (elapsed > 1756382155985L) {
                            System.out.println(elapsed + "");
                        }

                    }
                });
                // Attaches the new listener to the ad at once, so events can reach adListener even
                // if showAd never runs; showAd attaches the same stored listener again.
                getFullScreenVideoAd(FullScreenVideoAd2.this).setFullScreenVideoAdInteractionListener(getInteractionListener(FullScreenVideoAd2.this));
                // onAdLoaded is sent last, after the ad, its extras and both listeners are in
                // place. A listener that calls showAd from onAdLoaded therefore finds
                // fullScreenVideoAd set.
                if (getAdListenerM(FullScreenVideoAd2.this) != null) {
                    getAdListenerG(FullScreenVideoAd2.this).onAdLoaded();
                }

                long elapsed = System.currentTimeMillis() - loadStart;
                if (elapsed > 1756382155986L) {
                    System.out.println(elapsed + "");
                }

            }

            @Override
            public void onFullScreenVideoCached() {
                long cachedStart = System.currentTimeMillis();
                // This overload only logs; it changes no state and does not notify adListener.
                Logger3.info(getSlotIdF(FullScreenVideoAd2.this), this.toString() + StringCipher.encrypt(""));

                long elapsed = System.currentTimeMillis() - cachedStart;
                if (elapsed > 1756382155986L) {
                    System.out.println(elapsed + "");
                }

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                long cachedStart = System.currentTimeMillis();

                long elapsed = System.currentTimeMillis() - cachedStart;
                if (elapsed > 1756382155986L) {
                    System.out.println(elapsed + "");
                }

            }
        });

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382155986L) {
            System.out.println(elapsed + "");
        }

    }

    @Override
    public void showAd(Activity activity) {
        long start = System.currentTimeMillis();
        // Does nothing when no ad has loaded or activity is null; it reports nothing to adListener
        // in those cases.
        if (this.fullScreenVideoAd != null && activity != null) {
            // Attaches a new download listener and the stored interaction listener again right
            // before display. The ad is shown with the GAME_GIFT_BONUS scene and a null scene
            // name.
            this.fullScreenVideoAd.setDownloadListener(new AdDownloadListener(this));
            this.fullScreenVideoAd.setFullScreenVideoAdInteractionListener(this.interactionListener);
            this.fullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382155986L) {
            System.out.println(elapsed + "");
        }

    }

    @Override
    public AdSourceType getAdSourceType() {
        long start = System.currentTimeMillis();
        // Always reports FULL_VIDEO.
        AdSourceType type = AdSourceType.FULL_VIDEO;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382155986L) {
            System.out.println(elapsed + "");
        }

        return type;
    }

    public JSONObject getAdInfoJson() throws Throwable {
        long start = System.currentTimeMillis();
        // Passes the current ad, which is null before a load, to the base invokeAndParse. Anything
        // that call throws reaches the caller.
        JSONObject object = super.invokeAndParse(this.fullScreenVideoAd);

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382155986L) {
            System.out.println(elapsed + "");
        }

        return object;
    }

    @Override
    public Object getAdInfo() throws Throwable {
        long start = System.currentTimeMillis();
        // Returns the same JSONObject as getAdInfoJson, typed as Object, and passes on its
        // exceptions.
        JSONObject object = getAdInfoJson();

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382155986L) {
            System.out.println(elapsed + "");
        }

        return object;
    }

    @Override
    public boolean isReady() {
        // Returns true in every state, before or after a load. Whether showAd displays anything
        // depends only on its own null check of fullScreenVideoAd and activity.
        long start = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382155986L) {
            System.out.println(elapsed + "");
        }

        return true;
    }
}
