/*
 * Loads one full-screen video ad through the TTAdSdk library and passes its load, show, click,
 * close, completion and skip events to the adapter's AdListener2. The overridden reportCancel
 * sends the load request. On success, the returned TTFullScreenVideoAd and a newly built
 * interaction listener go into two instance fields; on failure, the load state is reset and the
 * error is reported. showAd later reads both fields to display the ad, and release clears the
 * stored ad. The static accessors at the bottom give the anonymous callbacks access to inherited
 * state such as logTag, adListener, positionId, adViewState and the request id.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * The class extends CsjBiddingAd, but supportsBidding returns false, so the bidding path shown
 * here is only the token that getBidToken supplies.
 */
public class FullScreenVideoAdapter extends CsjBiddingAd {
    /**
     * Null until onFullScreenVideoAdLoad stores a loaded ad, and null again after release. showAd
     * and buildExtraJson both read it, so neither has a real ad to work with before a successful
     * load.
     */
    private TTFullScreenVideoAd fullScreenVideoAd;
    /**
     * Rebuilt on every successful load and kept across release. showAd attaches it to the ad again
     * just before display.
     */
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;



    /**
     * Every argument goes unchanged to CsjBiddingAd. Nothing else is set here, so both fields
     * start as null.
     */
    public FullScreenVideoAdapter(Context ctx, AdRequest adRequest, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adCallback, AdViewState extraInfo, String codeId) {
        super(ctx, adRequest, positionConfigItem, adCallback, extraInfo, codeId);
    }

