/*
 * Wraps a full-screen video ad from the bytedance openadsdk behind the CsjBiddingAd base class: it
 * gets a bidding token, loads an ad, keeps the loaded ad and its interaction listener in two
 * fields, and shows the ad on an Activity. Loading starts in reportCancel, whose load callback
 * stores the ad, attaches a download listener and a freshly built interaction listener, and only
 * then calls onAdLoaded on the AdListener2 given to the constructor. The interaction listener
 * turns SDK playback events into AdListener2 calls, log lines and StatEventReporter reports.
 * showAd and getAdJson both read fullScreenVideoAd, which stays null until a load callback has
 * stored an ad. The static helpers take the adapter as an explicit argument so the anonymous
 * callbacks can read or write its fields through them.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * Holds at most one loaded ad at a time; every successful load callback replaces both
 * fullScreenVideoAd and interactionListener with new values, and nothing here clears them again.
 */
@Deprecated
public class FullScreenVideoAdapter2 extends CsjBiddingAd {

    /**
     * Written only through setFullScreenVideoAd from the load callback; it is null before any load
     * succeeds, and showAd does nothing while it is null.
     */
    private TTFullScreenVideoAd fullScreenVideoAd;
    /**
     * Built anew on every successful load and kept so that showAd can attach it to the ad again
     * right before showing, so events always reach the listener from the latest load.
     */
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * Passes every argument unchanged to CsjBiddingAd and starts no load, so both fields begin as
     * null until reportCancel's callback fills them.
     */
    public FullScreenVideoAdapter2(Context context, AdRequest request, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener, AdViewState adInfo, String adCode) {
        super(context, request, positionConfigItem, adListener, adInfo, adCode);
    }

