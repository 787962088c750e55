/*
 * Wraps a KsAdSDK interstitial ad in the KuaishouBiddingAd base. The flow runs in order:
 * reportCancel hands loadInterstitialAd to runWhenSdkReady, and the SDK load callback then stores
 * the first returned ad and a new interaction listener in this wrapper's two fields. Later, showAd
 * displays that stored ad on the given Activity, and getAdInfo reads ad data from it, so both rely
 * on a successful load having happened first. Load errors and empty results both call finishLoad
 * and then notifyError. A successful load reports onAdLoaded, and click, show, page dismiss and
 * skip events are passed on to the shared adListener. The public static accessors read or write
 * the wrapper's fields for the anonymous callbacks.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ReflectUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import java.util.List;

/**
 * Holds at most one loaded ad at a time: each later successful load overwrites both interstitialAd
 * and adInteractionListener, so only the newest result can be shown.
 */
public class KsInterstitialAdWrapper extends KuaishouBiddingAd {
    /**
     * Written only through setInterstitialAd from the load callback. It stays null until a
     * non-empty result arrives, and while it is null showAd does nothing.
     */
    private KsInterstitialAd interstitialAd;
    /**
     * Built once for each successful load and attached again in showAd, so the ad that is shown
     * reports to the listener created together with it.
     */
    private KsInterstitialAd.AdInteractionListener adInteractionListener;

    /**
     * Passes every argument to the base unchanged and starts no request; loading waits until
     * reportCancel is called.
     */
    public KsInterstitialAdWrapper(Context context, AdRequest adRequest, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener2, AdViewState adViewState, String reason) {
        super(context, adRequest, positionConfigItem, adListener2, adViewState, reason);
    }

