/*
 * Wraps an SDK splash ad as a bidding ad loader. loadAd builds screen-sized request parameters,
 * creates the SplashAd with a callback object, sets the app id and starts the load. The SDK's
 * callbacks log under the inherited log tag and forward load, click, close, skip and failure
 * events to the inherited adListener, which they reach through static accessors that take the
 * source as an argument. On a successful cache the price is set before the listener hears of the
 * load. splashAd stays null until loadAd runs; showAd and destroy both act on it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.blankj.utilcode.util.ReflectUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

/**
 * 百度开屏广告
 */
public class SplashAdSource extends BiddingAdLoader {

    /**
     * The SDK ad created by loadAd; null before then, so getBiddingAd returns null and destroy
     * skips it until a load has started.
     */
    private SplashAd splashAd;

    /**
     * Passes every argument unchanged to the parent; no SDK object is created here, so nothing is
     * requested until loadAd is called.
     */
    public SplashAdSource(Context context, AdRequest adRequest, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener,
                          AdViewState adViewState, String positionId) {
        super(context, adRequest, positionConfigItem, adListener, adViewState, positionId);
    }

    /**
     * Reports the failure message through the inherited notifyError; onAdFailed calls this before
     * ending the load.
     */
    public static void recordFailure(SplashAdSource source, String s) {
        long startTime = System.currentTimeMillis();
        source.notifyError(s);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141824L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * The static accessors from here on each read one field of the given source, either adListener
     * or logTag, and return it. The callbacks in loadAd use pairs of them, one to null-check and
     * one to call; because both accessors in a pair return the same adListener field, the null
     * check does guard the call.
     */
    public static AdListener2 getSkipListener(SplashAdSource source) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = source.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141824L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static AdListener2 getCloseListener(SplashAdSource source) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = source.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141824L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static AdListener2 getLoadCheckListener(SplashAdSource source) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = source.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141824L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static AdListener2 getDismissListener(SplashAdSource source) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = source.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141824L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static AdListener2 getLoadListener(SplashAdSource source) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = source.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141824L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    /**
     * Returns the source's current SDK ad; onAdCacheSuccess calls it twice to read both price
     * values from the same instance.
     */
    public static SplashAd getSplashAd(SplashAdSource source) {
        long startTime = System.currentTimeMillis();
        SplashAd ad = source.splashAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141824L) {
            System.out.println(elapsed + "");
        }
        return ad;
    }

    /**
     * All the tag accessors return the same logTag, so every callback logs under one tag whatever
     * accessor it uses.
     */
    public static String getDismissTag(SplashAdSource source) {
        long startTime = System.currentTimeMillis();
        String tag = source.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141824L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }

    public static String getExposeTag(SplashAdSource source) {
        long startTime = System.currentTimeMillis();
        String tag = source.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141824L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }

    public static String getClickTag(SplashAdSource source) {
        long startTime = System.currentTimeMillis();
        String tag = source.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141824L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }

    public static AdListener2 getClickListenerCheck(SplashAdSource source) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = source.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141824L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static AdListener2 getClickListener(SplashAdSource source) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = source.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141824L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static String getFailTag(SplashAdSource source) {
        long startTime = System.currentTimeMillis();
        String tag = source.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141824L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }

    public static String getExposeTagForLog(SplashAdSource source) {
        long startTime = System.currentTimeMillis();
        String tag = source.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141824L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }

    public static String getExposeTagForEvent(SplashAdSource source) {
        long startTime = System.currentTimeMillis();
        String tag = source.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141824L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }

    public static AdListener2 getPresentListener(SplashAdSource source) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = source.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141824L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static String getLpClosedTag(SplashAdSource source) {
        long startTime = System.currentTimeMillis();
        String tag = source.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141824L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }

    public static AdListener2 getSkipVideoListener(SplashAdSource source) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = source.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141824L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static AdListener2 getPresentCheckListener(SplashAdSource source) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = source.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141824L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static String getSkipTag(SplashAdSource source) {
        long startTime = System.currentTimeMillis();
        String tag = source.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141824L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }

