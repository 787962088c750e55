/*
 * Wraps a bidding banner express ad from the ad SDK: it builds an ad slot sized to the host
 * container, obtains bidding tokens, loads and renders the ad, and attaches the ad's view to the
 * container. reportCancel requests the load. The first non-empty result is stored in expressAd,
 * given a slide interval, download and interaction listeners, and then rendered. Render, click,
 * show and failure events are forwarded to the inherited adListener. showAd only has an effect
 * after a load, because it returns early until expressAd exists and a container is available.
 * Atomic counters let only the first load result and the first show event take effect.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

/**
 * Extends CsjBiddingAd, which receives all constructor arguments; positionId, adm, logTag,
 * adListener and adViewState used below are inherited from it rather than declared here.
 */
public class ExpressBannerAd2 extends CsjBiddingAd {
    /**
     * Holds the loaded ad. It is null until the first load result arrives and again after destroy,
     * and showAd's guard relies on that.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Kept after loading so that showAd can register the same listener instance on the ad again
     * before attaching its view.
     */
    private TTNativeExpressAd.ExpressAdInteractionListener interactionListener;
    /**
     * Height handed to setExpressViewAcceptedSize alongside the computed width, in the same unit.
     * It is public so callers can set it before a slot is built, and it is 0 by default.
     */
    public int adHeight = 0;
    /**
     * Counts non-empty load results; only the callback that raises it to 1 configures and renders
     * the ad.
     */
    private final AtomicInteger loadCounter = new AtomicInteger(0);
    /**
     * Counts onAdShow events; only the first one resets the flags and notifies the listener.
     */
    private final AtomicInteger showCounter = new AtomicInteger(0);
    /**
     * Reset to false together with adVisible on the first onAdShow.
     */
    private boolean renderPending;
    private boolean adVisible;

    /**
     * Passes every argument to the base class unchanged; no ad is requested until reportCancel
     * runs.
     */
    public ExpressBannerAd2(Context context, AdRequest adRequest, PositionConfigBean.PositionConfigItem itemGroup, AdListener2 adCallback, AdViewState adContainer, String reservePrice) {
        super(context, adRequest, itemGroup, adCallback, adContainer, reservePrice);
    }

