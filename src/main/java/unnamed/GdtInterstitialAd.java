/*
 * Wraps the SDK's UnifiedInterstitialAD as one bid-capable ad source inside a larger ad framework.
 * The load entry point, reportCancel, needs a host Activity. It builds an SDK listener, creates
 * the SDK ad object with or without a bid token, applies mute options and starts a full-screen
 * load. SDK callbacks then feed price and extras into the base class, set the loaded flag and pass
 * load, exposure, click, close and video-complete events to the shared adListener. The
 * interstitialAD field stays null until a load starts, so show, bid notifications and destroy
 * check it first. Most methods also time their own body, and that step never alters what they
 * return.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * Besides the SDK object below, the state used here (context, positionId, token, logTag,
 * adListener, loaded, fallbackPriceCents) and the helpers finishLoad, notifyError, updatePrice and
 * applyExtras are not declared in this class, so they come from AbstractRewardBidAd or its
 * ancestors.
 */
public class GdtInterstitialAd extends AbstractRewardBidAd {

    /**
     * Static accessors let the anonymous SDK listener reach instance state, one entry point each.
     * All eleven listener getters below read the same adListener field, so a null check through
     * one getter and a call through another reach the same object.
     */
    public static AdListener2 getAdLoadedListener(GdtInterstitialAd gdtInterstitialAd) {
        // The start/elapsed pair only prints the elapsed milliseconds when they exceed the
        // constant. It has no effect on the value returned, and the same pattern repeats
        // throughout the class.
        long start = System.currentTimeMillis();
        AdListener2 listener = gdtInterstitialAd.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (1756382152871L < elapsed) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static AdListener2 getAdExposureListener(GdtInterstitialAd gdtInterstitialAd) {
        long start = System.currentTimeMillis();
        AdListener2 listener = gdtInterstitialAd.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (1756382152871L < elapsed) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static AdListener2 getAdClickListener(GdtInterstitialAd gdtInterstitialAd) {
        long start = System.currentTimeMillis();
        AdListener2 listener = gdtInterstitialAd.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (1756382152871L < elapsed) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static AdListener2 getAdClickedCallback(GdtInterstitialAd gdtInterstitialAd) {
        long start = System.currentTimeMillis();
        AdListener2 listener = gdtInterstitialAd.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (1756382152871L < elapsed) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static AdListener2 getAdCloseListener(GdtInterstitialAd gdtInterstitialAd) {
        long start = System.currentTimeMillis();
        AdListener2 listener = gdtInterstitialAd.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (1756382152871L < elapsed) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static AdListener2 getAdCloseCallback(GdtInterstitialAd gdtInterstitialAd) {
        long start = System.currentTimeMillis();
        AdListener2 listener = gdtInterstitialAd.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (1756382152871L < elapsed) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    /**
     * Returns the current SDK ad object. It is null until reportCancel builds one, and the
     * listener only calls this from callbacks the SDK delivers for that object.
     */
    public static UnifiedInterstitialAD getInterstitialAD(GdtInterstitialAd gdtInterstitialAd) {
        long start = System.currentTimeMillis();
        UnifiedInterstitialAD ad = gdtInterstitialAd.interstitialAD;
        long elapsed = System.currentTimeMillis() - start;
        if (1756382152871L < elapsed) {
            System.out.println(elapsed + "");
        }
        return ad;
    }

    public static AdListener2 getLoadedCheckListener(GdtInterstitialAd gdtInterstitialAd) {
        long start = System.currentTimeMillis();
        AdListener2 listener = gdtInterstitialAd.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (1756382152871L < elapsed) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static AdListener2 getCloseGuardListener(GdtInterstitialAd gdtInterstitialAd) {
        long start = System.currentTimeMillis();
        AdListener2 listener = gdtInterstitialAd.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (1756382152871L < elapsed) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static AdListener2 getExposureCheckListener(GdtInterstitialAd gdtInterstitialAd) {
        long start = System.currentTimeMillis();
        AdListener2 listener = gdtInterstitialAd.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (1756382152871L < elapsed) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static AdListener2 getVideoCompleteGuard(GdtInterstitialAd gdtInterstitialAd) {
        long start = System.currentTimeMillis();
        AdListener2 listener = gdtInterstitialAd.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (1756382152871L < elapsed) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static AdListener2 getVideoListener(GdtInterstitialAd gdtInterstitialAd) {
        long start = System.currentTimeMillis();
        AdListener2 listener = gdtInterstitialAd.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (1756382152871L < elapsed) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    /**
     * Writes the inherited loaded flag and returns the same value, so a caller can use the
     * assignment inside an expression.
     */
    public static boolean setAdLoaded(GdtInterstitialAd gdtInterstitialAd, boolean loaded) {
        long start = System.currentTimeMillis();
        gdtInterstitialAd.loaded = loaded;
        long elapsed = System.currentTimeMillis() - start;
        if (1756382152871L < elapsed) {
            System.out.println(elapsed + "");
        }
        return loaded;
    }

    /**
     * Passes a failure message to the base class's notifyError. onNoAD calls this after
     * resetLoadState.
     */
    public static void reportLoadFailure(GdtInterstitialAd gdtInterstitialAd, String message) {
        long start = System.currentTimeMillis();
        gdtInterstitialAd.notifyError(message);
        long elapsed = System.currentTimeMillis() - start;
        if (1756382152871L < elapsed) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Calls finishLoad on the instance. onNoAD calls this first and reportLoadFailure second, the
     * same order that reportCancel uses when no activity is available.
     */
    public static void resetLoadState(GdtInterstitialAd gdtInterstitialAd) {
        long start = System.currentTimeMillis();
        gdtInterstitialAd.finishLoad();
        long elapsed = System.currentTimeMillis() - start;
        if (1756382152871L < elapsed) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Passes every argument straight to the base class. The SDK ad object is not created here but
     * in reportCancel, so until then showAd, the bid notifications and destroy skip their SDK
     * calls.
     */
    public GdtInterstitialAd(Context context, AdRequest adRequest, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener, AdViewState adViewState, String unitId) {
        super(context, adRequest, positionConfigItem, adListener, adViewState, unitId);
    }


    /**
     * Owned by this instance. reportCancel assigns a fresh object on each call that has an
     * activity, showAd and the bid methods use it, and destroy releases it.
     */
    private UnifiedInterstitialAD interstitialAD;

    /**
     * Must run after interstitialAD is assigned and before loadFullScreenAD, which is the order
     * reportCancel uses. With a null ad object it does nothing. The autoplay setting and the
     * detail-page setting always receive the same muted value.
     */
    private void applyVideoOption() {
        long start = System.currentTimeMillis();
        if (this.interstitialAD != null) {
            int muteMode = this.getVideoMuteMode();
            // 0 keeps the SDK default; 1 mutes, any other value plays with sound
            if (muteMode != 0) {
                boolean muted = true;
                if (muteMode != 1) {
                    muted = false;
                }
                VideoOption builder = new VideoOption.Builder().setAutoPlayMuted(muted).setDetailPageMuted(muted).build();
                this.interstitialAD.setVideoOption(builder);
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (1756382152871L < elapsed) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Starts a load when the host Activity is available. Otherwise the load fails at once, without
     * creating an SDK object.
     */
    @Override
    public void reportCancel() {
        long start = System.currentTimeMillis();
        // The SDK constructor used below needs an Activity. When there is none, the method logs,
        // ends the load, reports the message as an error and, only when the SDK config is in debug
        // mode, shows a short toast that includes the positionId. interstitialAD keeps whatever
        // value it had.
        if (this.getActivity() == null) {
            String message = StringDecoder.decode("");
            Logger3.info(this.logTag, message);
            // finishLoad comes before notifyError, the same order onNoAD follows through
            // resetLoadState and reportLoadFailure.
            this.finishLoad();
            this.notifyError(message);
            if (SdkFacade.getConfig().isDebug()) {
                Toast.makeText(this.context, StringDecoder.decode("") + this.positionId + " " + message, Toast.LENGTH_SHORT).show();
            }
            long elapsed = System.currentTimeMillis() - start;
            if (1756382152871L < elapsed) {
                System.out.println(elapsed + "");
            }
        } else {
            // One listener is created per load and bound to the SDK object built below. Its
            // callbacks reach this instance through GdtInterstitialAd.this and the static
            // accessors.
            UnifiedInterstitialADListener listener = new UnifiedInterstitialADListener() {
                // Runs when the SDK has an ad. The bid price comes from the SDK's eCPM and eCPM
                // level, and the extra info goes to applyExtras. The loaded flag is set to true
                // before onAdLoaded is delivered, so a listener that checks the flag inside
                // onAdLoaded already sees it set. The video media listener is attached only here,
                // after an ad has been received.
                @Override
                public void onADReceive() {
                    long receiveStart = System.currentTimeMillis();
                    Logger3.info(null, StringDecoder.decode(""));
                    // The SDK object is read through getInterstitialAD for each value. It is the
                    // same field that reportCancel assigned before calling loadFullScreenAD.
                    GdtInterstitialAd.this.updatePrice(GdtInterstitialAd.getInterstitialAD(GdtInterstitialAd.this).getECPM(), GdtInterstitialAd.getInterstitialAD(GdtInterstitialAd.this).getECPMLevel());
                    GdtInterstitialAd.this.applyExtras(GdtInterstitialAd.getInterstitialAD(GdtInterstitialAd.this).getExtraInfo());
                    GdtInterstitialAd.setAdLoaded(GdtInterstitialAd.this, true);
                    if (GdtInterstitialAd.getLoadedCheckListener(GdtInterstitialAd.this) != null) {
                        GdtInterstitialAd.getAdLoadedListener(GdtInterstitialAd.this).onAdLoaded();
                    }

                    GdtInterstitialAd.getInterstitialAD(GdtInterstitialAd.this).setMediaListener(new UnifiedInterstitialMediaListener() {
                        // The media callbacks below only log state changes, except
                        // onVideoComplete, which also reaches the shared listener.
                        @Override
                        public void onVideoPageOpen() {
                            long start = System.currentTimeMillis();
                            Logger3.info(null, StringDecoder.decode(""));
                            long elapsed = System.currentTimeMillis() - start;
                            if (1756382152870L < elapsed) {
                                System.out.println(elapsed + "");
                            }
                        }

                        @Override
                        public void onVideoPageClose() {
                            long start = System.currentTimeMillis();
                            Logger3.info(null, StringDecoder.decode(""));
                            long elapsed = System.currentTimeMillis() - start;
                            if (1756382152870L < elapsed) {
                                System.out.println(elapsed + "");
                            }
                        }

                        @Override
                        public void onVideoInit() {
                            long start = System.currentTimeMillis();
                            Logger3.info(null, StringDecoder.decode(""));
                            long elapsed = System.currentTimeMillis() - start;
                            if (1756382152870L < elapsed) {
                                System.out.println(elapsed + "");
                            }
                        }

                        // A null adError adds an empty detail, so the log line holds only the
                        // prefix. Otherwise the error message and then the error code are
                        // appended, each after its own label.
                        @Override
                        public void onVideoError(AdError adError) {
                            long start = System.currentTimeMillis();
                            StringBuilder builder = new StringBuilder();
                            StringBuilder prefixed = builder.append(StringDecoder.decode(""));
                            String detail;
                            if (adError != null) {
                                detail = StringDecoder.decode("") + adError.getErrorMsg() + StringDecoder.decode("") + adError.getErrorCode();
                            } else {
                                detail = "";
                            }

                            prefixed.append(detail);
                            Logger3.info(null, builder.toString());
                            long elapsed = System.currentTimeMillis() - start;
                            if (1756382152870L < elapsed) {
                                System.out.println(elapsed + "");
                            }
                        }

                        // Logs the duration the SDK reports for the video and changes no state.
                        @Override
                        public void onVideoReady(long videoDuration) {
                            long start = System.currentTimeMillis();
                            Logger3.info(null, StringDecoder.decode("") + videoDuration);
                            long elapsed = System.currentTimeMillis() - start;
                            if (1756382152870L < elapsed) {
                                System.out.println(elapsed + "");
                            }
                        }

                        @Override
                        public void onVideoLoading() {
                            long start = System.currentTimeMillis();
                            Logger3.info(null, StringDecoder.decode(""));
                            long elapsed = System.currentTimeMillis() - start;
                            if (1756382152870L < elapsed) {
                                System.out.println(elapsed + "");
                            }
                        }

                        @Override
                        public void onVideoPause() {
                            long start = System.currentTimeMillis();
                            Logger3.info(null, StringDecoder.decode(""));
                            long elapsed = System.currentTimeMillis() - start;
                            if (1756382152870L < elapsed) {
                                System.out.println(elapsed + "");
                            }
                        }

                        @Override
                        public void onVideoStart() {
                            long start = System.currentTimeMillis();
                            Logger3.info(null, StringDecoder.decode(""));
                            long elapsed = System.currentTimeMillis() - start;
                            if (1756382152870L < elapsed) {
                                System.out.println(elapsed + "");
                            }
                        }

                        // Logs completion and passes it to the shared listener as onAdComplete,
                        // but only when adListener is set. This is the only media callback that
                        // leaves this class.
                        @Override
                        public void onVideoComplete() {
                            long start = System.currentTimeMillis();
                            Logger3.info(null, StringDecoder.decode(""));
                            if (GdtInterstitialAd.getVideoCompleteGuard(GdtInterstitialAd.this) != null) {
                                GdtInterstitialAd.getVideoListener(GdtInterstitialAd.this).onAdComplete();
                            }

                            long elapsed = System.currentTimeMillis() - start;
                            if (1756382152870L < elapsed) {
                                System.out.println(elapsed + "");
                            }
                        }
                    });
                    long elapsed = System.currentTimeMillis() - receiveStart;
                    if (1756382152871L < elapsed) {
                        System.out.println(elapsed + "");
                    }
                }

                // Logs the exposure and notifies the shared listener, if one is set. No price or
                // loaded-state change happens here.
                @Override
                public void onADExposure() {
                    long start = System.currentTimeMillis();
                    Logger3.info(null, StringDecoder.decode(""));
                    if (GdtInterstitialAd.getExposureCheckListener(GdtInterstitialAd.this) != null) {
                        GdtInterstitialAd.getAdExposureListener(GdtInterstitialAd.this).onAdDismissed();
                    }

                    long elapsed = System.currentTimeMillis() - start;
                    if (1756382152871L < elapsed) {
                        System.out.println(elapsed + "");
                    }
                }

                // A click is passed on as onAdClicked. The null check and the call both read
                // adListener, so a missing listener simply drops the event.
                @Override
                public void onADClicked() {
                    long start = System.currentTimeMillis();
                    Logger3.info(null, StringDecoder.decode(""));
                    if (GdtInterstitialAd.getAdClickListener(GdtInterstitialAd.this) != null) {
                        GdtInterstitialAd.getAdClickedCallback(GdtInterstitialAd.this).onAdClicked();
                    }

                    long elapsed = System.currentTimeMillis() - start;
                    if (1756382152871L < elapsed) {
                        System.out.println(elapsed + "");
                    }
                }

                // On close, the shared listener, if set, receives two callbacks in a fixed order,
                // ending with onAdClosed.
                @Override
                public void onADClosed() {
                    long start = System.currentTimeMillis();
                    Logger3.info(null, StringDecoder.decode(""));
                    if (GdtInterstitialAd.getCloseGuardListener(GdtInterstitialAd.this) != null) {
                        GdtInterstitialAd.getAdCloseListener(GdtInterstitialAd.this).onVideoPlayError();
                        GdtInterstitialAd.getAdCloseCallback(GdtInterstitialAd.this).onAdClosed();
                    }

                    long elapsed = System.currentTimeMillis() - start;
                    if (1756382152871L < elapsed) {
                        System.out.println(elapsed + "");
                    }
                }

                @Override
                public void onVideoCached() {
                    long start = System.currentTimeMillis();
                    Logger3.info(null, StringDecoder.decode(""));
                    long elapsed = System.currentTimeMillis() - start;
                    if (1756382152871L < elapsed) {
                        System.out.println(elapsed + "");
                    }
                }

                // Handles a failed load. Macros are updated first, the error message is logged,
                // then the load is ended and the error is reported as the SDK error code, a
                // separator and the SDK error message, in that order. The loaded flag is not
                // touched here.
                @Override
                public void onNoAD(AdError adError) {
                    long start = System.currentTimeMillis();
                    GdtInterstitialAd.this.updateMacros("", 0, 3);
                    Logger3.info(null, StringDecoder.decode("") + adError.getErrorMsg());
                    GdtInterstitialAd.resetLoadState(GdtInterstitialAd.this);
                    GdtInterstitialAd.reportLoadFailure(GdtInterstitialAd.this, adError.getErrorCode() + StringDecoder.decode("") + adError.getErrorMsg());
                    long elapsed = System.currentTimeMillis() - start;
                    if (1756382152871L < elapsed) {
                        System.out.println(elapsed + "");
                    }
                }

                // Opening is only logged. This callback and the left-application, render-success
                // and render-failure callbacks below neither change state nor reach the shared
                // listener.
                @Override
                public void onADOpened() {
                    long start = System.currentTimeMillis();
                    Logger3.info(null, StringDecoder.decode(""));
                    long elapsed = System.currentTimeMillis() - start;
                    if (1756382152871L < elapsed) {
                        System.out.println(elapsed + "");
                    }
                }

                @Override
                public void onADLeftApplication() {
                    long start = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - start;
                    if (1756382152871L < elapsed) {
                        System.out.println(elapsed + "");
                    }
                }

                @Override
                public void onRenderSuccess() {
                    long start = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - start;
                    if (1756382152871L < elapsed) {
                        System.out.println(elapsed + "");
                    }
                }

                @Override
                public void onRenderFail() {
                    long start = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - start;
                    if (1756382152871L < elapsed) {
                        System.out.println(elapsed + "");
                    }
                }
            };
            // The activity is fetched again, now for the SDK constructor; the null case was
            // already handled above.
            Activity activity = this.getActivity();
            // TextUtils.isEmpty treats null and "" alike. With no bid token the plain constructor
            // is used, and a non-empty token selects the overload that also takes the token, with
            // null as its fourth argument.
            if (TextUtils.isEmpty(this.token)) {
                this.interstitialAD = new UnifiedInterstitialAD(activity, this.positionId, listener);
            } else {
                this.interstitialAD = new UnifiedInterstitialAD(activity, this.positionId, listener, null, this.token);
            }

            // Options go on the new object before loadFullScreenAD sends the request. The result
            // arrives later through onADReceive or onNoAD on the listener above, not as a return
            // value.
            this.applyVideoOption();
            this.interstitialAD.loadFullScreenAD();
            long elapsed = System.currentTimeMillis() - start;
            if (1756382152871L < elapsed) {
                System.out.println(elapsed + "");
            }
        }

    }

    /**
     * Passes the SDK object to the base class's parseResponse, which receives null if no load has
     * started yet. Anything parseResponse throws propagates to the caller.
     */
    public JSONObject getAdJson() throws Throwable {
        long start = System.currentTimeMillis();
        JSONObject json = this.parseResponse(this.interstitialAD);
        long elapsed = System.currentTimeMillis() - start;
        if (1756382152871L < elapsed) {
            System.out.println(elapsed + "");
        }
        return json;
    }

    /**
     * Reports this source's auction loss to the SDK with the computed price, reason value 1 and
     * the given bidder name, after a debug log of the position IDs, bidder and price. Nothing is
     * sent or logged when no SDK object exists yet.
     */
    @Override
    public void onReportResult(String bidderName, int computedPrice) {
        long start = System.currentTimeMillis();
        if (this.interstitialAD != null) {
            Logger3.debug(this.logTag, StringDecoder.decode("") + this.getPositionConfig().getAdPositionID() + StringDecoder.decode("") + this.positionId + StringDecoder.decode("") + bidderName + StringDecoder.decode("") + computedPrice);
            this.interstitialAD.sendLossNotification(computedPrice, 1, bidderName);
        }

        long elapsed = System.currentTimeMillis() - start;
        if (1756382152871L < elapsed) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void onLoadFailed() {
        long start = System.currentTimeMillis();
        if (this.interstitialAD != null) {
            this.interstitialAD.sendWinNotification(this.fallbackPriceCents);
        }

        long elapsed = System.currentTimeMillis() - start;
        if (1756382152871L < elapsed) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * The base class is torn down first, and then the SDK object is destroyed if one was created.
     */
    @Override
    public void destroy() {
        long start = System.currentTimeMillis();
        super.destroy();
        if (this.interstitialAD != null) {
            this.interstitialAD.destroy();
        }

        long elapsed = System.currentTimeMillis() - start;
        if (1756382152871L < elapsed) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public boolean isInterstitial() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (1756382152871L < elapsed) {
            System.out.println(elapsed + "");
        }
        return true;
    }

    @Override
    public boolean isReady() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (1756382152871L < elapsed) {
            System.out.println(elapsed + "");
        }
        return true;
    }

    /**
     * Shows the ad on the activity passed in, which need not be the one used to load it. With no
     * SDK object the call is silently skipped, and nothing here checks the loaded flag first.
     */
    @Override
    public void showAd(Activity activity) {
        long start = System.currentTimeMillis();
        if (this.interstitialAD != null) {
            this.interstitialAD.showFullScreenAD(activity);
        }

        long elapsed = System.currentTimeMillis() - start;
        if (1756382152871L < elapsed) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns the same JSON as getAdJson, typed as Object, and lets its Throwable propagate.
     */
    @Override
    public Object getAdInfo() throws Throwable {
        long start = System.currentTimeMillis();
        JSONObject json = this.getAdJson();
        long elapsed = System.currentTimeMillis() - start;
        if (1756382152871L < elapsed) {
            System.out.println(elapsed + "");
        }
        return json;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long start = System.currentTimeMillis();
        AdSourceType type = AdSourceType.REWARD_VIDEO;
        long elapsed = System.currentTimeMillis() - start;
        if (1756382152871L < elapsed) {
            System.out.println(elapsed + "");
        }
        return type;
    }
}
