/*
 * Loads, shows and reports a splash ad through the ad SDK, with an optional click-eye mode chosen
 * by useIcon. reportCancel builds an AdSlot and starts the load. When rendering succeeds, the ad
 * is stored in splashAd, the listener hears onAdLoaded, and show, click and close callbacks are
 * attached. showAd later puts the stored ad's view into the container. In click-eye mode it also
 * wires ClickEyeListener and the shared SplashClickEyeManager singleton, whose ready flag both the
 * close handler and ClickEyeListener read or set.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import java.lang.ref.SoftReference;

import org.json.JSONObject;

/**
 * 穿山甲开屏广告实现类
 */
public class SplashAdAdapter2 extends CsjBiddingAd {

    /**
     * Read once from the position config; it picks the hand-built AdSlot path and the click-eye
     * handling in showAd and the close callback.
     */
    private final boolean useIcon;
    /**
     * Set only in onSplashRenderSuccess, so showAd, getRawAd and buildExtraJson see null until a
     * render has succeeded.
     */
    private CSJSplashAd splashAd;
    private ClickEyeListener clickEyeListener;
    /**
     * Assigned only by showClickEye, so it stays null in click-eye mode until showAd has run with
     * a non-null splash view.
     */
    private SplashClickEyeManager clickEyeManager;

    public SplashAdAdapter2(Context context, AdRequest request, PositionConfigBean.PositionConfigItem item, AdListener2 listener, AdViewState adViewState, String tag) {
        super(context, request, item, listener, adViewState, tag);
        useIcon = item.isUseIcon();
    }

    /**
     * In click-eye mode the image size starts at 1080x1920 and is replaced when there is a
     * container: a laid-out 720x1280 container gives 720x1280, while a 0x0 one falls back to the
     * app screen size; with no container the default stays.
     */
    private AdSlot createAdSlot() {
        final AdSlot adSlot;
        if (useIcon) {
            AdSlot.Builder builder = new AdSlot.Builder()
                    .setCodeId(positionId)
                    .setImageAcceptedSize(1080, 1920);

            ViewGroup viewGroup = adViewState == null ? null : adViewState.getContainer();
            if (viewGroup != null) {
                int width = viewGroup.getWidth();
                int height = viewGroup.getHeight();
                if (width > 0 && height > 0) {
                    builder.setImageAcceptedSize(width, height);
                } else {
                    builder.setImageAcceptedSize(ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenHeight());
                }
            }
            // The bid payload is attached only when non-empty, so an empty adm loads the slot
            // without a bid.
            if (!TextUtils.isEmpty(adm)) {
                builder.withBid(adm);
            }
            applyPrimeSettings(builder);
            adSlot = builder.build();
        } else {
            adSlot = buildAdSlot();
        }
        return adSlot;
    }

    @Override
    public String getBidToken() {
        // A fresh slot is built on every call, so the token reflects the container size at that
        // moment.
        return TTAdSdk.getAdManager().getBiddingToken(createAdSlot(), true, 3);
    }