    // Loads the full-screen video ad and wires its interaction callbacks once it arrives
    @Override
    public void reportCancel() {
        // Start time for the elapsed-time check at the end of this method. Since the outcome comes
        // back through the listener, that check measures only the issuing of the request.
        long n = System.currentTimeMillis();
        // createTTAdNative and buildAdSlot come from the superclass. The result is not returned
        // here; exactly one of onError or onFullScreenVideoAdLoad is expected to report how the
        // request ended.
        createTTAdNative().loadFullScreenVideoAd(buildAdSlot(), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int errorCode, String msg) {
                long n = System.currentTimeMillis();
                // The unqualified toString() inside this anonymous class resolves to the listener
                // object's own toString, not the adapter's. The log line therefore holds the
                // listener's identity, then the request id, position id, error code and SDK
                // message, joined by separators.
                Logger3.error(getCodeIdValue(FullScreenVideoAdapter.this), toString() +
                        StringCipher.encrypt("") +
                        getRequestIdB(FullScreenVideoAdapter.this) +
                        StringCipher.encrypt("") +
                        getPositionNameC(FullScreenVideoAdapter.this) +
                        StringCipher.encrypt("") +
                        errorCode +
                        StringCipher.encrypt("") +
                        msg);
                // finishLoad runs before notifyError, so the adapter is already out of its loading
                // state by the time listeners hear about the failure.
                resetLoadState(FullScreenVideoAdapter.this);
                // The error text is the numeric code as decimal digits, then a separator, then the
                // SDK message. For example, code 20001 with message "no fill" becomes "20001", the
                // separator, and "no fill".
                reportLoadError(FullScreenVideoAdapter.this, String.valueOf(errorCode) + StringCipher.encrypt("") + msg);
                if (System.currentTimeMillis() - n > 1756382155988L) {
                    System.out.println(System.currentTimeMillis() - n + "");
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                long n = System.currentTimeMillis();
                Logger3.info(getCodeIdLabel(FullScreenVideoAdapter.this),
                        toString() +
                                StringCipher.encrypt("") +
                                getRequestIdC(FullScreenVideoAdapter.this) +
                                StringCipher.encrypt("") +
                                getPositionNameA(FullScreenVideoAdapter.this));
                // The ad is stored first because every later step in this callback reads it back
                // through getFullScreenVideoAd rather than using the parameter.
                setFullScreenVideoAd(FullScreenVideoAdapter.this, ad);
                // The SDK's media extra info map is handed to the inherited applyExtras before any
                // listener is attached.
                applyExtras(getFullScreenVideoAd(FullScreenVideoAdapter.this).getMediaExtraInfo());
                // This download listener is bound to this adapter. showAd replaces it with a fresh
                // AdDownloadListener right before display.
                getFullScreenVideoAd(FullScreenVideoAdapter.this).setDownloadListener(new AdDownloadListener(FullScreenVideoAdapter.this));

                // Built once per load and stored through the static setter, so showAd can attach
                // the same instance again later. Each callback below reads adListener twice, once
                // for the null check and once for the call.
                setInteractionListener(FullScreenVideoAdapter.this, new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        long n = System.currentTimeMillis();
                        Logger3.info(getCodeIdKey(FullScreenVideoAdapter.this),
                                StringCipher.encrypt("") +
                                        getRequestIdA(FullScreenVideoAdapter.this) +
                                        StringCipher.encrypt("") +
                                        getPositionNameB(FullScreenVideoAdapter.this));
                        // When the ad is shown, a non-null listener receives onAdDismissed.
                        if (getAdCallbackForShow(FullScreenVideoAdapter.this) != null) {
                            getAdCallbackForShowNotify(FullScreenVideoAdapter.this).onAdDismissed();
                        }
                        // Reports the label from adViewState, or an empty string when adViewState
                        // is null. The null check and the read use two accessors that return the
                        // same field.
                        StatEventReporter.getInstance(getApplicationInstance(FullScreenVideoAdapter.this)).reportSimple(getExtraInfo(FullScreenVideoAdapter.this) != null ? getExtraInfoForShow(FullScreenVideoAdapter.this).getLabel() : "");
                        if (System.currentTimeMillis() - n > 1756382155987L) {
                            System.out.println(System.currentTimeMillis() - n + "");
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        long n = System.currentTimeMillis();
                        Logger3.info(getCodeIdLog(FullScreenVideoAdapter.this), StringCipher.encrypt(""));
                        // A click on the video bar becomes onAdClicked, but only when a listener
                        // is set.
                        if (getAdCallbackForClickCheck(FullScreenVideoAdapter.this) != null) {
                            getAdCallbackForClick(FullScreenVideoAdapter.this).onAdClicked();
                        }
                        if (System.currentTimeMillis() - n > 1756382155987L) {
                            System.out.println(System.currentTimeMillis() - n + "");
                        }
                    }

                    @Override
                    public void onAdClose() {
                        long n = System.currentTimeMillis();
                        Logger3.info(getCodeIdTrace(FullScreenVideoAdapter.this), StringCipher.encrypt(""));
                        // On close, the listener receives two calls in a fixed order: first
                        // onVideoPlayError, then onAdClosed. Nothing is sent when adListener is
                        // null.
                        if (getAdCallbackForClose(FullScreenVideoAdapter.this) != null) {
                            getAdCallbackForCloseNotify(FullScreenVideoAdapter.this).onVideoPlayError();
                            getAdCallbackForClosed(FullScreenVideoAdapter.this).onAdClosed();
                        }
                        if (System.currentTimeMillis() - n > 1756382155987L) {
                            System.out.println(System.currentTimeMillis() - n + "");
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long n = System.currentTimeMillis();
                        Logger3.info(getCodeIdName(FullScreenVideoAdapter.this), StringCipher.encrypt(""));
                        // Completion calls onAdComplete only when a listener exists. The
                        // reportEmpty statistic below runs either way.
                        if (getAdCallbackForVideoCheck(FullScreenVideoAdapter.this) != null) {
                            getAdCallbackForVideoComplete(FullScreenVideoAdapter.this).onAdComplete();
                        }
                        StatEventReporter.getInstance(getApplicationRef(FullScreenVideoAdapter.this)).reportEmpty();
                        if (System.currentTimeMillis() - n > 1756382155987L) {
                            System.out.println(System.currentTimeMillis() - n + "");
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        long n = System.currentTimeMillis();
                        Logger3.info(getCodeIdTag(FullScreenVideoAdapter.this), StringCipher.encrypt(""));
                        // A skip is forwarded under the same name, onSkippedVideo, with no extra
                        // reporting.
                        if (getAdCallbackForSkip(FullScreenVideoAdapter.this) != null) {
                            getAdCallbackForSkipNotify(FullScreenVideoAdapter.this).onSkippedVideo();
                        }
                        if (System.currentTimeMillis() - n > 1756382155987L) {
                            System.out.println(System.currentTimeMillis() - n + "");
                        }
                    }
                });
                // The listener is read back from the field instead of being passed in directly, so
                // the ad and the adapter hold the same instance.
                getFullScreenVideoAd(FullScreenVideoAdapter.this).setFullScreenVideoAdInteractionListener(getInteractionListener(FullScreenVideoAdapter.this));

                // onAdLoaded fires only after the ad, the download listener and the interaction
                // listener are all in place. A caller that calls showAd from inside onAdLoaded
                // therefore finds both fields set.
                if (getAdCallbackForLoadedCheck(FullScreenVideoAdapter.this) != null) {
                    getAdCallbackForLoaded(FullScreenVideoAdapter.this).onAdLoaded();
                }
                if (System.currentTimeMillis() - n > 1756382155988L) {
                    System.out.println(System.currentTimeMillis() - n + "");
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                long n = System.currentTimeMillis();
                // The no-argument cached callback only logs. Neither cached overload changes any
                // state, so showAd does not wait for caching.
                Logger3.info(getCodeIdText(FullScreenVideoAdapter.this),
                        toString() +
                                StringCipher.encrypt(""));
                if (System.currentTimeMillis() - n > 1756382155988L) {
                    System.out.println(System.currentTimeMillis() - n + "");
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                // This overload receives the cached ad but does nothing with it beyond the timing
                // check.
                long n = System.currentTimeMillis();
                if (System.currentTimeMillis() - n > 1756382155988L) {
                    System.out.println(System.currentTimeMillis() - n + "");
                }
            }
        });
        if (System.currentTimeMillis() - n > 1756382155988L) {
            System.out.println(System.currentTimeMillis() - n + "");
        }
    }

    @Override
    public boolean supportsBidding() {
        long n = System.currentTimeMillis();
        if (System.currentTimeMillis() - n > 1756382155988L) {
            System.out.println(System.currentTimeMillis() - n + "");
        }
        return false;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long n = System.currentTimeMillis();
        // Always INTERACTION, whatever state the adapter is in.
        AdSourceType type = AdSourceType.INTERACTION;
        if (System.currentTimeMillis() - n > 1756382155988L) {
            System.out.println(System.currentTimeMillis() - n + "");
        }
        return type;
    }

    @Override
    public String getBidToken() {
        long n = System.currentTimeMillis();
        // The token is built from a fresh buildAdSlot(), the same slot builder the load request
        // uses, together with the literal arguments true and 8 passed unchanged to the SDK's ad
        // manager.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 8);
        if (System.currentTimeMillis() - n > 1756382155988L) {
            System.out.println(System.currentTimeMillis() - n + "");
        }
        return biddingToken;
    }

    public JSONObject buildExtraJson() throws Throwable {
        long n = System.currentTimeMillis();
        // invokeAndParse receives the stored ad directly. Before a load completes, or after
        // release, that argument is null. Any Throwable it raises passes on to the caller.
        JSONObject object = invokeAndParse(fullScreenVideoAd);
        if (System.currentTimeMillis() - n > 1756382155988L) {
            System.out.println(System.currentTimeMillis() - n + "");
        }
        return object;
    }

    @Override
    public void release() {
        long n = System.currentTimeMillis();
        // Superclass cleanup runs first. After that the stored ad is dropped, so showAd becomes a
        // no-op until the next successful load. interactionListener is not cleared.
        super.release();
        if (fullScreenVideoAd != null) {
            fullScreenVideoAd = null;
        }
        if (System.currentTimeMillis() - n > 1756382155988L) {
            System.out.println(System.currentTimeMillis() - n + "");
        }
    }

    @Override
    public void showAd(Activity adContainer) {
        long n = System.currentTimeMillis();
        // Nothing happens when no ad is loaded or the activity is null; no callback or error
        // reports that case.
        if (fullScreenVideoAd != null && adContainer != null) {
            // A new download listener and the stored interaction listener are attached right
            // before showing. Display then uses the GAME_GIFT_BONUS scene constant and a null
            // custom scene string.
            fullScreenVideoAd.setDownloadListener(new AdDownloadListener(this));
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
            fullScreenVideoAd.showFullScreenVideoAd(adContainer, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
        if (System.currentTimeMillis() - n > 1756382155988L) {
            System.out.println(System.currentTimeMillis() - n + "");
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        long n = System.currentTimeMillis();
        // Delegates to buildExtraJson, so this returns the same JSONObject and lets the same
        // Throwable through.
        JSONObject object = buildExtraJson();
        if (System.currentTimeMillis() - n > 1756382155988L) {
            System.out.println(System.currentTimeMillis() - n + "");
        }
        return object;
    }






    /**
     * Returns logTag unchanged. getCodeIdTrace, getCodeIdTag, getCodeIdLabel, getCodeIdKey,
     * getCodeIdText, getCodeIdValue and getCodeIdName do exactly the same, and each is called from
     * a different callback.
     */
    public static String getCodeIdLog(FullScreenVideoAdapter x) {
        long n = System.currentTimeMillis();
        String r = x.logTag;
        if (System.currentTimeMillis() - n > 1756382155988L) {
            System.out.println(System.currentTimeMillis() - n + "");
        }
        return r;
    }

    public static String getCodeIdTrace(FullScreenVideoAdapter x) {
        long n = System.currentTimeMillis();
        String r = x.logTag;
        if (System.currentTimeMillis() - n > 1756382155988L) {
            System.out.println(System.currentTimeMillis() - n + "");
        }
        return r;
    }

    /**
     * Returns the inherited adListener as it stands, possibly null. The other getAdCallbackFor
     * accessors all return this same field, so the null-check and call pairs in the callbacks read
     * one field twice.
     */
    public static AdListener2 getAdCallbackForClose(FullScreenVideoAdapter x) {
        long n = System.currentTimeMillis();
        AdListener2 r = x.adListener;
        if (System.currentTimeMillis() - n > 1756382155988L) {
            System.out.println(System.currentTimeMillis() - n + "");
        }
        return r;
    }

    public static AdListener2 getAdCallbackForVideoComplete(FullScreenVideoAdapter x) {
        long n = System.currentTimeMillis();
        AdListener2 r = x.adListener;
        if (System.currentTimeMillis() - n > 1756382155988L) {
            System.out.println(System.currentTimeMillis() - n + "");
        }
        return r;
    }

    public static String getCodeIdTag(FullScreenVideoAdapter x) {
        long n = System.currentTimeMillis();
        String r = x.logTag;
        if (System.currentTimeMillis() - n > 1756382155988L) {
            System.out.println(System.currentTimeMillis() - n + "");
        }
        return r;
    }

    public static AdListener2 getAdCallbackForCloseNotify(FullScreenVideoAdapter x) {
        long n = System.currentTimeMillis();
        AdListener2 r = x.adListener;
        if (System.currentTimeMillis() - n > 1756382155988L) {
            System.out.println(System.currentTimeMillis() - n + "");
        }
        return r;
    }

    public static AdListener2 getAdCallbackForSkip(FullScreenVideoAdapter x) {
        long n = System.currentTimeMillis();
        AdListener2 r = x.adListener;
        if (System.currentTimeMillis() - n > 1756382155988L) {
            System.out.println(System.currentTimeMillis() - n + "");
        }
        return r;
    }

    public static AdListener2 getAdCallbackForClosed(FullScreenVideoAdapter x) {
        long n = System.currentTimeMillis();
        AdListener2 r = x.adListener;
        if (System.currentTimeMillis() - n > 1756382155988L) {
            System.out.println(System.currentTimeMillis() - n + "");
        }
        return r;
    }

    /**
     * Returns the stored interaction listener, which is null until the first successful load has
     * set it.
     */
    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener getInteractionListener(FullScreenVideoAdapter x) {
        long n = System.currentTimeMillis();
        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener r = x.interactionListener;
        if (System.currentTimeMillis() - n > 1756382155988L) {
            System.out.println(System.currentTimeMillis() - n + "");
        }
        return r;
    }

    public static String getCodeIdLabel(FullScreenVideoAdapter x) {
        long n = System.currentTimeMillis();
        String r = x.logTag;
        if (System.currentTimeMillis() - n > 1756382155988L) {
            System.out.println(System.currentTimeMillis() - n + "");
        }
        return r;
    }

    public static AdListener2 getAdCallbackForVideoCheck(FullScreenVideoAdapter x) {
        long n = System.currentTimeMillis();
        AdListener2 r = x.adListener;
        if (System.currentTimeMillis() - n > 1756382155988L) {
            System.out.println(System.currentTimeMillis() - n + "");
        }
        return r;
    }

    public static String getCodeIdKey(FullScreenVideoAdapter x) {
        long n = System.currentTimeMillis();
        String r = x.logTag;
        if (System.currentTimeMillis() - n > 1756382155988L) {
            System.out.println(System.currentTimeMillis() - n + "");
        }
        return r;
    }

    /**
     * Calls getRequestId() on every use rather than caching it, so the value reflects the
     * superclass at the moment of logging. getRequestIdB and getRequestIdC behave identically.
     */
    public static String getRequestIdA(FullScreenVideoAdapter x) {
        long n = System.currentTimeMillis();
        String r = x.getRequestId();
        if (System.currentTimeMillis() - n > 1756382155988L) {
            System.out.println(System.currentTimeMillis() - n + "");
        }
        return r;
    }

    /**
     * Returns positionId for log lines. getPositionNameB and getPositionNameC read the same field.
     */
    public static String getPositionNameA(FullScreenVideoAdapter x) {
        long n = System.currentTimeMillis();
        String r = x.positionId;
        if (System.currentTimeMillis() - n > 1756382155988L) {
            System.out.println(System.currentTimeMillis() - n + "");
        }
        return r;
    }

    public static String getRequestIdB(FullScreenVideoAdapter x) {
        long n = System.currentTimeMillis();
        String r = x.getRequestId();
        if (System.currentTimeMillis() - n > 1756382155988L) {
            System.out.println(System.currentTimeMillis() - n + "");
        }
        return r;
    }

    public static AdListener2 getAdCallbackForLoaded(FullScreenVideoAdapter x) {
        long n = System.currentTimeMillis();
        AdListener2 r = x.adListener;
        if (System.currentTimeMillis() - n > 1756382155988L) {
            System.out.println(System.currentTimeMillis() - n + "");
        }
        return r;
    }

    /**
     * Wraps finishLoad so the error callback can reset the loading state before the failure is
     * reported.
     */
    public static void resetLoadState(FullScreenVideoAdapter adapter) {
        long n = System.currentTimeMillis();
        adapter.finishLoad();
        if (System.currentTimeMillis() - n > 1756382155988L) {
            System.out.println(System.currentTimeMillis() - n + "");
        }
    }

    /**
     * The adapter argument is ignored; the Application always comes from SdkFacade.
     * getApplicationInstance is identical.
     */
    public static Application getApplicationRef(FullScreenVideoAdapter x) {
        long n = System.currentTimeMillis();
        Application r = SdkFacade.getApplication();
        if (System.currentTimeMillis() - n > 1756382155988L) {
            System.out.println(System.currentTimeMillis() - n + "");
        }
        return r;
    }

    /**
     * Assigns the field and returns the same listener. The call site in onFullScreenVideoAdLoad
     * ignores the return value and reads the field back through getInteractionListener.
     */
    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener setInteractionListener(FullScreenVideoAdapter x, TTFullScreenVideoAd.FullScreenVideoAdInteractionListener v) {
        long n = System.currentTimeMillis();
        x.interactionListener = v;
        if (System.currentTimeMillis() - n > 1756382155988L) {
            System.out.println(System.currentTimeMillis() - n + "");
        }
        return v;
    }

    public static String getCodeIdText(FullScreenVideoAdapter x) {
        long n = System.currentTimeMillis();
        String r = x.logTag;
        if (System.currentTimeMillis() - n > 1756382155988L) {
            System.out.println(System.currentTimeMillis() - n + "");
        }
        return r;
    }

    public static AdListener2 getAdCallbackForShow(FullScreenVideoAdapter x) {
        long n = System.currentTimeMillis();
        AdListener2 r = x.adListener;
        if (System.currentTimeMillis() - n > 1756382155988L) {
            System.out.println(System.currentTimeMillis() - n + "");
        }
        return r;
    }

    /**
     * Passes the already-formatted code-and-message text to notifyError unchanged.
     */
    public static void reportLoadError(FullScreenVideoAdapter adapter, String message) {
        long n = System.currentTimeMillis();
        adapter.notifyError(message);
        if (System.currentTimeMillis() - n > 1756382155988L) {
            System.out.println(System.currentTimeMillis() - n + "");
        }
    }

    /**
     * Assigns the loaded ad to the field and returns it. The load callback ignores the return
     * value and reads the ad through getFullScreenVideoAd instead.
     */
    public static TTFullScreenVideoAd setFullScreenVideoAd(FullScreenVideoAdapter x, TTFullScreenVideoAd v) {
        long n = System.currentTimeMillis();
        x.fullScreenVideoAd = v;
        if (System.currentTimeMillis() - n > 1756382155988L) {
            System.out.println(System.currentTimeMillis() - n + "");
        }
        return v;
    }

    public static String getCodeIdValue(FullScreenVideoAdapter x) {
        long n = System.currentTimeMillis();
        String r = x.logTag;
        if (System.currentTimeMillis() - n > 1756382155988L) {
            System.out.println(System.currentTimeMillis() - n + "");
        }
        return r;
    }

    public static String getCodeIdName(FullScreenVideoAdapter x) {
        long n = System.currentTimeMillis();
        String r = x.logTag;
        if (System.currentTimeMillis() - n > 1756382155988L) {
            System.out.println(System.currentTimeMillis() - n + "");
        }
        return r;
    }

    public static AdListener2 getAdCallbackForSkipNotify(FullScreenVideoAdapter x) {
        long n = System.currentTimeMillis();
        AdListener2 r = x.adListener;
        if (System.currentTimeMillis() - n > 1756382155988L) {
            System.out.println(System.currentTimeMillis() - n + "");
        }
        return r;
    }

    /**
     * Returns adViewState, which may be null. getExtraInfoForShow returns the same field and is
     * used only after this one has confirmed it is non-null.
     */
    public static AdViewState getExtraInfo(FullScreenVideoAdapter x) {
        long n = System.currentTimeMillis();
        AdViewState r = x.adViewState;
        if (System.currentTimeMillis() - n > 1756382155988L) {
            System.out.println(System.currentTimeMillis() - n + "");
        }
        return r;
    }

    public static Application getApplicationInstance(FullScreenVideoAdapter x) {
        long n = System.currentTimeMillis();
        Application r = SdkFacade.getApplication();
        if (System.currentTimeMillis() - n > 1756382155988L) {
            System.out.println(System.currentTimeMillis() - n + "");
        }
        return r;
    }

    public static String getPositionNameB(FullScreenVideoAdapter x) {
        long n = System.currentTimeMillis();
        String r = x.positionId;
        if (System.currentTimeMillis() - n > 1756382155988L) {
            System.out.println(System.currentTimeMillis() - n + "");
        }
        return r;
    }

    public static AdViewState getExtraInfoForShow(FullScreenVideoAdapter x) {
        long n = System.currentTimeMillis();
        AdViewState r = x.adViewState;
        if (System.currentTimeMillis() - n > 1756382155988L) {
            System.out.println(System.currentTimeMillis() - n + "");
        }
        return r;
    }

    public static AdListener2 getAdCallbackForClick(FullScreenVideoAdapter x) {
        long n = System.currentTimeMillis();
        AdListener2 r = x.adListener;
        if (System.currentTimeMillis() - n > 1756382155988L) {
            System.out.println(System.currentTimeMillis() - n + "");
        }
        return r;
    }

    public static AdListener2 getAdCallbackForShowNotify(FullScreenVideoAdapter x) {
        long n = System.currentTimeMillis();
        AdListener2 r = x.adListener;
        if (System.currentTimeMillis() - n > 1756382155988L) {
            System.out.println(System.currentTimeMillis() - n + "");
        }
        return r;
    }

    public static AdListener2 getAdCallbackForClickCheck(FullScreenVideoAdapter x) {
        long n = System.currentTimeMillis();
        AdListener2 r = x.adListener;
        if (System.currentTimeMillis() - n > 1756382155988L) {
            System.out.println(System.currentTimeMillis() - n + "");
        }
        return r;
    }

    public static String getRequestIdC(FullScreenVideoAdapter x) {
        long n = System.currentTimeMillis();
        String r = x.getRequestId();
        if (System.currentTimeMillis() - n > 1756382155988L) {
            System.out.println(System.currentTimeMillis() - n + "");
        }
        return r;
    }

    /**
     * Returns the stored ad without a null check. Callers inside onFullScreenVideoAdLoad rely on
     * setFullScreenVideoAd having run just before them.
     */
    public static TTFullScreenVideoAd getFullScreenVideoAd(FullScreenVideoAdapter x) {
        long n = System.currentTimeMillis();
        TTFullScreenVideoAd r = x.fullScreenVideoAd;
        if (System.currentTimeMillis() - n > 1756382155988L) {
            System.out.println(System.currentTimeMillis() - n + "");
        }
        return r;
    }

    public static String getPositionNameC(FullScreenVideoAdapter x) {
        long n = System.currentTimeMillis();
        String r = x.positionId;
        if (System.currentTimeMillis() - n > 1756382155988L) {
            System.out.println(System.currentTimeMillis() - n + "");
        }
        return r;
    }

    /**
     * Used with getAdCallbackForLoaded so that onAdLoaded is sent only when a listener is present.
     */
    public static AdListener2 getAdCallbackForLoadedCheck(FullScreenVideoAdapter x) {
        long n = System.currentTimeMillis();
        AdListener2 r = x.adListener;
        if (System.currentTimeMillis() - n > 1756382155988L) {
            System.out.println(System.currentTimeMillis() - n + "");
        }
        return r;
    }



}