    /**
     * Returns INTERACTION for every instance. The timing code around it has no effect on the
     * returned value.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType type = AdSourceType.INTERACTION;
        // Each method in this class measures its own run time in milliseconds and prints it only
        // if it is above the fixed threshold. This pattern changes no control flow and no return
        // value anywhere it appears.
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382153800L) {
            System.out.println(elapsed + "");
        }
        return type;
    }

    /**
     * Starts an interstitial request for the scene built by buildScene. The call returns before
     * any results exist, and the outcome comes back later through the listener methods below.
     */
    private void loadInterstitialAd() {
        long currentTimeMillis = System.currentTimeMillis();
        KsAdSDK.getLoadManager().loadInterstitialAd(buildScene().build(), new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onRequestResult(int adNumber) {
                long currentTimeMillis2 = System.currentTimeMillis();
                Logger3.info(KsInterstitialAdWrapper.getRequestLogTag(KsInterstitialAdWrapper.this), KsInterstitialAdWrapper.this.logTag + StringCipher.decrypt("") + adNumber);
                long elapsed = System.currentTimeMillis() - currentTimeMillis2;
                if (elapsed > 1756382153799L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onError(int code, String message) {
                long currentTimeMillis2 = System.currentTimeMillis();
                Logger3.error(KsInterstitialAdWrapper.getErrorLogTag(KsInterstitialAdWrapper.this), KsInterstitialAdWrapper.this.logTag + StringCipher.decrypt("") + code + StringCipher.decrypt("") + message);
                // finishLoad runs before notifyError, the same order used in the empty-result
                // path, so the base marks the load as finished before it hears about the error.
                KsInterstitialAdWrapper.finishLoadOnError(KsInterstitialAdWrapper.this);
                // The error text is the numeric code and the message joined around a separator
                // string; for example, code 40003 and message "no fill" arrive as a single string.
                KsInterstitialAdWrapper.notifyRequestError(KsInterstitialAdWrapper.this, code + StringCipher.decrypt("") + message);
                long elapsed = System.currentTimeMillis() - currentTimeMillis2;
                if (elapsed > 1756382153799L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list) {
                long currentTimeMillis2 = System.currentTimeMillis();
                Logger3.info(KsInterstitialAdWrapper.getLoadLogTag(KsInterstitialAdWrapper.this), KsInterstitialAdWrapper.this.logTag + StringCipher.decrypt("") + list);
                // Only the first ad is used. If the SDK returns three ads, elements 1 and 2 are
                // dropped and never shown.
                if (list != null && list.size() != 0) {
                    KsInterstitialAdWrapper.setInterstitialAd(KsInterstitialAdWrapper.this, list.get(0));
                    // Hands the ad's media extra info to the base before any listener is attached,
                    // so it is already stored when onAdLoaded is sent below.
                    KsInterstitialAdWrapper.this.setExtraData(KsInterstitialAdWrapper.getInterstitialAd(KsInterstitialAdWrapper.this).getMediaExtraInfo());
                    // The listener is kept on the wrapper as well as attached to the ad, because
                    // showAd attaches the stored listener again just before showing.
                    KsInterstitialAdWrapper.setInteractionListener(KsInterstitialAdWrapper.this, new KsInterstitialAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            long currentTimeMillis3 = System.currentTimeMillis();
                            Logger3.info(KsInterstitialAdWrapper.getClickLogTag(KsInterstitialAdWrapper.this), KsInterstitialAdWrapper.this.logTag + StringCipher.decrypt(""));
                            // getListenerBeforeClick and getListenerOnClick both return the same
                            // adListener field, so this null check protects the call after it.
                            // With no listener set, the click is only logged.
                            if (KsInterstitialAdWrapper.getListenerBeforeClick(KsInterstitialAdWrapper.this) != null) {
                                KsInterstitialAdWrapper.getListenerOnClick(KsInterstitialAdWrapper.this).onAdClicked();
                            }
                            long elapsed = System.currentTimeMillis() - currentTimeMillis3;
                            if (elapsed > 1756382153799L) {
                                System.out.println(elapsed + "");
                            }
                        }

                        @Override
                        public void onAdClosed() {
                            long currentTimeMillis3 = System.currentTimeMillis();
                            Logger3.info(KsInterstitialAdWrapper.getCloseLogTag(KsInterstitialAdWrapper.this), KsInterstitialAdWrapper.this.logTag + StringCipher.decrypt(""));
                            long elapsed = System.currentTimeMillis() - currentTimeMillis3;
                            if (elapsed > 1756382153799L) {
                                System.out.println(elapsed + "");
                            }
                        }

                        @Override
                        public void onAdShow() {
                            long currentTimeMillis3 = System.currentTimeMillis();
                            Logger3.info(KsInterstitialAdWrapper.getShowLogTag(KsInterstitialAdWrapper.this), KsInterstitialAdWrapper.this.logTag + StringCipher.decrypt(""));
                            // Both accessors read the same adListener, so the call runs only when
                            // that field is not null.
                            if (KsInterstitialAdWrapper.getListenerBeforeShow(KsInterstitialAdWrapper.this) != null) {
                                KsInterstitialAdWrapper.getListenerOnShow(KsInterstitialAdWrapper.this).onAdDismissed();
                            }
                            long elapsed = System.currentTimeMillis() - currentTimeMillis3;
                            if (elapsed > 1756382153799L) {
                                System.out.println(elapsed + "");
                            }
                        }

                        @Override
                        public void onPageDismiss() {
                            long currentTimeMillis3 = System.currentTimeMillis();
                            Logger3.info(KsInterstitialAdWrapper.getPageDismissLogTag(KsInterstitialAdWrapper.this), KsInterstitialAdWrapper.this.logTag + StringCipher.decrypt(""));
                            if (KsInterstitialAdWrapper.getListenerBeforeDismiss(KsInterstitialAdWrapper.this) != null) {
                                KsInterstitialAdWrapper.getListenerOnDismiss(KsInterstitialAdWrapper.this).onAdClosed();
                            }
                            long elapsed = System.currentTimeMillis() - currentTimeMillis3;
                            if (elapsed > 1756382153799L) {
                                System.out.println(elapsed + "");
                            }
                        }

                        @Override
                        public void onSkippedAd() {
                            long currentTimeMillis3 = System.currentTimeMillis();
                            Logger3.info(KsInterstitialAdWrapper.getSkipLogTag(KsInterstitialAdWrapper.this), KsInterstitialAdWrapper.this.logTag + StringCipher.decrypt(""));
                            if (KsInterstitialAdWrapper.getListenerBeforeSkip(KsInterstitialAdWrapper.this) != null) {
                                KsInterstitialAdWrapper.getListenerOnSkip(KsInterstitialAdWrapper.this).onSkippedVideo();
                            }
                            long elapsed = System.currentTimeMillis() - currentTimeMillis3;
                            if (elapsed > 1756382153799L) {
                                System.out.println(elapsed + "");
                            }
                        }

                        @Override
                        public void onVideoPlayEnd() {
                            long currentTimeMillis3 = System.currentTimeMillis();
                            Logger3.info(KsInterstitialAdWrapper.getVideoEndLogTag(KsInterstitialAdWrapper.this), KsInterstitialAdWrapper.this.logTag + StringCipher.decrypt(""));
                            long elapsed = System.currentTimeMillis() - currentTimeMillis3;
                            if (elapsed > 1756382153799L) {
                                System.out.println(elapsed + "");
                            }
                        }

                        @Override
                        public void onVideoPlayError(int code, int extra) {
                            long currentTimeMillis3 = System.currentTimeMillis();
                            Logger3.info(KsInterstitialAdWrapper.getVideoErrorLogTag(KsInterstitialAdWrapper.this), KsInterstitialAdWrapper.this.logTag + StringCipher.decrypt("") + code + StringCipher.decrypt("") + extra);
                            long elapsed = System.currentTimeMillis() - currentTimeMillis3;
                            if (elapsed > 1756382153799L) {
                                System.out.println(elapsed + "");
                            }
                        }

                        @Override
                        public void onVideoPlayStart() {
                            long currentTimeMillis3 = System.currentTimeMillis();
                            Logger3.info(KsInterstitialAdWrapper.getVideoStartLogTag(KsInterstitialAdWrapper.this), KsInterstitialAdWrapper.this.logTag + StringCipher.decrypt(""));
                            long elapsed = System.currentTimeMillis() - currentTimeMillis3;
                            if (elapsed > 1756382153799L) {
                                System.out.println(elapsed + "");
                            }
                        }
                    });
                    // Attaches the listener by reading back the field that was just set, so the ad
                    // and the wrapper share the same listener object.
                    KsInterstitialAdWrapper.getInterstitialAd(KsInterstitialAdWrapper.this).setAdInteractionListener(KsInterstitialAdWrapper.getInteractionListener(KsInterstitialAdWrapper.this));
                    // onAdLoaded is sent only after the ad, the extra data and the listener are
                    // all in place. A listener that calls showAd straight away therefore finds
                    // interstitialAd already set.
                    if (KsInterstitialAdWrapper.getListenerBeforeLoaded(KsInterstitialAdWrapper.this) != null) {
                        KsInterstitialAdWrapper.getListenerOnLoaded(KsInterstitialAdWrapper.this).onAdLoaded();
                    }
                    long elapsed = System.currentTimeMillis() - currentTimeMillis2;
                    if (elapsed > 1756382153799L) {
                        System.out.println(elapsed + "");
                    }
                    // Returning here stops the empty-result branch below from also running after a
                    // successful load.
                    return;
                }
                // Reached only for a null list or a list of size 0. As in onError, finishLoad runs
                // before notifyError.
                KsInterstitialAdWrapper.finishLoadOnEmptyResult(KsInterstitialAdWrapper.this);
                KsInterstitialAdWrapper.notifyEmptyResult(KsInterstitialAdWrapper.this, StringCipher.decrypt(""));
                long elapsed = System.currentTimeMillis() - currentTimeMillis2;
                if (elapsed > 1756382153799L) {
                    System.out.println(elapsed + "");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382153800L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns true in every case, without checking whether interstitialAd has been loaded.
     */
    @Override
    public boolean isReady() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382153800L) {
            System.out.println(elapsed + "");
        }
        return true;
    }

    /**
     * Despite its name, this method starts a load. The load is not run here directly but handed to
     * runWhenSdkReady, which decides when loadInterstitialAd actually runs.
     */
    @Override
    public void reportCancel() {
        long currentTimeMillis = System.currentTimeMillis();
        runWhenSdkReady(new Runnable() {
            @Override
            public final void run() {
                KsInterstitialAdWrapper.this.loadInterstitialAd();
            }
        });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382153800L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.interstitialAd != null && activity != null) {
            // Logs the fallback price in cents under positionId before showing.
            Logger3.debug(this.positionId, StringCipher.decrypt("") + this.fallbackPriceCents);
            KsVideoPlayConfig build = new KsVideoPlayConfig.Builder().build();
            // Attaching the listener again before each show keeps the shown ad tied to the
            // listener built at load time.
            this.interstitialAd.setAdInteractionListener(this.adInteractionListener);
            // Mute mode 0 leaves the SDK's default sound setting alone. Mode 1 turns sound off,
            // because 1 != 1 is false. Any other value, such as 2, turns sound on.
            int i = this.getVideoMuteMode();
            if (i != 0) {
                build.setVideoSoundEnable(i != 1);
            }
            // Shows the ad on the given Activity using the play config adjusted above.
            this.interstitialAd.showInterstitialAd(activity, build);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1756382153800L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382153800L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // the SDK ad object keeps its template in a private field
        AdTemplate adTemplate = (AdTemplate) ReflectUtils.reflect(this.interstitialAd).field(StringCipher.decrypt("")).get();
        // Returns null if the template is null or its list is empty. For a template with two
        // AdInfo entries, entry 0 is returned.
        AdInfo adInfo = adTemplate != null && adTemplate.adInfoList.size() > 0 ? adTemplate.adInfoList.get(0) : null;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382153800L) {
            System.out.println(elapsed + "");
        }
        return adInfo;
    }

    /**
     * Prefix for every log line in this class. Every getXLogTag accessor returns this same value,
     * so changing it changes the tag on all logged events.
     */
    public String logTag = StringCipher.decrypt("");

    /**
     * Returns the shared adListener. The skip callback uses it only for its null check before
     * calling getListenerOnSkip.
     */
    public static AdListener2 getListenerBeforeSkip(KsInterstitialAdWrapper ksInterstitialAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = ksInterstitialAdWrapper.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382153800L) {
            System.out.println(elapsed + "");
        }
        return adListener2;
    }

    /**
     * Each getXLogTag accessor returns logTag unchanged. They differ only in which callback calls
     * them; this one is used by onRequestResult.
     */
    public static String getRequestLogTag(KsInterstitialAdWrapper ksInterstitialAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = ksInterstitialAdWrapper.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382153800L) {
            System.out.println(elapsed + "");
        }
        return logTag;
    }