    @Override
    public void reportCancel() {
        AdSlot adSlot = createAdSlot();
        // Load success is ignored; the ad is stored and announced only once rendering succeeds.
        createTTAdNative().loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                // Load and render failures take the same path, ending the load and then reporting
                // the SDK error code and message as one string.
                finishLoad();
                notifyError(error.getCode() + StringCodec.decode("") + error.getMsg());
                Logger3.info(logTag, StringCodec.decode(""));
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                Logger3.info(logTag, StringCodec.decode(""));

                splashAd = ad;

                applyExtras(ad.getMediaExtraInfo());

                if (adListener != null) {
                    adListener.onAdLoaded();
                }

                if (ad.getInteractionType() == 4) {
                    // The download listener is attached only for interaction type 4; other ads get
                    // none.
                    ad.setDownloadListener(new AdDownloadListener(SplashAdAdapter2.this));
                }

                // The listener is installed at render time, before showAd calls showSplashView, so
                // events from the shown view reach it.
                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd ad) {
                        Logger3.info(logTag, StringCodec.decode(""));
                        if (adListener != null) {
                            adListener.onAdDismissed();
                        }
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd ad) {
                        Logger3.info(logTag, StringCodec.decode(""));
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd ad, int closetype) {
                        Logger3.info(logTag, StringCodec.decode("") + closetype);
                        // Runs on every close, before any adListener callback.
                        checkClickEyeResult();
                        // Every close type ends in onAdClosed; types 2 and 4 first report
                        // onVideoPlayError, so closetype 4 gives onVideoPlayError then onAdClosed.
                        if (closetype == 1) {
                            Logger3.info(logTag, StringCodec.decode(""));
                            // 跳过
                            if (adListener != null) {
                                adListener.onAdClosed();
                            }
                        } else if (closetype == 2 || closetype == 4) {
                            Logger3.info(logTag, StringCodec.decode(""));
                            if (adListener != null) {
                                adListener.onVideoPlayError();
                                adListener.onAdClosed();
                            }
                        } else if (closetype == 3) {
                            Logger3.info(logTag, StringCodec.decode(""));
                            if (adListener != null) {
                                adListener.onAdClosed();
                            }
                        } else {
                            if (adListener != null) {
                                adListener.onAdClosed();
                            }
                        }
                        // 点睛用法下，点睛尚未就绪时移除点睛控件
                        boolean isReady = SplashClickEyeManager.getInstance().isClickEyeReady();
                        // When the click-eye view never became ready by close time, it is cleared
                        // here; outside click-eye mode nothing is cleared.
                        if (useIcon && !isReady) {
                            SplashClickEyeManager.getInstance().clearClickEye();
                        }
                    }
                });
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                finishLoad();
                notifyError(error.getCode() + StringCodec.decode("") + error.getMsg());
                Logger3.info(logTag, StringCodec.decode(""));
            }
        }, 5000);
    }

    /**
     * Relies on adViewState being non-null, which showAd checks first; the manager receives the
     * ad, its view and the activity's decor view.
     */
    private void showClickEye(Activity activity, CSJSplashAd splashAd, View splashView) {
        if (splashAd != null && splashView != null) {
            //可点睛，设置点睛的监听器
            ViewGroup viewGroup = adViewState.getContainer();
            clickEyeListener = new ClickEyeListener(activity, splashAd, viewGroup, splashView, adViewState.isExpanded());
            splashAd.setSplashClickEyeListener(clickEyeListener);

            clickEyeManager = SplashClickEyeManager.getInstance();
            clickEyeManager.setSplashInfo(splashAd, splashView, activity.getWindow().getDecorView());
        }
    }

    /**
     * Handles the SDK's click-eye callbacks; the activity is held through a SoftReference, so the
     * listener does not keep it strongly reachable.
     */
    public static class ClickEyeListener implements CSJSplashAd.SplashClickEyeListener {

        private static final String TAG = StringCodec.decode("");
        private boolean keepOnClickEye = false;
        private SoftReference<Activity> activityRef;
        private CSJSplashAd splashAd;
        private ViewGroup container;
        private View clickEyeView;

        public ClickEyeListener(Activity activity, CSJSplashAd ad, ViewGroup container, View clickEyeView, boolean isExpanded) {
            activityRef = new SoftReference<>(activity);
            splashAd = ad;
            this.container = container;
            this.clickEyeView = clickEyeView;
            // Taken from the container state's expanded flag; when false, the ready callback still
            // marks the manager ready but never animates.
            keepOnClickEye = isExpanded;
        }

        @Override
        public void onSplashClickEyeClick() {
            Logger3.debug(TAG, StringCodec.decode(""));
        }

        @Override
        public void onSplashClickEyeClose() {
            Logger3.debug(TAG, StringCodec.decode(""));
            SplashClickEyeManager manager = SplashClickEyeManager.getInstance();
            manager.isClickEyeReady();
            // Closing the click-eye always clears the manager's stored view.
            manager.clearClickEye();
        }

        @Override
        public void onSplashClickEyeReadyToShow(CSJSplashAd splashAd) {
            Logger3.debug(TAG, StringCodec.decode(""));
            // The flag is set before any animation, so a later close in the adapter sees it as
            // ready and skips clearing.
            SplashClickEyeManager.getInstance().setClickEyeReady(true);
            showClickEyeIfNeeded(splashAd);
        }

        private void showClickEyeIfNeeded(CSJSplashAd splashAd) {
            // Stops when the activity has been reclaimed or no ad or container was given.
            if (activityRef.get() == null || this.splashAd == null || container == null) {
                return;
            }
            if (!keepOnClickEye) {
                return;
            }
            // Inside the callback, splashAd is the method parameter, not the field; at animation
            // start the SDK's click-eye view is placed in the container and the manager's copy is
            // cleared, while the end result is ignored.
            SplashClickEyeManager.getInstance().startClickEyeAnimation(clickEyeView, container,
                    new SplashClickEyeManager.AnimationCallback() {
                        @Override
                        public void onAnimationStart() {
                            splashAd.showSplashClickEyeView(container);
                            SplashClickEyeManager.getInstance().clearClickEye();
                        }

                        @Override
                        public void onAnimationEnd(int loadResult) {
                        }
                    }
            );
        }

        private void finishActivity() {
            // Finishes the activity only while the soft reference still holds it.
            if (activityRef.get() == null) {
                return;
            }
            activityRef.get().finish();
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.SPLASH;
    }

    @Override
    public Object getRawAd() {
        return splashAd;
    }

    @Override
    public Object getAdInfo() throws Throwable {
        // Delegates to buildExtraJson, which parses the stored ad; before a render success that ad
        // is null.
        return buildExtraJson();
    }

    public JSONObject buildExtraJson() throws Throwable {
        return invokeAndParse(splashAd);
    }

    @Override
    public void showAd(Activity activity) {
        // If the ad, the container state or its container is missing, the call does nothing and
        // reports nothing.
        if (splashAd != null && adViewState != null && adViewState.getContainer() != null) {
            splashAd.showSplashView(adViewState.getContainer());
            if (useIcon) {
                Logger3.warn(logTag, StringCodec.decode(""));
                // Uses the splash view the SDK returns after showSplashView has placed it.
                showClickEye(activity, splashAd, splashAd.getSplashView());
            } else {
                Logger3.info(logTag, StringCodec.decode(""));
            }
        }
    }

    private void checkClickEyeResult() {
        // The ready flag is logged only once showClickEye has set clickEyeManager. In click-eye
        // mode before that, neither branch runs. A not-ready result also shows a toast when debug
        // is enabled.
        if (useIcon && clickEyeManager != null) {
            boolean finished = clickEyeManager.isClickEyeReady();
            String msg = StringCodec.decode("") + finished;
            Logger3.warn(null, msg);
            if (SdkFacade.isDebugEnabled() && !finished) {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        } else if (!useIcon) {
            // 不是点睛用法
            Logger3.debug(null, StringCodec.decode(""));
        }
    }
}
