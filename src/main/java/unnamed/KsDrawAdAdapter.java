/*
 * Adapts a KsAdSDK draw ad to the KuaishouBiddingAd base class. A load runs through
 * runWhenSdkReady. When it succeeds, the first returned KsDrawAd is stored, and an interaction
 * listener is built and attached that logs every event and forwards click, show and load to
 * adListener. An empty or failed result calls finishLoad and notifyError instead. showAd later
 * adds the ad's draw view to the container held by adViewState. The static accessors read or write
 * this adapter's fields for the anonymous callbacks. Most methods also time themselves and print
 * the elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ReflectUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import java.util.List;

public class KsDrawAdAdapter extends KuaishouBiddingAd {
    /**
     * Null until a load succeeds; showAd and getAdInfo depend on it.
     */
    private KsDrawAd drawAd;
    /**
     * Built when the load succeeds and attached again in showAd before the view is added.
     */
    private KsDrawAd.AdInteractionListener interactionListener;

    public KsDrawAdAdapter(Context context, AdRequest request, PositionConfigBean.PositionConfigItem item, AdListener2 listener, AdViewState viewState, String tag) {
        super(context, request, item, listener, viewState, tag);
    }

    @Override
    public void reportCancel() {
        // The SDK request is made inside runWhenSdkReady rather than directly here.
        runWhenSdkReady(() -> loadDrawAd2());
    }

    private void loadDrawAd2() {
        long time=System.currentTimeMillis();
        // Issues the request with the scene from buildScene; results arrive in the callbacks
        // below, not as a return value.
        KsAdSDK.getLoadManager().loadDrawAd(buildScene().build(), new KsLoadManager.DrawAdListener() {
            @Override
            public void onError(int code, String msg) {
                // Logs the code and message, then calls finishLoad and reports the combined text
                // through notifyError.
                long time=System.currentTimeMillis();
                Logger3.error(getErrorTag(KsDrawAdAdapter.this), StringDecoder.encrypt("")+code+StringDecoder.encrypt("")+msg);
                notifyLoadFailed(KsDrawAdAdapter.this);
                reportErrorMessage(KsDrawAdAdapter.this, code+StringDecoder.encrypt("")+msg);
                // Prints the elapsed milliseconds only above the fixed threshold and has no other
                // effect on the callback.
                long time2=System.currentTimeMillis()-time;
                if(time2>1756382153796L) {
                    System.out.println(time2 + "");
                }
            }

            @Override
            public void onDrawAdLoad(@Nullable List<KsDrawAd> list) {
                long time=System.currentTimeMillis();
                Logger3.error(getLogTag(KsDrawAdAdapter.this), StringDecoder.encrypt(""));
                // A null list, an empty list and a null first element all take the empty branch;
                // only the first ad is used.
                if (list != null && list.size() > 0 && list.get(0) != null) {
                    setDrawAd(KsDrawAdAdapter.this, list.get(0));
                    // Passes the SDK's media extra info to the base class through setExtraData.
                    setExtraData(getDrawAd(KsDrawAdAdapter.this).getMediaExtraInfo());
                    setInteractionListener(KsDrawAdAdapter.this, new KsDrawAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            long time=System.currentTimeMillis();
                            Logger3.info(getClickTag(KsDrawAdAdapter.this), StringDecoder.encrypt(""));
                            // The check and the call read the same adListener field through
                            // different accessors, so the null check guards the call.
                            if (getAdCallbackForStart(KsDrawAdAdapter.this) != null) {
                                getAdCallbackForEnd(KsDrawAdAdapter.this).onAdClicked();
                            }
                            long time2=System.currentTimeMillis()-time;
                            if(time2>1756382153796L) {
                                System.out.println(time2 + "");
                            }
                        }

                        @Override
                        public void onAdShow() {
                            long time=System.currentTimeMillis();
                            Logger3.info(getShowTag(KsDrawAdAdapter.this), StringDecoder.encrypt(""));
                            // Logs the show and, when a listener is set, forwards it as
                            // onAdDismissed.
                            if (getAdCallbackForShow(KsDrawAdAdapter.this) != null) {
                                getAdCallbackForPlay(KsDrawAdAdapter.this).onAdDismissed();
                            }
                            long time2=System.currentTimeMillis()-time;
                            if(time2>1756382153796L) {
                                System.out.println(time2 + "");
                            }
                        }

                        @Override
                        public void onVideoPlayStart() {
                            // The video playback callbacks only log under logTag and forward
                            // nothing to adListener.
                            long time=System.currentTimeMillis();
                            Logger3.info(getPlayTag(KsDrawAdAdapter.this), StringDecoder.encrypt(""));
                            long time2=System.currentTimeMillis()-time;
                            if(time2>1756382153796L) {
                                System.out.println(time2 + "");
                            }
                        }

                        @Override
                        public void onVideoPlayPause() {
                            long time=System.currentTimeMillis();
                            Logger3.info(getPauseTag(KsDrawAdAdapter.this), StringDecoder.encrypt(""));
                            long time2=System.currentTimeMillis()-time;
                            if(time2>1756382153796L) {
                                System.out.println(time2 + "");
                            }
                        }

                        @Override
                        public void onVideoPlayResume() {
                            long time=System.currentTimeMillis();
                            Logger3.info(getResumeTag(KsDrawAdAdapter.this), StringDecoder.encrypt(""));
                            long time2=System.currentTimeMillis()-time;
                            if(time2>1756382153796L) {
                                System.out.println(time2 + "");
                            }
                        }

                        @Override
                        public void onVideoPlayEnd() {
                            long time=System.currentTimeMillis();
                            Logger3.info(getVideoEndTag(KsDrawAdAdapter.this), StringDecoder.encrypt(""));
                            long time2=System.currentTimeMillis()-time;
                            if(time2>1756382153796L) {
                                System.out.println(time2 + "");
                            }
                        }

                        @Override
                        public void onVideoPlayError() {
                            long time=System.currentTimeMillis();
                            Logger3.info(getVideoErrorTag(KsDrawAdAdapter.this), StringDecoder.encrypt(""));
                            long time2=System.currentTimeMillis()-time;
                            if(time2>1756382153796L) {
                                System.out.println(time2 + "");
                            }
                        }
                    });
                    // Attaches the listener before onAdLoaded fires, so a show that starts from
                    // the load callback already reports its events.
                    getDrawAd(KsDrawAdAdapter.this).setAdInteractionListener(getInteractionListener(KsDrawAdAdapter.this));
                    // onAdLoaded is sent only after the ad, extra data and listener are all in
                    // place.
                    if (getAdCallbackForLoad(KsDrawAdAdapter.this) != null) {
                        getAdCallbackForClick(KsDrawAdAdapter.this).onAdLoaded();
                    }
                } else {
                    // An empty result ends the load and reports an error, just as onError does,
                    // but logs no code.
                    notifyLoadEmpty(KsDrawAdAdapter.this);
                    reportLoadError(KsDrawAdAdapter.this, StringDecoder.encrypt(""));
                }
                long time2=System.currentTimeMillis()-time;
                if(time2>1756382153796L) {
                    System.out.println(time2 + "");
                }
            }
        });
        long time2=System.currentTimeMillis()-time;
        if(time2>1756382153797L) {
            System.out.println(time2 + "");
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        // Always reports this ad as the FEED source type.
        return AdSourceType.FEED;
    }

    @Override
    public boolean isReady() {
        long time=System.currentTimeMillis();
        long time2=System.currentTimeMillis()-time;
        if(time2>1756382153797L) {
            System.out.println(time2 + "");
        }
        // Returns true whether or not an ad has been loaded.
        return true;
    }

    @Override
    public Object getAdInfo() throws Throwable {
        long time=System.currentTimeMillis();
        // Reads an AdTemplate field from the SDK ad by reflection, with the field name supplied by
        // StringDecoder.
        AdTemplate adTemplate = ReflectUtils.reflect(drawAd).field(StringDecoder.encrypt("")).get();
        AdInfo adInfo;
        // Returns the first AdInfo, or null when the template is missing or its list is empty.
        if (adTemplate != null && adTemplate.adInfoList.size() > 0) {
            adInfo = adTemplate.adInfoList.get(0);
        } else {
            adInfo = null;
        }
        long time2=System.currentTimeMillis()-time;
        if(time2>1756382153797L) {
            System.out.println(time2 + "");
        }
        return adInfo;
    }

    @Override
    public void showAd(Activity activity) {
        long time=System.currentTimeMillis();
        // Without a loaded ad or an activity, showAd returns and changes nothing.
        if (drawAd == null) {
            long time2=System.currentTimeMillis()-time;
            if(time2>1756382153797L) {
                System.out.println(time2 + "");
            }
            return;
        }
        if (activity == null) {
            long time3=System.currentTimeMillis()-time;
            if(time3>1756382153797L) {
                System.out.println(time3 + "");
            }
            return;
        }
        // Adds the view only if it has no parent, because Android rejects a child that already has
        // a parent, so repeated calls do not add it twice.
        if (drawAd.getDrawView(activity).getParent() == null) {
            if (adViewState != null && adViewState.getContainer() != null) {
                // Logs fallbackPriceCents before attaching.
                Logger3.debug(logTag, StringDecoder.encrypt("") + fallbackPriceCents);
                // Reattaches the stored listener so events from the shown view reach the callbacks
                // built at load time.
                drawAd.setAdInteractionListener(interactionListener);
                adViewState.getContainer().addView(drawAd.getDrawView(activity));
            }
        }
        long time4=System.currentTimeMillis()-time;
        if(time4>1756382153797L) {
            System.out.println(time4 + "");
        }
    }

    /**
     * Stores the loaded ad for later use by showAd and getAdInfo, and returns the same ad.
     */
    public static KsDrawAd setDrawAd(KsDrawAdAdapter ksDrawAdAdapter, KsDrawAd ksDrawAd) {
        long time=System.currentTimeMillis();
        ksDrawAdAdapter.drawAd = ksDrawAd;
        long time2=System.currentTimeMillis()-time;
        if(time2>1756382153797L) {
            System.out.println(time2 + "");
        }
        return ksDrawAd;
    }

    /**
     * Returns the stored ad, null before a successful load.
     */
    public static KsDrawAd getDrawAd(KsDrawAdAdapter ksDrawAdAdapter) {
        long time=System.currentTimeMillis();
        KsDrawAd ksDrawAd = ksDrawAdAdapter.drawAd;
        long time2=System.currentTimeMillis()-time;
        if(time2>1756382153797L) {
            System.out.println(time2 + "");
        }
        return ksDrawAd;
    }

    /**
     * Returns adListener, which the show callback uses to send onAdDismissed; every
     * getAdCallbackFor accessor reads this same field.
     */
    public static AdListener2 getAdCallbackForPlay(KsDrawAdAdapter ksDrawAdAdapter) {
        long time=System.currentTimeMillis();
        AdListener2 adListener2 = ksDrawAdAdapter.adListener;
        long time2=System.currentTimeMillis()-time;
        if(time2>1756382153797L) {
            System.out.println(time2 + "");
        }
        return adListener2;
    }

    /**
     * Returns logTag for the resume log; every tag accessor here returns this same field.
     */
    public static String getResumeTag(KsDrawAdAdapter ksDrawAdAdapter) {
        long time=System.currentTimeMillis();
        String logTag = ksDrawAdAdapter.logTag;
        long time2=System.currentTimeMillis()-time;
        if(time2>1756382153797L) {
            System.out.println(time2 + "");
        }
        return logTag;
    }

    /**
     * Returns adListener; the click callback calls onAdClicked on it.
     */
    public static AdListener2 getAdCallbackForEnd(KsDrawAdAdapter ksDrawAdAdapter) {
        long time=System.currentTimeMillis();
        AdListener2 adListener2 = ksDrawAdAdapter.adListener;
        long time2=System.currentTimeMillis()-time;
        if(time2>1756382153797L) {
            System.out.println(time2 + "");
        }
        return adListener2;
    }

    /**
     * Returns logTag for the video error log.
     */
    public static String getVideoErrorTag(KsDrawAdAdapter ksDrawAdAdapter) {
        long time=System.currentTimeMillis();
        String logTag = ksDrawAdAdapter.logTag;
        long time2=System.currentTimeMillis()-time;
        if(time2>1756382153797L) {
            System.out.println(time2 + "");
        }
        return logTag;
    }

    /**
     * Returns the interaction listener stored at load, so the load callback can attach it to the
     * ad.
     */
    public static KsDrawAd.AdInteractionListener getInteractionListener(KsDrawAdAdapter ksDrawAdAdapter) {
        long time=System.currentTimeMillis();
        KsDrawAd.AdInteractionListener adInteractionListener = ksDrawAdAdapter.interactionListener;
        long time2=System.currentTimeMillis()-time;
        if(time2>1756382153797L) {
            System.out.println(time2 + "");
        }
        return adInteractionListener;
    }

    /**
     * Returns logTag for the video end log.
     */
    public static String getVideoEndTag(KsDrawAdAdapter ksDrawAdAdapter) {
        long time=System.currentTimeMillis();
        String logTag = ksDrawAdAdapter.logTag;
        long time2=System.currentTimeMillis()-time;
        if(time2>1756382153797L) {
            System.out.println(time2 + "");
        }
        return logTag;
    }

    /**
     * Stores the listener built at load so showAd can reattach it, and returns it.
     */
    public static KsDrawAd.AdInteractionListener setInteractionListener(KsDrawAdAdapter ksDrawAdAdapter, KsDrawAd.AdInteractionListener adInteractionListener) {
        long time=System.currentTimeMillis();
        ksDrawAdAdapter.interactionListener = adInteractionListener;
        long time2=System.currentTimeMillis()-time;
        if(time2>1756382153797L) {
            System.out.println(time2 + "");
        }
        return adInteractionListener;
    }

    /**
     * Returns adListener; the click callback uses it only for its null check.
     */
    public static AdListener2 getAdCallbackForStart(KsDrawAdAdapter ksDrawAdAdapter) {
        long time=System.currentTimeMillis();
        AdListener2 adListener2 = ksDrawAdAdapter.adListener;
        long time2=System.currentTimeMillis()-time;
        if(time2>1756382153797L) {
            System.out.println(time2 + "");
        }
        return adListener2;
    }

    /**
     * Returns logTag for the click log.
     */
    public static String getClickTag(KsDrawAdAdapter ksDrawAdAdapter) {
        long time=System.currentTimeMillis();
        String logTag = ksDrawAdAdapter.logTag;
        long time2=System.currentTimeMillis()-time;
        if(time2>1756382153797L) {
            System.out.println(time2 + "");
        }
        return logTag;
    }

    /**
     * Reports an error message through notifyError on the empty-result path.
     */
    public static void reportLoadError(KsDrawAdAdapter ksDrawAdAdapter, String message) {
        long time=System.currentTimeMillis();
        ksDrawAdAdapter.notifyError(message);
        long time2=System.currentTimeMillis()-time;
        if(time2>1756382153797L) {
            System.out.println(time2 + "");
        }
    }

    /**
     * Calls finishLoad when the SDK returned no usable ad.
     */
    public static void notifyLoadEmpty(KsDrawAdAdapter ksDrawAdAdapter) {
        long time=System.currentTimeMillis();
        ksDrawAdAdapter.finishLoad();
        long time2=System.currentTimeMillis()-time;
        if(time2>1756382153797L) {
            System.out.println(time2 + "");
        }
    }

    /**
     * Returns logTag for the load error log.
     */
    public static String getErrorTag(KsDrawAdAdapter ksDrawAdAdapter) {
        long time=System.currentTimeMillis();
        String logTag = ksDrawAdAdapter.logTag;
        long time2=System.currentTimeMillis()-time;
        if(time2>1756382153797L) {
            System.out.println(time2 + "");
        }
        return logTag;
    }

    /**
     * Returns adListener; the show callback uses it only for its null check.
     */
    public static AdListener2 getAdCallbackForShow(KsDrawAdAdapter ksDrawAdAdapter) {
        long time=System.currentTimeMillis();
        AdListener2 adListener2 = ksDrawAdAdapter.adListener;
        long time2=System.currentTimeMillis()-time;
        if(time2>1756382153797L) {
            System.out.println(time2 + "");
        }
        return adListener2;
    }

    /**
     * Returns adListener; the load callback uses it only for its null check.
     */
    public static AdListener2 getAdCallbackForLoad(KsDrawAdAdapter ksDrawAdAdapter) {
        long time=System.currentTimeMillis();
        AdListener2 adListener2 = ksDrawAdAdapter.adListener;
        long time2=System.currentTimeMillis()-time;
        if(time2>1756382153797L) {
            System.out.println(time2 + "");
        }
        return adListener2;
    }

    /**
     * Calls finishLoad when the SDK reports a load error.
     */
    public static void notifyLoadFailed(KsDrawAdAdapter ksDrawAdAdapter) {
        long time=System.currentTimeMillis();
        ksDrawAdAdapter.finishLoad();
        long time2=System.currentTimeMillis()-time;
        if(time2>1756382153797L) {
            System.out.println(time2 + "");
        }
    }

    /**
     * Returns adListener; the load callback calls onAdLoaded on it.
     */
    public static AdListener2 getAdCallbackForClick(KsDrawAdAdapter ksDrawAdAdapter) {
        long time=System.currentTimeMillis();
        AdListener2 adListener2 = ksDrawAdAdapter.adListener;
        long time2=System.currentTimeMillis()-time;
        if(time2>1756382153797L) {
            System.out.println(time2 + "");
        }
        return adListener2;
    }

    /**
     * Passes the combined code and message from onError to notifyError.
     */
    public static void reportErrorMessage(KsDrawAdAdapter ksDrawAdAdapter, String message) {
        long time=System.currentTimeMillis();
        ksDrawAdAdapter.notifyError(message);
        long time2=System.currentTimeMillis()-time;
        if(time2>1756382153797L) {
            System.out.println(time2 + "");
        }
    }

    /**
     * Returns logTag for the play start log.
     */
    public static String getPlayTag(KsDrawAdAdapter ksDrawAdAdapter) {
        long time=System.currentTimeMillis();
        String logTag = ksDrawAdAdapter.logTag;
        long time2=System.currentTimeMillis()-time;
        if(time2>1756382153797L) {
            System.out.println(time2 + "");
        }
        return logTag;
    }

    /**
     * Returns logTag for the show log.
     */
    public static String getShowTag(KsDrawAdAdapter ksDrawAdAdapter) {
        long time=System.currentTimeMillis();
        String logTag = ksDrawAdAdapter.logTag;
        long time2=System.currentTimeMillis()-time;
        if(time2>1756382153797L) {
            System.out.println(time2 + "");
        }
        return logTag;
    }

    /**
     * Returns logTag for the pause log.
     */
    public static String getPauseTag(KsDrawAdAdapter ksDrawAdAdapter) {
        long time=System.currentTimeMillis();
        String logTag = ksDrawAdAdapter.logTag;
        long time2=System.currentTimeMillis()-time;
        if(time2>1756382153797L) {
            System.out.println(time2 + "");
        }
        return logTag;
    }

    /**
     * Returns logTag for the successful load log.
     */
    public static String getLogTag(KsDrawAdAdapter ksDrawAdAdapter) {
        long time=System.currentTimeMillis();
        String logTag = ksDrawAdAdapter.logTag;
        long time2=System.currentTimeMillis()-time;
        if(time2>1756382153797L) {
            System.out.println(time2 + "");
        }
        return logTag;
    }
}