    /**
     * Ends the load by calling the inherited finishLoad; it does not start a new request.
     */
    public static void reloadAd(SplashAdSource source) {
        long startTime = System.currentTimeMillis();
        source.finishLoad();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141824L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Hands the bidding layer the SDK ad itself, or null when loadAd has not run.
     */
    @Override
    public Object getBiddingAd() {
        long startTime = System.currentTimeMillis();
        SplashAd ad = splashAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141823L) {
            System.out.println(elapsed + "");
        }
        return ad;
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        // Parent cleanup runs first, then the SDK ad is released.
        super.destroy();
        // Guards the case where destroy is called without a prior loadAd.
        if (splashAd != null) {
            splashAd.destroy();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141824L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        // Width and height come from the current configuration in dp, not pixels; three extra
        // key/value pairs are added before the parameters are built.
        final RequestParameters requestParameters = buildRequestParameters()
                .setHeight(context.getResources().getConfiguration().screenHeightDp)
                .setWidth(context.getResources().getConfiguration().screenWidthDp)
                .addExtra(StringCipher.encrypt(""),
                        StringCipher.encrypt(""))
                .addExtra(StringCipher.encrypt(""),
                        StringCipher.encrypt(""))
                .addExtra(StringCipher.encrypt(""),
                        StringCipher.encrypt(""))
                .build();
        // The application context is passed so the SDK ad does not hold the caller's context; the
        // anonymous listener below receives every SDK event for this load.
        splashAd = new SplashAd(context.getApplicationContext(), positionId,
                requestParameters, new SplashInteractionListener() {
            // Load completion is not forwarded here; the listener is told only once the ad is
            // cached, in onAdCacheSuccess.
            @Override
            public void onADLoaded() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1756382141823L) {
                    System.out.println(elapsed + "");
                }
            }

            // A cache failure is ignored here; only onAdFailed reports errors to the listener.
            @Override
            public void onAdCacheFailed() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1756382141823L) {
                    System.out.println(elapsed + "");
                }
            }

            // The ready point for this source: logs, records the price, then notifies the listener
            // that the ad has loaded.
            @Override
            public void onAdCacheSuccess() {
                long startTime = System.currentTimeMillis();
                Logger3.info(getExposeTagForLog(SplashAdSource.this), StringCipher.encrypt(""));
                // The price is resolved from the SDK's reported eCPM and eCPM level before
                // onAdLoaded fires, so a listener that reads the price on load sees the value from
                // this ad.
                resolvePrice(getSplashAd(SplashAdSource.this).getPECPM(),
                        getSplashAd(SplashAdSource.this).getECPMLevel());
                // A null adListener is allowed; the event is then only logged.
                if (getLoadCheckListener(SplashAdSource.this) != null) {
                    getLoadListener(SplashAdSource.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1756382141823L) {
                    System.out.println(elapsed + "");
                }
            }

            // Logs the click and forwards it as onAdClicked when a listener is set.
            @Override
            public void onAdClick() {
                long startTime = System.currentTimeMillis();
                Logger3.info(getClickTag(SplashAdSource.this), StringCipher.encrypt(""));
                // Check and call read the same adListener field, so the call cannot see null.
                if (getClickListenerCheck(SplashAdSource.this) != null) {
                    getClickListener(SplashAdSource.this).onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1756382141823L) {
                    System.out.println(elapsed + "");
                }
            }

            // The SDK dismissing the splash is passed on as onAdClosed.
            @Override
            public void onAdDismissed() {
                long startTime = System.currentTimeMillis();
                Logger3.info(getDismissTag(SplashAdSource.this), StringCipher.encrypt(""));
                if (getDismissListener(SplashAdSource.this) != null) {
                    getCloseListener(SplashAdSource.this).onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1756382141823L) {
                    System.out.println(elapsed + "");
                }
            }

            // Exposure is logged only; no listener method is called.
            @Override
            public void onAdExposed() {
                long startTime = System.currentTimeMillis();
                Logger3.info(getExposeTagForEvent(SplashAdSource.this), StringCipher.encrypt(""));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1756382141823L) {
                    System.out.println(elapsed + "");
                }
            }