    /**
     * Returns logTag for the log line written when the ad list arrives.
     */
    public static String getLoadLogTag(KsInterstitialAdWrapper ksInterstitialAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = ksInterstitialAdWrapper.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382153800L) {
            System.out.println(elapsed + "");
        }
        return logTag;
    }

    /**
     * Returns the listener that the last successful load stored, or null before any successful
     * load.
     */
    public static KsInterstitialAd.AdInteractionListener getInteractionListener(KsInterstitialAdWrapper ksInterstitialAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        KsInterstitialAd.AdInteractionListener adInteractionListener = ksInterstitialAdWrapper.adInteractionListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382153800L) {
            System.out.println(elapsed + "");
        }
        return adInteractionListener;
    }

    /**
     * Returns logTag for the click log line.
     */
    public static String getClickLogTag(KsInterstitialAdWrapper ksInterstitialAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = ksInterstitialAdWrapper.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382153800L) {
            System.out.println(elapsed + "");
        }
        return logTag;
    }

    /**
     * Returns the same adListener that getListenerBeforeClick checked, and is used for the actual
     * onAdClicked call.
     */
    public static AdListener2 getListenerOnClick(KsInterstitialAdWrapper ksInterstitialAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = ksInterstitialAdWrapper.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382153800L) {
            System.out.println(elapsed + "");
        }
        return adListener2;
    }

    /**
     * Closes the load on the empty-list path. It makes the same finishLoad call as
     * finishLoadOnError and must run before notifyEmptyResult.
     */
    public static void finishLoadOnEmptyResult(KsInterstitialAdWrapper ksInterstitialAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        ksInterstitialAdWrapper.finishLoad();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382153800L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Reports a null or empty ad list as an error through notifyError, with no separate
     * empty-result signal.
     */
    public static void notifyEmptyResult(KsInterstitialAdWrapper ksInterstitialAdWrapper, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        ksInterstitialAdWrapper.notifyError(message);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382153800L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Stores the ad and returns it so callers could chain the call; the load callback ignores the
     * return value.
     */
    public static KsInterstitialAd setInterstitialAd(KsInterstitialAdWrapper ksInterstitialAdWrapper, KsInterstitialAd ksInterstitialAd) {
        long currentTimeMillis = System.currentTimeMillis();
        ksInterstitialAdWrapper.interstitialAd = ksInterstitialAd;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382153800L) {
            System.out.println(elapsed + "");
        }
        return ksInterstitialAd;
    }

    /**
     * Returns logTag for the page-dismiss log line.
     */
    public static String getPageDismissLogTag(KsInterstitialAdWrapper ksInterstitialAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = ksInterstitialAdWrapper.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382153800L) {
            System.out.println(elapsed + "");
        }
        return logTag;
    }

    /**
     * Returns adListener for the null check in onPageDismiss.
     */
    public static AdListener2 getListenerBeforeDismiss(KsInterstitialAdWrapper ksInterstitialAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = ksInterstitialAdWrapper.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382153800L) {
            System.out.println(elapsed + "");
        }
        return adListener2;
    }

    /**
     * Returns logTag for the log line in the SDK's onAdClosed callback.
     */
    public static String getCloseLogTag(KsInterstitialAdWrapper ksInterstitialAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = ksInterstitialAdWrapper.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382153800L) {
            System.out.println(elapsed + "");
        }
        return logTag;
    }

    /**
     * Stores the listener and returns it. The load callback then reads it back through
     * getInteractionListener to attach it to the ad.
     */
    public static KsInterstitialAd.AdInteractionListener setInteractionListener(KsInterstitialAdWrapper ksInterstitialAdWrapper, KsInterstitialAd.AdInteractionListener adInteractionListener) {
        long currentTimeMillis = System.currentTimeMillis();
        ksInterstitialAdWrapper.adInteractionListener = adInteractionListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382153800L) {
            System.out.println(elapsed + "");
        }
        return adInteractionListener;
    }

    /**
     * Returns logTag for the log line that records the video error code and extra value.
     */
    public static String getVideoErrorLogTag(KsInterstitialAdWrapper ksInterstitialAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = ksInterstitialAdWrapper.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382153800L) {
            System.out.println(elapsed + "");
        }
        return logTag;
    }

    /**
     * Returns logTag for the request-error log line in onError.
     */
    public static String getErrorLogTag(KsInterstitialAdWrapper ksInterstitialAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = ksInterstitialAdWrapper.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382153800L) {
            System.out.println(elapsed + "");
        }
        return logTag;
    }

    /**
     * Returns adListener for the forwarded call in onAdShow.
     */
    public static AdListener2 getListenerOnShow(KsInterstitialAdWrapper ksInterstitialAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = ksInterstitialAdWrapper.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382153800L) {
            System.out.println(elapsed + "");
        }
        return adListener2;
    }

    /**
     * In the load callback this is read right after setInterstitialAd, so there it returns
     * list.get(0).
     */
    public static KsInterstitialAd getInterstitialAd(KsInterstitialAdWrapper ksInterstitialAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        KsInterstitialAd ksInterstitialAd = ksInterstitialAdWrapper.interstitialAd;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382153800L) {
            System.out.println(elapsed + "");
        }
        return ksInterstitialAd;
    }

    /**
     * Closes the load on the onError path, before notifyRequestError runs.
     */
    public static void finishLoadOnError(KsInterstitialAdWrapper ksInterstitialAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        ksInterstitialAdWrapper.finishLoad();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382153800L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns logTag for the video-end log line.
     */
    public static String getVideoEndLogTag(KsInterstitialAdWrapper ksInterstitialAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = ksInterstitialAdWrapper.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382153800L) {
            System.out.println(elapsed + "");
        }
        return logTag;
    }

    /**
     * Returns logTag for the skip log line.
     */
    public static String getSkipLogTag(KsInterstitialAdWrapper ksInterstitialAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = ksInterstitialAdWrapper.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382153800L) {
            System.out.println(elapsed + "");
        }
        return logTag;
    }

    /**
     * Returns adListener for the onAdClosed call made from onPageDismiss.
     */
    public static AdListener2 getListenerOnDismiss(KsInterstitialAdWrapper ksInterstitialAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = ksInterstitialAdWrapper.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382153800L) {
            System.out.println(elapsed + "");
        }
        return adListener2;
    }

    /**
     * Returns adListener for the null check in onAdShow.
     */
    public static AdListener2 getListenerBeforeShow(KsInterstitialAdWrapper ksInterstitialAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = ksInterstitialAdWrapper.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382153800L) {
            System.out.println(elapsed + "");
        }
        return adListener2;
    }

    /**
     * Returns logTag for the video-start log line.
     */
    public static String getVideoStartLogTag(KsInterstitialAdWrapper ksInterstitialAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = ksInterstitialAdWrapper.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382153800L) {
            System.out.println(elapsed + "");
        }
        return logTag;
    }

    /**
     * Returns adListener for the onAdLoaded call, which runs only after the ad and its listener
     * have been stored.
     */
    public static AdListener2 getListenerOnLoaded(KsInterstitialAdWrapper ksInterstitialAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = ksInterstitialAdWrapper.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382153800L) {
            System.out.println(elapsed + "");
        }
        return adListener2;
    }

    /**
     * Reports the combined code and message text from onError through notifyError.
     */
    public static void notifyRequestError(KsInterstitialAdWrapper ksInterstitialAdWrapper, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        ksInterstitialAdWrapper.notifyError(message);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382153800L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns adListener for the onSkippedVideo call.
     */
    public static AdListener2 getListenerOnSkip(KsInterstitialAdWrapper ksInterstitialAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = ksInterstitialAdWrapper.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382153800L) {
            System.out.println(elapsed + "");
        }
        return adListener2;
    }

    /**
     * Returns adListener for the null check in onAdClicked.
     */
    public static AdListener2 getListenerBeforeClick(KsInterstitialAdWrapper ksInterstitialAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = ksInterstitialAdWrapper.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382153800L) {
            System.out.println(elapsed + "");
        }
        return adListener2;
    }

    /**
     * Returns adListener for the null check that decides whether onAdLoaded is sent.
     */
    public static AdListener2 getListenerBeforeLoaded(KsInterstitialAdWrapper ksInterstitialAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = ksInterstitialAdWrapper.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382153800L) {
            System.out.println(elapsed + "");
        }
        return adListener2;
    }

    /**
     * Returns logTag for the show log line in onAdShow.
     */
    public static String getShowLogTag(KsInterstitialAdWrapper ksInterstitialAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = ksInterstitialAdWrapper.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382153800L) {
            System.out.println(elapsed + "");
        }
        return logTag;
    }
}