    /**
     * Asks the SDK ad manager for a bidding token built from the same slot that loading uses, so
     * the token and a later load describe the same request; the true flag and the 8 go unchanged
     * to getBiddingToken.
     */
    @Override
    public String getBidToken() {
        long startTime = System.currentTimeMillis();
        String token = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 8);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382155995L){
            System.out.println(elapsed + "");
        }
        return token;
    }

    /**
     * Returns true in every case, whether or not a load callback has stored an ad yet.
     */
    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382155995L){
            System.out.println(elapsed + "");
        }
        return true;
    }

    /**
     * Passes the stored ad to invokeAndParse and returns the JSONObject it builds; before a load
     * succeeds the argument is null, and any Throwable from invokeAndParse propagates to the
     * caller unchanged.
     */
    public JSONObject getAdJson() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject json = invokeAndParse(fullScreenVideoAd);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382155995L){
            System.out.println(elapsed + "");
        }
        return json;
    }

    /**
     * Returns the same JSONObject that getAdJson builds, typed as Object to fit the overridden
     * signature, and lets any Throwable from it pass through.
     */
    @Override
    public Object getAdInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject adData = getAdJson();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382155995L){
            System.out.println(elapsed + "");
        }
        return adData;
    }

    /**
     * Starts an asynchronous full-screen video load through a new TTAdNative and the slot from
     * buildAdSlot; the method returns as soon as the request is handed to the SDK, and every
     * outcome arrives later through the anonymous listener below.
     */
    @Override
    public void reportCancel() {
        long startTime = System.currentTimeMillis();
        TTAdNative adNative = createTTAdNative();
        // Inside this listener the adapter is reached through FullScreenVideoAdapter2.this, while
        // an unqualified toString() resolves to the listener object's own toString, so log lines
        // carry the listener's identity rather than the adapter's.
        adNative.loadFullScreenVideoAd(buildAdSlot(), new TTAdNative.FullScreenVideoAdListener() { 
            @Override 
            public void onError(int code, String message) {
                long startTime = System.currentTimeMillis();
                Logger3.error(FullScreenVideoAdapter2.getLogTagForError(FullScreenVideoAdapter2.this), toString() + StringCipher.encrypt("") + FullScreenVideoAdapter2.getPlatformNameForError(FullScreenVideoAdapter2.this) + StringCipher.encrypt("") + FullScreenVideoAdapter2.getPositionIdForError(FullScreenVideoAdapter2.this) + StringCipher.encrypt("") + code + StringCipher.encrypt("") + message);
                // resetState calls finishLoad on the adapter; running it first means finishLoad
                // has completed before notifyError is told of the failure.
                resetState(FullScreenVideoAdapter2.this);
                // The error text is built by string concatenation: the int code becomes its
                // decimal digits, for example 20001 becomes "20001", followed by a separator from
                // StringCipher.encrypt and then the SDK message.
                reportLoadError(FullScreenVideoAdapter2.this, code + StringCipher.encrypt("") + message);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1756382155994L){
                    System.out.println(elapsed + "");
                }
            } 

            @Override 
            public void onFullScreenVideoCached() {
                long startTime = System.currentTimeMillis();
                Logger3.info(FullScreenVideoAdapter2.getLogTagForCache(FullScreenVideoAdapter2.this), toString() + StringCipher.encrypt(""));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1756382155994L){
                    System.out.println(elapsed + "");
                }
            } 

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd fullScreenVideoAd) {
                long startTime = System.currentTimeMillis();
                Logger3.info(FullScreenVideoAdapter2.getLogTagForLoad(FullScreenVideoAdapter2.this), toString() + StringCipher.encrypt("") + FullScreenVideoAdapter2.getPlatformNameForLoad(FullScreenVideoAdapter2.this) + StringCipher.encrypt("") + FullScreenVideoAdapter2.getPositionIdForLoad(FullScreenVideoAdapter2.this));
                // The ad must be stored first because the next lines read it back through
                // getFullScreenVideoAd rather than using the callback parameter directly.
                FullScreenVideoAdapter2.setFullScreenVideoAd(FullScreenVideoAdapter2.this, fullScreenVideoAd);
                // The media extra info reported by the SDK for this ad is handed to applyExtras
                // straight after the ad is stored.
                applyExtras(FullScreenVideoAdapter2.getFullScreenVideoAd(FullScreenVideoAdapter2.this).getMediaExtraInfo());
                // The download listener receives the adapter itself, so download events can be
                // tied back to this instance.
                FullScreenVideoAdapter2.getFullScreenVideoAd(FullScreenVideoAdapter2.this).setDownloadListener(new AdDownloadListener(FullScreenVideoAdapter2.this));
                // setInteractionListener stores the new listener in the field and returns it; the
                // return value is not used here, only the stored field matters.
                FullScreenVideoAdapter2.setInteractionListener(FullScreenVideoAdapter2.this, new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() { 
                    @Override 
                    public void onAdShow() {
                        long startTime = System.currentTimeMillis();
                        Logger3.info(FullScreenVideoAdapter2.getLogTagForShow(FullScreenVideoAdapter2.this), StringCipher.encrypt("") + FullScreenVideoAdapter2.getPlatformNameForShow(FullScreenVideoAdapter2.this) + StringCipher.encrypt("") + FullScreenVideoAdapter2.getPositionIdForShow(FullScreenVideoAdapter2.this));
                        if (FullScreenVideoAdapter2.getAdListenerOnShow(FullScreenVideoAdapter2.this) != null) {
                            FullScreenVideoAdapter2.getAdListenerForShow(FullScreenVideoAdapter2.this).onAdDismissed();
                        }
                        // When adViewState is null the report gets an empty label instead of
                        // calling getLabel on null; the Application passed to getInstance comes
                        // from SdkFacade, not from the adapter.
                        StatEventReporter.getInstance(FullScreenVideoAdapter2.getApplicationForShow(FullScreenVideoAdapter2.this)).reportSimple(FullScreenVideoAdapter2.getAdReportInfoOnShow(FullScreenVideoAdapter2.this) != null ? FullScreenVideoAdapter2.getAdReportInfoForShow(FullScreenVideoAdapter2.this).getLabel() : "");
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1756382155994L){
                            System.out.println(elapsed + "");
                        }
                    } 

                    @Override
                    public void onAdVideoBarClick() {
                        long startTime = System.currentTimeMillis();
                        Logger3.info(FullScreenVideoAdapter2.getLogTagForBarClick(FullScreenVideoAdapter2.this), StringCipher.encrypt(""));
                        if (FullScreenVideoAdapter2.getAdListenerOnBarClick(FullScreenVideoAdapter2.this) != null) {
                            FullScreenVideoAdapter2.getAdListenerForClick(FullScreenVideoAdapter2.this).onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1756382155994L){
                            System.out.println(elapsed + "");
                        }
                    }

                    @Override 
                    public void onVideoComplete() {
                        long startTime = System.currentTimeMillis();
                        Logger3.info(FullScreenVideoAdapter2.getLogTagForComplete(FullScreenVideoAdapter2.this), StringCipher.encrypt(""));
                        if (FullScreenVideoAdapter2.getAdListenerOnComplete2(FullScreenVideoAdapter2.this) != null) {
                            FullScreenVideoAdapter2.getAdListenerOnComplete(FullScreenVideoAdapter2.this).onAdComplete();
                        }
                        // The Application here again comes from SdkFacade through
                        // getApplicationForComplete, which ignores its adapter argument.
                        StatEventReporter.getInstance(FullScreenVideoAdapter2.getApplicationForComplete(FullScreenVideoAdapter2.this)).reportEmpty();
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1756382155994L){
                            System.out.println(elapsed + "");
                        }
                    } 

                    @Override 
                    public void onAdClose() {
                        long startTime = System.currentTimeMillis();
                        Logger3.info(FullScreenVideoAdapter2.getLogTagForClose(FullScreenVideoAdapter2.this), StringCipher.encrypt(""));
                        if (FullScreenVideoAdapter2.getAdListenerOnClose(FullScreenVideoAdapter2.this) != null) {
                            FullScreenVideoAdapter2.getAdListenerForClose(FullScreenVideoAdapter2.this).onVideoPlayError();
                            FullScreenVideoAdapter2.getAdListenerForClosed(FullScreenVideoAdapter2.this).onAdClosed();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1756382155994L){
                            System.out.println(elapsed + "");
                        }
                    } 

                    @Override 
                    public void onSkippedVideo() {
                        long startTime = System.currentTimeMillis();
                        Logger3.info(FullScreenVideoAdapter2.getLogTagForSkip(FullScreenVideoAdapter2.this), StringCipher.encrypt(""));
                        if (FullScreenVideoAdapter2.getAdListenerOnSkip(FullScreenVideoAdapter2.this) != null) {
                            FullScreenVideoAdapter2.getAdListenerForSkip(FullScreenVideoAdapter2.this).onSkippedVideo();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1756382155994L){
                            System.out.println(elapsed + "");
                        }
                    } 
                });
                // Attaches the listener just stored to the ad read back from the field; showAd
                // attaches the same stored listener again before showing.
                FullScreenVideoAdapter2.getFullScreenVideoAd(FullScreenVideoAdapter2.this).setFullScreenVideoAdInteractionListener(FullScreenVideoAdapter2.getInteractionListener(FullScreenVideoAdapter2.this));
                // onAdLoaded comes last so every field and SDK listener is set by the time the
                // caller learns the ad is ready.
                if (FullScreenVideoAdapter2.getAdListenerOnLoad(FullScreenVideoAdapter2.this) != null) {
                    FullScreenVideoAdapter2.getAdListenerForLoad(FullScreenVideoAdapter2.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1756382155994L){
                    System.out.println(elapsed + "");
                }
            } 

            @Override 
            public void onFullScreenVideoCached(TTFullScreenVideoAd fullScreenVideoAd) {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1756382155994L){
                    System.out.println(elapsed + "");
                }
            } 
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382155995L){
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Reading the field into a local once keeps the null check tied to a single read of
        // fullScreenVideoAd.
        TTFullScreenVideoAd ad = this.fullScreenVideoAd;
        if (ad != null && activity != null) {
            // The interaction listener is set again right before showing, so the ad uses the
            // listener built by the most recent load.
            ad.setFullScreenVideoAdInteractionListener(this.interactionListener);
            this.fullScreenVideoAd.showFullScreenVideoAd(activity);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382155995L){
            System.out.println(elapsed + "");
        }
    }

    /**
     * Each static accessor below takes the adapter as an argument and reads or writes one of its
     * fields, or calls one of its methods; several return the same field under different names,
     * with no other side effects.
     */
    public static String getLogTagForBarClick(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        String logTag = fullScreenVideoAdapter2.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382155995L){
            System.out.println(elapsed + "");
        }
        return logTag;
    }

    /**
     * Returns the same logTag as the other log-tag accessors; it is used by the close callback.
     */
    public static String getLogTagForClose(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        String logTag = fullScreenVideoAdapter2.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382155995L){
            System.out.println(elapsed + "");
        }
        return logTag;
    }

    /**
     * Every AdListener2 accessor in this class returns the same adListener field, so a null check
     * through one name and a call through another name read the same value.
     */
    public static AdListener2 getAdListenerOnClose(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener2 = fullScreenVideoAdapter2.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382155995L){
            System.out.println(elapsed + "");
        }
        return adListener2;
    }

    public static AdListener2 getAdListenerOnComplete(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener2 = fullScreenVideoAdapter2.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382155995L){
            System.out.println(elapsed + "");
        }
        return adListener2;
    }

    /**
     * Returns logTag for the skip callback; it does not differ from any other log-tag accessor.
     */
    public static String getLogTagForSkip(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        String logTag = fullScreenVideoAdapter2.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382155995L){
            System.out.println(elapsed + "");
        }
        return logTag;
    }

    public static AdListener2 getAdListenerForClose(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener2 = fullScreenVideoAdapter2.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382155995L){
            System.out.println(elapsed + "");
        }
        return adListener2;
    }

    public static AdListener2 getAdListenerOnSkip(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener2 = fullScreenVideoAdapter2.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382155995L){
            System.out.println(elapsed + "");
        }
        return adListener2;
    }

    public static AdListener2 getAdListenerForClosed(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener2 = fullScreenVideoAdapter2.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382155995L){
            System.out.println(elapsed + "");
        }
        return adListener2;
    }

    /**
     * Returns the interaction listener stored by the last successful load, or null if no load has
     * succeeded yet.
     */
    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener getInteractionListener(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener fullScreenVideoAdInteractionListener = fullScreenVideoAdapter2.interactionListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382155995L){
            System.out.println(elapsed + "");
        }
        return fullScreenVideoAdInteractionListener;
    }

    /**
     * Returns logTag for the load-success log line.
     */
    public static String getLogTagForLoad(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        String logTag = fullScreenVideoAdapter2.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382155995L){
            System.out.println(elapsed + "");
        }
        return logTag;
    }

    public static AdListener2 getAdListenerOnComplete2(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener2 = fullScreenVideoAdapter2.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382155995L){
            System.out.println(elapsed + "");
        }
        return adListener2;
    }

    public static String getLogTagForShow(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        String logTag = fullScreenVideoAdapter2.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382155995L){
            System.out.println(elapsed + "");
        }
        return logTag;
    }

    public static String getPlatformNameForShow(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        String platformName = fullScreenVideoAdapter2.platformName;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382155995L){
            System.out.println(elapsed + "");
        }
        return platformName;
    }

    /**
     * Returns positionId; the load and error log lines print it next to the platform name.
     */
    public static String getPositionIdForLoad(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        String positionId = fullScreenVideoAdapter2.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382155995L){
            System.out.println(elapsed + "");
        }
        return positionId;
    }

    /**
     * Returns platformName for the load-error log line, the same value the show and load lines
     * print.
     */
    public static String getPlatformNameForError(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        String platformName = fullScreenVideoAdapter2.platformName;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382155995L){
            System.out.println(elapsed + "");
        }
        return platformName;
    }

    public static AdListener2 getAdListenerForLoad(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener2 = fullScreenVideoAdapter2.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382155995L){
            System.out.println(elapsed + "");
        }
        return adListener2;
    }

    /**
     * Only delegates to finishLoad on the given adapter; the error callback calls it before
     * reportLoadError.
     */
    public static void resetState(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        fullScreenVideoAdapter2.finishLoad();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382155995L){
            System.out.println(elapsed + "");
        }
    }

    /**
     * Ignores its adapter argument and returns the Application held by SdkFacade, so the result is
     * the same for every adapter instance.
     */
    public static Application getApplicationForComplete(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        Application application = SdkFacade.getApplication();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382155995L){
            System.out.println(elapsed + "");
        }
        return application;
    }

    /**
     * Writes the listener into the adapter's field and returns the same object, or null if null
     * was passed in.
     */
    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener setInteractionListener(FullScreenVideoAdapter2 fullScreenVideoAdapter2, TTFullScreenVideoAd.FullScreenVideoAdInteractionListener fullScreenVideoAdInteractionListener) {
        long startTime = System.currentTimeMillis();
        fullScreenVideoAdapter2.interactionListener = fullScreenVideoAdInteractionListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382155995L){
            System.out.println(elapsed + "");
        }
        return fullScreenVideoAdInteractionListener;
    }

    /**
     * Returns logTag for the cache log line written by the no-argument cache callback.
     */
    public static String getLogTagForCache(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        String logTag = fullScreenVideoAdapter2.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382155995L){
            System.out.println(elapsed + "");
        }
        return logTag;
    }

    /**
     * Returns adListener; onAdShow uses it only as the null check guarding its listener call.
     */
    public static AdListener2 getAdListenerOnShow(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener2 = fullScreenVideoAdapter2.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382155995L){
            System.out.println(elapsed + "");
        }
        return adListener2;
    }

    /**
     * Only delegates to notifyError with the message built in the error callback.
     */
    public static void reportLoadError(FullScreenVideoAdapter2 fullScreenVideoAdapter2, String message) {
        long startTime = System.currentTimeMillis();
        fullScreenVideoAdapter2.notifyError(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382155995L){
            System.out.println(elapsed + "");
        }
    }

    /**
     * Writes the ad into the adapter's field and returns the same reference; passing null would
     * leave showAd doing nothing.
     */
    public static TTFullScreenVideoAd setFullScreenVideoAd(FullScreenVideoAdapter2 fullScreenVideoAdapter2, TTFullScreenVideoAd ad) {
        long startTime = System.currentTimeMillis();
        fullScreenVideoAdapter2.fullScreenVideoAd = ad;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382155995L){
            System.out.println(elapsed + "");
        }
        return ad;
    }

    /**
     * Returns logTag for the load-error log line.
     */
    public static String getLogTagForError(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        String logTag = fullScreenVideoAdapter2.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382155995L){
            System.out.println(elapsed + "");
        }
        return logTag;
    }

    public static String getLogTagForComplete(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        String logTag = fullScreenVideoAdapter2.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382155995L){
            System.out.println(elapsed + "");
        }
        return logTag;
    }

    public static AdListener2 getAdListenerForSkip(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener2 = fullScreenVideoAdapter2.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382155995L){
            System.out.println(elapsed + "");
        }
        return adListener2;
    }

    /**
     * Returns adViewState, which may be null; onAdShow checks it before reading the label through
     * getAdReportInfoForShow.
     */
    public static AdViewState getAdReportInfoOnShow(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        AdViewState adViewState = fullScreenVideoAdapter2.adViewState;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382155995L){
            System.out.println(elapsed + "");
        }
        return adViewState;
    }

    /**
     * Like getApplicationForComplete, ignores the adapter and returns SdkFacade's Application.
     */
    public static Application getApplicationForShow(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        Application application = SdkFacade.getApplication();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382155995L){
            System.out.println(elapsed + "");
        }
        return application;
    }

    public static String getPositionIdForShow(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        String positionId = fullScreenVideoAdapter2.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382155995L){
            System.out.println(elapsed + "");
        }
        return positionId;
    }

    /**
     * Returns the same adViewState field as getAdReportInfoOnShow; onAdShow calls it only after
     * that accessor returned non-null.
     */
    public static AdViewState getAdReportInfoForShow(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        AdViewState adViewState = fullScreenVideoAdapter2.adViewState;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382155995L){
            System.out.println(elapsed + "");
        }
        return adViewState;
    }

    /**
     * Returns adListener, which the bar-click callback uses for onAdClicked after its null check.
     */
    public static AdListener2 getAdListenerForClick(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener2 = fullScreenVideoAdapter2.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382155995L){
            System.out.println(elapsed + "");
        }
        return adListener2;
    }

    public static AdListener2 getAdListenerForShow(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener2 = fullScreenVideoAdapter2.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382155995L){
            System.out.println(elapsed + "");
        }
        return adListener2;
    }

    public static AdListener2 getAdListenerOnBarClick(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener2 = fullScreenVideoAdapter2.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382155995L){
            System.out.println(elapsed + "");
        }
        return adListener2;
    }

    public static String getPlatformNameForLoad(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        String platformName = fullScreenVideoAdapter2.platformName;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382155995L){
            System.out.println(elapsed + "");
        }
        return platformName;
    }

    /**
     * Returns the stored ad, which is null until setFullScreenVideoAd has run in the load
     * callback.
     */
    public static TTFullScreenVideoAd getFullScreenVideoAd(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        TTFullScreenVideoAd ad = fullScreenVideoAdapter2.fullScreenVideoAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382155995L){
            System.out.println(elapsed + "");
        }
        return ad;
    }

    /**
     * Returns positionId for the load-error log line.
     */
    public static String getPositionIdForError(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        String positionId = fullScreenVideoAdapter2.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382155995L){
            System.out.println(elapsed + "");
        }
        return positionId;
    }

    /**
     * Returns adListener; the load callback checks it before calling onAdLoaded, so a null
     * listener means the load finishes silently.
     */
    public static AdListener2 getAdListenerOnLoad(FullScreenVideoAdapter2 fullScreenVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener2 = fullScreenVideoAdapter2.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382155995L){
            System.out.println(elapsed + "");
        }
        return adListener2;
    }
}