    @Override
    public String getBidToken() {
        long __ipt = System.currentTimeMillis();
        // Builds a fresh slot for each call, so the token reflects the container width and the adm
        // value at that moment.
        String _r = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot5(), true, 1);
        long __dur = System.currentTimeMillis() - __ipt;
        if (__dur > 1756382155983L) System.out.println(__dur + "");
        return _r;
    }

    @Override
    public void reportCancel() {
        long __ipt = System.currentTimeMillis();
        AdSlot adSlot = buildAdSlot5();
        TTAdNative nativeSdk = createTTAdNative();
        nativeSdk.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                long __ipt = System.currentTimeMillis();
                Logger3.info(getErrorTag(ExpressBannerAd2.this), StringCipher.decode("") + code + StringCipher.decode("") + message);
                // The failure goes to the listener with code and message joined into one string,
                // and only then is markRequested called on the ad.
                notifyLoadFailed(ExpressBannerAd2.this, code + StringCipher.decode("") + message);
                reloadAdAfterError(ExpressBannerAd2.this);

                long __dur = System.currentTimeMillis() - __ipt;
                if (__dur > 1756382155982L) System.out.println(__dur + "");
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                long __ipt = System.currentTimeMillis();
                // A null or empty list returns before the counter is touched, so a later non-empty
                // result can still count as the first.
                if (ads == null || ads.size() == 0) {
                    long __dur = System.currentTimeMillis() - __ipt;
                    if (__dur > 1756382155982L) System.out.println(__dur + "");
                    return;
                }
                // incrementAndGet is atomic, so if results arrive twice only one caller sees 1.
                // For example, a second delivery sees 2 and returns before expressAd is replaced.
                int currentCnt = getLoadCounter(ExpressBannerAd2.this).incrementAndGet();
                Logger3.info(getLoadCountTag(ExpressBannerAd2.this), StringCipher.decode("") + currentCnt);
                if (currentCnt > 1) {
                    long __dur = System.currentTimeMillis() - __ipt;
                    if (__dur > 1756382155982L) System.out.println(__dur + "");
                    return;
                }
                // Only the first ad of the list is used, which matches the single ad requested
                // through setAdCount(1).
                setExpressAd(ExpressBannerAd2.this, ads.get(0));
                // The ad's media extra info is passed to applyExtras before any listener is
                // attached to the ad.
                applyExtras(getExpressAd(ExpressBannerAd2.this).getMediaExtraInfo());
                if (SdkFacade.getConfig() != null && SdkFacade.getConfig().getRefreshSec() > 0) {
                    // 设置轮播间隔(秒)
                    int duration = SdkFacade.getConfig().getRefreshSec();
                    Logger3.info(getSlideIntervalTag(ExpressBannerAd2.this), StringCipher.decode("") + duration);
                    if (duration > 0) {
                        // The config value is in seconds while this call takes milliseconds: a
                        // refresh of 30 becomes 30 * 1000 = 30000. A zero or negative config value
                        // skips this call entirely.
                        getExpressAd(ExpressBannerAd2.this).setSlideIntervalTime(duration * 1000);
                    }
                }
                // Download events of the stored ad are routed to an AdDownloadListener bound to
                // this instance.
                getExpressAd(ExpressBannerAd2.this).setDownloadListener(new AdDownloadListener(ExpressBannerAd2.this));

                // The listener is stored in the field before being set on the ad, so showAd can
                // apply the very same instance again.
                setInteractionListener(ExpressBannerAd2.this, new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View adView, int type) {
                        long __ipt = System.currentTimeMillis();
                        // Both accessors return adListener, so the check keeps the click
                        // notification from running against a null listener.
                        if (getAdClickCallback(ExpressBannerAd2.this) != null) {
                            getAdClickCallbackRef(ExpressBannerAd2.this).onAdClicked();
                        }
                        Logger3.info(getAdClickTag(ExpressBannerAd2.this), StringCipher.decode(""));

                        long __dur = System.currentTimeMillis() - __ipt;
                        if (__dur > 1756382155981L) System.out.println(__dur + "");
                    }

                    @Override
                    public void onAdShow(View adView, int type) {
                        long __ipt = System.currentTimeMillis();
                        // Only the first show passes this count check; later show events are
                        // logged with their count and then ignored.
                        int showCnt = getShowCounter(ExpressBannerAd2.this).incrementAndGet();
                        Logger3.info(getShowCountTag(ExpressBannerAd2.this), StringCipher.decode("") + showCnt);
                        if (showCnt > 1) {
                            long __dur = System.currentTimeMillis() - __ipt;
                            if (__dur > 1756382155981L) System.out.println(__dur + "");
                            return;
                        }
                        // On the first show both state flags are reset before the listener is
                        // notified.
                        setRenderPending(ExpressBannerAd2.this, false);
                        setAdVisibleFlag(ExpressBannerAd2.this, false);
                        if (getShowCallback(ExpressBannerAd2.this) != null) {
                            getShowCallbackRef(ExpressBannerAd2.this).onAdDismissed();
                        }
                        Logger3.info(getShowEndTag(ExpressBannerAd2.this), StringCipher.decode(""));

                        long __dur = System.currentTimeMillis() - __ipt;
                        if (__dur > 1756382155981L) System.out.println(__dur + "");
                    }

                    @Override
                    public void onRenderFail(View adView, String message, int code) {
                        long __ipt = System.currentTimeMillis();
                        // 失败走重试  重新拉取填充
                        reloadAd(ExpressBannerAd2.this);
                        // Logged after the new load has been started through reloadAd.
                        Logger3.error(getRenderFailTag(ExpressBannerAd2.this), StringCipher.decode(""));

                        long __dur = System.currentTimeMillis() - __ipt;
                        if (__dur > 1756382155981L) System.out.println(__dur + "");
                    }

                    @Override
                    public void onRenderSuccess(View adView, float width, float height) {
                        long __ipt = System.currentTimeMillis();
                        // Load success is reported only after rendering succeeds, not when the
                        // data arrives, so onAdLoaded means the ad's view is ready to be shown.
                        if (getLoadCallbackRef(ExpressBannerAd2.this) != null) {
                            getAdCallback(ExpressBannerAd2.this).onAdLoaded();
                        }
                        Logger3.info(getRenderSuccessTag(ExpressBannerAd2.this), StringCipher.decode(""));

                        long __dur = System.currentTimeMillis() - __ipt;
                        if (__dur > 1756382155981L) System.out.println(__dur + "");
                    }
                });
                // Registered before render() is called, so the render success or failure outcome
                // reaches this listener.
                getExpressAd(ExpressBannerAd2.this).setExpressInteractionListener(getInteractionListener(ExpressBannerAd2.this));

                // 穿山甲这里需要主动渲染
                getExpressAd(ExpressBannerAd2.this).render();

                long __dur = System.currentTimeMillis() - __ipt;
                if (__dur > 1756382155982L) System.out.println(__dur + "");
            }
        });

        long __dur = System.currentTimeMillis() - __ipt;
        if (__dur > 1756382155983L) System.out.println(__dur + "");
    }

    @Override
    public void destroy() {
        long __ipt = System.currentTimeMillis();
        super.destroy();
        Logger3.info(logTag, StringCipher.decode(""));
        // Nulling the field after destroying it makes showAd's guard return early, so the released
        // ad is not attached again.
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }

        long __dur = System.currentTimeMillis() - __ipt;
        if (__dur > 1756382155983L) System.out.println(__dur + "");
    }

    @Override
    public void showAd(Activity activity) {
        long __ipt = System.currentTimeMillis();
        // Returns without effect when nothing is loaded, or when the ad view already has a parent
        // (an Android view can have only one), or when there is no container to attach to.
        if (expressAd == null || expressAd.getExpressAdView().getParent() != null || adViewState == null || adViewState.getContainer() == null) {
            long __dur = System.currentTimeMillis() - __ipt;
            if (__dur > 1756382155983L) System.out.println(__dur + "");
            return;
        }
        // Listeners are set again just before attaching. The dislike callback needs an Activity,
        // and only showAd receives one.
        expressAd.setDownloadListener(new AdDownloadListener(ExpressBannerAd2.this));
        expressAd.setExpressInteractionListener(interactionListener);
        expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onCancel() {
                long __ipt = System.currentTimeMillis();
                Logger3.info(getDislikeCancelTag(ExpressBannerAd2.this), StringCipher.decode(""));

                long __dur = System.currentTimeMillis() - __ipt;
                if (__dur > 1756382155982L) System.out.println(__dur + "");
            }

            @Override
            public void onSelected(int position, String message, boolean isUpload) {
                long __ipt = System.currentTimeMillis();
                Logger3.info(getDislikeSelectTag(ExpressBannerAd2.this), StringCipher.decode(""));
                // 移除布局即可
                if (getExpressAd(ExpressBannerAd2.this) != null) {
                    ViewUtils.detachFromParent(getExpressAd(ExpressBannerAd2.this).getExpressAdView());
                }
                // Both accessors return adListener; the check protects the close notification from
                // a null listener.
                if (getCloseCallbackRef(ExpressBannerAd2.this) != null) {
                    getCloseCallback(ExpressBannerAd2.this).onAdClosed();
                }

                long __dur = System.currentTimeMillis() - __ipt;
                if (__dur > 1756382155982L) System.out.println(__dur + "");
            }

            @Override
            public void onShow() {
                long __ipt = System.currentTimeMillis();
                Logger3.info(getDislikeShowTag(ExpressBannerAd2.this), StringCipher.decode(""));

                long __dur = System.currentTimeMillis() - __ipt;
                if (__dur > 1756382155982L) System.out.println(__dur + "");
            }
        });
        // 将广告视图添加到容器
        adViewState.getContainer().addView(expressAd.getExpressAdView());

        long __dur = System.currentTimeMillis() - __ipt;
        if (__dur > 1756382155983L) System.out.println(__dur + "");
    }
    @Override
    public Object getAdInfo() throws Throwable {
        long __ipt = System.currentTimeMillis();
        JSONObject json = buildExtraJson();

        long __dur = System.currentTimeMillis() - __ipt;
        if (__dur > 1756382155983L) System.out.println(__dur + "");
        return json;
    }

    /**
     * Hands the current expressAd to invokeAndParse and returns its result unchanged. The ad may
     * still be null before a load or after destroy.
     */
    public JSONObject buildExtraJson() throws Throwable {
        long __ipt = System.currentTimeMillis();
        JSONObject json = invokeAndParse(expressAd);

        long __dur = System.currentTimeMillis() - __ipt;
        if (__dur > 1756382155983L) System.out.println(__dur + "");
        return json;
    }

    /**
     * Width starts at 320 and is replaced by the container's inner width converted from px to dp
     * when that width is positive. Before layout getWidth() returns 0, so the default of 320
     * applies.
     */
    private AdSlot buildAdSlot5() {
        long __ipt = System.currentTimeMillis();
        int expressViewAcceptedWidth = 320;
        if (adViewState != null && adViewState.getContainer() != null) {
            ViewGroup container = adViewState.getContainer();
            // Padding on both sides is removed first. For example, 1080 px with 24 px of padding
            // on each side gives 1032 px, which pxToDp then converts.
            int conWidth = container.getWidth() - container.getPaddingStart() - container.getPaddingEnd();
            if (conWidth > 0) {
                expressViewAcceptedWidth = DensityUtils.pxToDp(conWidth);
            }
        }
        // Requests one ad with deep links supported, an express view of the computed width by
        // adHeight, and an image size of 640 by 320.
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(positionId).setSupportDeepLink(true).setAdCount(1).setExpressViewAcceptedSize(expressViewAcceptedWidth, adHeight).setImageAcceptedSize(640, 320);
        // The bid payload is attached only when adm is non-empty, so a slot built before any bid
        // result carries no bid.
        if (!TextUtils.isEmpty(adm)) {
            builder.withBid(adm);
        }
        applyPrimeSettings(builder);

        AdSlot _r = builder.build();
        long __dur = System.currentTimeMillis() - __ipt;
        if (__dur > 1756382155983L) System.out.println(__dur + "");
        return _r;
    }

    /**
     * Static so that the nested render-fail listener can call loadAd on the outer instance.
     */
    public static void reloadAd(ExpressBannerAd2 ad2) {
        long __ipt = System.currentTimeMillis();
        ad2.loadAd();

        long __dur = System.currentTimeMillis() - __ipt;
        if (__dur > 1756382155983L) System.out.println(__dur + "");
    }

    /**
     * Static accessors like this let the nested listeners reach instance fields. Several return
     * the same field under different names; this one and the click, close, show and load getters
     * all return adListener.
     */
    public static AdListener2 getAdCallback(ExpressBannerAd2 ad2) {
        long __ipt = System.currentTimeMillis();
        AdListener2 _r = ad2.adListener;
        long __dur = System.currentTimeMillis() - __ipt;
        if (__dur > 1756382155983L) System.out.println(__dur + "");
        return _r;
    }

    /**
     * Each of the Tag accessors returns the same logTag field, whatever event its name refers to.
     */
    public static java.lang.String getRenderSuccessTag(ExpressBannerAd2 ad2) {
        long __ipt = System.currentTimeMillis();
        java.lang.String _r = ad2.logTag;
        long __dur = System.currentTimeMillis() - __ipt;
        if (__dur > 1756382155983L) System.out.println(__dur + "");
        return _r;
    }

    public static java.lang.String getDislikeCancelTag(ExpressBannerAd2 ad2) {
        long __ipt = System.currentTimeMillis();
        java.lang.String _r = ad2.logTag;
        long __dur = System.currentTimeMillis() - __ipt;
        if (__dur > 1756382155983L) System.out.println(__dur + "");
        return _r;
    }

    public static java.lang.String getLoadCountTag(ExpressBannerAd2 ad2) {
        long __ipt = System.currentTimeMillis();
        java.lang.String _r = ad2.logTag;
        long __dur = System.currentTimeMillis() - __ipt;
        if (__dur > 1756382155983L) System.out.println(__dur + "");
        return _r;
    }

    public static java.lang.String getDislikeShowTag(ExpressBannerAd2 ad2) {
        long __ipt = System.currentTimeMillis();
        java.lang.String _r = ad2.logTag;
        long __dur = System.currentTimeMillis() - __ipt;
        if (__dur > 1756382155983L) System.out.println(__dur + "");
        return _r;
    }

    /**
     * Stores the ad and returns it unchanged. The load callback reads it back through getExpressAd
     * right afterwards.
     */
    public static com.bytedance.sdk.openadsdk.TTNativeExpressAd setExpressAd(ExpressBannerAd2 ad2, TTNativeExpressAd ad) {
        long __ipt = System.currentTimeMillis();
        ad2.expressAd = ad;
        long __dur = System.currentTimeMillis() - __ipt;
        if (__dur > 1756382155983L) System.out.println(__dur + "");
        return ad;
    }

    public static java.lang.String getDislikeSelectTag(ExpressBannerAd2 ad2) {
        long __ipt = System.currentTimeMillis();
        java.lang.String _r = ad2.logTag;
        long __dur = System.currentTimeMillis() - __ipt;
        if (__dur > 1756382155983L) System.out.println(__dur + "");
        return _r;
    }

    /**
     * Returns adListener, the same object the other callback getters return.
     */
    public static AdListener2 getCloseCallback(ExpressBannerAd2 ad2) {
        long __ipt = System.currentTimeMillis();
        AdListener2 _r = ad2.adListener;
        long __dur = System.currentTimeMillis() - __ipt;
        if (__dur > 1756382155983L) System.out.println(__dur + "");
        return _r;
    }

    public static java.lang.String getAdClickTag(ExpressBannerAd2 ad2) {
        long __ipt = System.currentTimeMillis();
        java.lang.String _r = ad2.logTag;
        long __dur = System.currentTimeMillis() - __ipt;
        if (__dur > 1756382155983L) System.out.println(__dur + "");
        return _r;
    }

    /**
     * Returns the counter object itself, so an increment through it changes this instance's show
     * count.
     */
    public static java.util.concurrent.atomic.AtomicInteger getShowCounter(ExpressBannerAd2 ad2) {
        long __ipt = System.currentTimeMillis();
        java.util.concurrent.atomic.AtomicInteger counter = ad2.showCounter;
        long __dur = System.currentTimeMillis() - __ipt;
        if (__dur > 1756382155983L) System.out.println(__dur + "");
        return counter;
    }

    /**
     * Delegates to notifyError on the instance with the joined error text.
     */
    public static void notifyLoadFailed(ExpressBannerAd2 ad2, java.lang.String reqError) {
        long __ipt = System.currentTimeMillis();
        ad2.notifyError(reqError);
        long __dur = System.currentTimeMillis() - __ipt;
        if (__dur > 1756382155983L) System.out.println(__dur + "");
    }

    /**
     * Stores the listener and returns it, mirroring setExpressAd.
     */
    public static com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressAdInteractionListener setInteractionListener(ExpressBannerAd2 ad2, TTNativeExpressAd.ExpressAdInteractionListener listener) {
        long __ipt = System.currentTimeMillis();
        ad2.interactionListener = listener;
        long __dur = System.currentTimeMillis() - __ipt;
        if (__dur > 1756382155983L) System.out.println(__dur + "");
        return listener;
    }

    /**
     * Returns the field as it stands. In the load callback it is read only after setExpressAd, so
     * it is non-null there.
     */
    public static com.bytedance.sdk.openadsdk.TTNativeExpressAd getExpressAd(ExpressBannerAd2 ad2) {
        long __ipt = System.currentTimeMillis();
        TTNativeExpressAd _r = ad2.expressAd;
        long __dur = System.currentTimeMillis() - __ipt;
        if (__dur > 1756382155983L) System.out.println(__dur + "");
        return _r;
    }

    /**
     * Returns the shared load counter, which is incremented in place by the load callback.
     */
    public static java.util.concurrent.atomic.AtomicInteger getLoadCounter(ExpressBannerAd2 ad2) {
        long __ipt = System.currentTimeMillis();
        java.util.concurrent.atomic.AtomicInteger _r = ad2.loadCounter;
        long __dur = System.currentTimeMillis() - __ipt;
        if (__dur > 1756382155983L) System.out.println(__dur + "");
        return _r;
    }

    public static AdListener2 getAdClickCallback(ExpressBannerAd2 ad2) {
        long __ipt = System.currentTimeMillis();
        AdListener2 _r = ad2.adListener;
        long __dur = System.currentTimeMillis() - __ipt;
        if (__dur > 1756382155983L) System.out.println(__dur + "");
        return _r;
    }

    /**
     * Writes renderPending and returns the value it wrote.
     */
    public static boolean setRenderPending(ExpressBannerAd2 ad2, boolean value) {
        long __ipt = System.currentTimeMillis();
        ad2.renderPending = value;
        long __dur = System.currentTimeMillis() - __ipt;
        if (__dur > 1756382155983L) System.out.println(__dur + "");
        return value;
    }

    /**
     * Another name for reading adListener, used for the click call after the null check.
     */
    public static AdListener2 getAdClickCallbackRef(ExpressBannerAd2 ad2) {
        long __ipt = System.currentTimeMillis();
        AdListener2 _r = ad2.adListener;
        long __dur = System.currentTimeMillis() - __ipt;
        if (__dur > 1756382155983L) System.out.println(__dur + "");
        return _r;
    }

    public static java.lang.String getErrorTag(ExpressBannerAd2 ad2) {
        long __ipt = System.currentTimeMillis();
        java.lang.String _r = ad2.logTag;
        long __dur = System.currentTimeMillis() - __ipt;
        if (__dur > 1756382155983L) System.out.println(__dur + "");
        return _r;
    }

    /**
     * Returns adListener; paired with getCloseCallback in the dislike handler.
     */
    public static AdListener2 getCloseCallbackRef(ExpressBannerAd2 ad2) {
        long __ipt = System.currentTimeMillis();
        AdListener2 _r = ad2.adListener;
        long __dur = System.currentTimeMillis() - __ipt;
        if (__dur > 1756382155983L) System.out.println(__dur + "");
        return _r;
    }

    public static java.lang.String getSlideIntervalTag(ExpressBannerAd2 ad2) {
        long __ipt = System.currentTimeMillis();
        java.lang.String _r = ad2.logTag;
        long __dur = System.currentTimeMillis() - __ipt;
        if (__dur > 1756382155983L) System.out.println(__dur + "");
        return _r;
    }

    /**
     * Returns adListener for the first-show notification.
     */
    public static AdListener2 getShowCallbackRef(ExpressBannerAd2 ad2) {
        long __ipt = System.currentTimeMillis();
        AdListener2 _r = ad2.adListener;
        long __dur = System.currentTimeMillis() - __ipt;
        if (__dur > 1756382155983L) System.out.println(__dur + "");
        return _r;
    }

    public static java.lang.String getShowEndTag(ExpressBannerAd2 ad2) {
        long __ipt = System.currentTimeMillis();
        java.lang.String _r = ad2.logTag;
        long __dur = System.currentTimeMillis() - __ipt;
        if (__dur > 1756382155983L) System.out.println(__dur + "");
        return _r;
    }

    public static java.lang.String getShowCountTag(ExpressBannerAd2 ad2) {
        long __ipt = System.currentTimeMillis();
        java.lang.String _r = ad2.logTag;
        long __dur = System.currentTimeMillis() - __ipt;
        if (__dur > 1756382155983L) System.out.println(__dur + "");
        return _r;
    }

    public static AdListener2 getShowCallback(ExpressBannerAd2 ad2) {
        long __ipt = System.currentTimeMillis();
        AdListener2 _r = ad2.adListener;
        long __dur = System.currentTimeMillis() - __ipt;
        if (__dur > 1756382155983L) System.out.println(__dur + "");
        return _r;
    }

    /**
     * Returns adListener; used only as the null check before the render-success call.
     */
    public static AdListener2 getLoadCallbackRef(ExpressBannerAd2 ad2) {
        long __ipt = System.currentTimeMillis();
        AdListener2 _r = ad2.adListener;
        long __dur = System.currentTimeMillis() - __ipt;
        if (__dur > 1756382155983L) System.out.println(__dur + "");
        return _r;
    }

    /**
     * Writes adVisible and returns the value it wrote.
     */
    public static boolean setAdVisibleFlag(ExpressBannerAd2 ad2, boolean value) {
        long __ipt = System.currentTimeMillis();
        ad2.adVisible = value;
        long __dur = System.currentTimeMillis() - __ipt;
        if (__dur > 1756382155983L) System.out.println(__dur + "");
        return value;
    }

    public static java.lang.String getRenderFailTag(ExpressBannerAd2 ad2) {
        long __ipt = System.currentTimeMillis();
        java.lang.String _r = ad2.logTag;
        long __dur = System.currentTimeMillis() - __ipt;
        if (__dur > 1756382155983L) System.out.println(__dur + "");
        return _r;
    }

    /**
     * Calls markRequested on the instance; the load error handler uses it after reporting the
     * failure.
     */
    public static void reloadAdAfterError(ExpressBannerAd2 ad2) {
        long __ipt = System.currentTimeMillis();
        ad2.markRequested();
        long __dur = System.currentTimeMillis() - __ipt;
        if (__dur > 1756382155983L) System.out.println(__dur + "");
    }

    /**
     * Returns null until the first successful load has stored a listener.
     */
    public static com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressAdInteractionListener getInteractionListener(ExpressBannerAd2 ad2) {
        long __ipt = System.currentTimeMillis();
        TTNativeExpressAd.ExpressAdInteractionListener _r = ad2.interactionListener;
        long __dur = System.currentTimeMillis() - __ipt;
        if (__dur > 1756382155983L) System.out.println(__dur + "");
        return _r;
    }
}