            // The SDK's message is appended to the logged text and passed on as the error.
            @Override
            public void onAdFailed(String message) {
                long startTime = System.currentTimeMillis();
                Logger3.error(getFailTag(SplashAdSource.this),
                        StringCipher.encrypt("") + message);
                // Error first, then finishLoad, so the listener learns of the failure before the
                // load is marked finished.
                recordFailure(SplashAdSource.this, message);
                reloadAd(SplashAdSource.this);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1756382141823L) {
                    System.out.println(elapsed + "");
                }
            }

            // On presentation the event is logged and forwarded to the listener's onAdDismissed
            // when a listener is set.
            @Override
            public void onAdPresent() {
                long startTime = System.currentTimeMillis();
                Logger3.info(getExposeTag(SplashAdSource.this), StringCipher.encrypt(""));
                if (getPresentCheckListener(SplashAdSource.this) != null) {
                    getPresentListener(SplashAdSource.this).onAdDismissed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1756382141823L) {
                    System.out.println(elapsed + "");
                }
            }

            // A skip is forwarded as onSkippedVideo.
            @Override
            public void onAdSkip() {
                long startTime = System.currentTimeMillis();
                Logger3.info(getSkipTag(SplashAdSource.this), StringCipher.encrypt(""));
                if (getSkipListener(SplashAdSource.this) != null) {
                    getSkipVideoListener(SplashAdSource.this).onSkippedVideo();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1756382141823L) {
                    System.out.println(elapsed + "");
                }
            }

            // Closing the landing page is logged only.
            @Override
            public void onLpClosed() {
                long startTime = System.currentTimeMillis();
                Logger3.info(getLpClosedTag(SplashAdSource.this), StringCipher.encrypt(""));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1756382141823L) {
                    System.out.println(elapsed + "");
                }
            }

        });
        // The app id from the SDK facade config is set on the ad before load() is called.
        splashAd.setAppSid(SdkFacade.getConfig().getAppId());
        // Starts the asynchronous request; results arrive through the callbacks above, not through
        // a return value.
        splashAd.load();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141823L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Defers wholly to the parent, so this source does nothing of its own to turn bidding on or
     * off.
     */
    @Override
    public boolean supportsBidding() {
        long startTime = System.currentTimeMillis();
        boolean supportBidding = super.supportsBidding();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141824L) {
            System.out.println(elapsed + "");
        }
        return supportBidding;
    }

    /**
     * Expects loadAd to have run first, because splashAd is used without a null check once the
     * container check passes.
     */
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Without a view state or container there is nowhere to show the ad, so the error is
        // logged and reported and the method returns without touching splashAd.
        if (adViewState == null || adViewState.getContainer() == null) {
            String msg = StringCipher.encrypt("");
            Logger3.error(logTag, msg);
            notifyError(msg);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382141824L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        // The SDK draws the splash into the container held by the view state.
        splashAd.show(adViewState.getContainer());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141824L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Always reports the splash type, which identifies this loader as a splash source.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType type = AdSourceType.SPLASH;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141824L) {
            System.out.println(elapsed + "");
        }
        return type;
    }

    /**
     * Reads two levels of fields by reflection: first a field of the SDK ad, then a field of the
     * object found there. Any lookup that fails is thrown to the caller, as the Throwable
     * declaration allows.
     */
    @Override
    public Object getRawBiddingObject() throws Throwable {
        long startTime = System.currentTimeMillis();
        // This first step reads a field of splashAd itself, so the method needs loadAd to have
        // run; with splashAd still null there is no object to read from.
        Object adView = ReflectUtils.reflect(splashAd).field(StringCipher.encrypt("")).get();
        // The object from the second field is returned as is, without a type check.
        Object rawObject = ReflectUtils.reflect(adView).field(StringCipher.encrypt("")).get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141823L) {
            System.out.println(elapsed + "");
        }
        return rawObject;
    }
}
