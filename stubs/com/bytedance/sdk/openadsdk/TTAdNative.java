package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import adstandin.PlaceholderAd;

/* Stand-in for the Pangle (CSJ) ad SDK (com.bytedance.sdk.openadsdk, not served): members its callers use only. It loads nothing from outside: every load fills with the shared placeholder ad (adstandin.PlaceholderAd). */
public class TTAdNative {
    public interface CSJSplashAdListener {
        void onSplashLoadFail(CSJAdError error);

        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

    }

    public interface DrawFeedAdListener {
        void onDrawFeedAdLoad(List<TTDrawFeedAd> ads);

        void onError(int code, String message);

    }

    public interface FeedAdListener {
        void onError(int errCode, String message);

        void onFeedAdLoad(List<TTFeedAd> result);

    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);

        /** The older form of the cached notice, without the ad. */
        default void onFullScreenVideoCached() {
        }

    }

    public interface NativeAdListener {
        void onError(int code, String message);

        void onNativeAdLoad(List<TTNativeAd> ads);

    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> list);

    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd);

        void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd);

        /** The older form of the cached notice, without the ad. */
        default void onRewardVideoCached() {
        }

    }

    /** How a placeholder ad reports a tap: to a landing page (Pangle's interaction type 3). */
    private static final int INTERACTION_LANDING_PAGE = 3;
    /** Pangle's close type of a splash whose countdown ran out. */
    private static final int CLOSE_COUNTDOWN_OVER = 2;

    private final Context context;

    public TTAdNative(Context context) {
        this.context = context;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Runs the action once the view is on screen (attached to a window). */
    private static void whenShown(View view, Runnable action) {
        if (view.isAttachedToWindow()) {
            post(action);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                action.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        post(() -> {
            SplashAd ad = new SplashAd(context);
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        post(() -> listener.onNativeExpressAdLoad(expressAds(slot)));
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        post(() -> listener.onNativeExpressAdLoad(expressAds(slot)));
    }

    public void loadExpressDrawFeedAd(AdSlot slot, NativeExpressAdListener listener) {
        post(() -> listener.onNativeExpressAdLoad(expressAds(slot)));
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        post(() -> {
            FullScreenVideoAd ad = new FullScreenVideoAd();
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached(ad);
        });
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        post(() -> {
            RewardVideoAd ad = new RewardVideoAd();
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached(ad);
        });
    }

    public void loadDrawFeedAd(AdSlot slot, DrawFeedAdListener listener) {
        post(() -> listener.onDrawFeedAdLoad(feedAds(slot)));
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        post(() -> listener.onFeedAdLoad(new ArrayList<>(feedAds(slot))));
    }

    public void loadNativeAd(AdSlot slot, NativeAdListener listener) {
        post(() -> listener.onNativeAdLoad(new ArrayList<>(feedAds(slot))));
    }

    private List<TTNativeExpressAd> expressAds(AdSlot slot) {
        List<TTNativeExpressAd> ads = new ArrayList<>();
        for (int i = 0; i < Math.max(slot.getAdCount(), 1); i++) {
            ads.add(new ExpressAd(context, slot));
        }
        return ads;
    }

    private List<TTDrawFeedAd> feedAds(AdSlot slot) {
        List<TTDrawFeedAd> ads = new ArrayList<>();
        for (int i = 0; i < Math.max(slot.getAdCount(), 1); i++) {
            ads.add(new FeedAd(context));
        }
        return ads;
    }

    /** A placeholder splash: shown in the container, a click on each tap; it closes when its countdown (PlaceholderAd.VIDEO_MILLIS) runs out. */
    private static final class SplashAd implements CSJSplashAd {
        private final Context context;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private SplashAdListener listener;
        private SplashClickEyeListener clickEyeListener;
        private View splashView;

        SplashAd(Context context) {
            this.context = context;
        }

        @Override
        public Map<String, Object> getMediaExtraInfo() {
            return new HashMap<>();
        }

        @Override
        public int getInteractionType() {
            return INTERACTION_LANDING_PAGE;
        }

        @Override
        public void setSplashAdListener(SplashAdListener listener) {
            this.listener = listener;
        }

        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
        }

        @Override
        public void setSplashClickEyeListener(SplashClickEyeListener listener) {
            this.clickEyeListener = listener;
        }

        @Override
        public View getSplashView() {
            if (splashView == null) {
                splashView = PlaceholderAd.view(context, this::clicked);
            }
            return splashView;
        }

        private void clicked() {
            if (listener != null) {
                listener.onSplashAdClick(this);
            }
        }

        @Override
        public void showSplashView(ViewGroup container) {
            splashView = PlaceholderAd.showIn(container, this::clicked);
            if (listener != null) {
                listener.onSplashAdShow(this);
            }
            handler.postDelayed(() -> {
                container.removeView(splashView);
                if (listener != null) {
                    listener.onSplashAdClose(this, CLOSE_COUNTDOWN_OVER);
                }
            }, PlaceholderAd.VIDEO_MILLIS);
        }

        @Override
        public void showSplashClickEyeView(ViewGroup container) {
            PlaceholderAd.showIn(container, () -> {
                if (clickEyeListener != null) {
                    clickEyeListener.onSplashClickEyeClick();
                }
            });
        }
    }

    /** A placeholder express ad: rendered in the slot's size; shown once on screen, a click on each tap. */
    private static final class ExpressAd implements TTNativeExpressAd {
        private final AdSlot slot;
        private final TextView view;
        private ExpressAdInteractionListener listener;

        ExpressAd(Context context, AdSlot slot) {
            this.slot = slot;
            this.view = PlaceholderAd.view(context, this::clicked);
            whenShown(view, () -> {
                if (listener != null) {
                    listener.onAdShow(view, INTERACTION_LANDING_PAGE);
                }
            });
        }

        @Override
        public Map<String, Object> getMediaExtraInfo() {
            return new HashMap<>();
        }

        private void clicked() {
            if (listener != null) {
                listener.onAdClicked(view, INTERACTION_LANDING_PAGE);
            }
        }

        @Override
        public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
        }

        @Override
        public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        }

        @Override
        public void setSlideIntervalTime(int intervalMillis) {
        }

        @Override
        public void setCanInterruptVideoPlay(boolean canInterrupt) {
        }

        @Override
        public View getExpressAdView() {
            return view;
        }

        /** Renders the ad: it reports its view in the slot's size, on the main thread. */
        @Override
        public void render() {
            post(() -> {
                if (listener != null) {
                    listener.onRenderSuccess(view, slot.getExpressWidth(), slot.getExpressHeight());
                }
            });
        }

        @Override
        public void destroy() {
            listener = null;
        }
    }

    /** A placeholder feed (native, draw) ad: plain texts, no pictures, the placeholder as its view; exposed once registered, a click on each tap. */
    private static final class FeedAd implements TTDrawFeedAd {
        private final Context context;
        private View adView;

        FeedAd(Context context) {
            this.context = context;
        }

        @Override
        public Map<String, Object> getMediaExtraInfo() {
            return new HashMap<>();
        }

        @Override
        public String getTitle() {
            return "Ad";
        }

        @Override
        public String getDescription() {
            return "Placeholder ad";
        }

        @Override
        public String getButtonText() {
            return "View";
        }

        @Override
        public String getSource() {
            return "Placeholder";
        }

        @Override
        public TTImage getIcon() {
            return null;
        }

        @Override
        public List<TTImage> getImageList() {
            return Collections.emptyList();
        }

        @Override
        public int getInteractionType() {
            return INTERACTION_LANDING_PAGE;
        }

        @Override
        public View getAdView() {
            if (adView == null) {
                adView = PlaceholderAd.view(context, null);
            }
            return adView;
        }

        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
        }

        @Override
        public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                               AdInteractionListener listener) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> listener.onAdClicked(v, this));
            }
            for (View view : creativeViews) {
                view.setOnClickListener(v -> listener.onAdCreativeClick(v, this));
            }
            post(() -> listener.onAdShow(this));
        }

        @Override
        public void setCanInterruptVideoPlay(boolean canInterrupt) {
        }

        @Override
        public void setActivityForDownloadApp(Activity activity) {
        }

        @Override
        public void destroy() {
        }
    }

    /**
     * A placeholder full-screen video: shown, a bar click on each tap; played out, complete; closed early, skipped;
     * then closed.
     */
    private static final class FullScreenVideoAd implements TTFullScreenVideoAd {
        private FullScreenVideoAdInteractionListener listener;

        @Override
        public Map<String, Object> getMediaExtraInfo() {
            return new HashMap<>();
        }

        @Override
        public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
        }

        @Override
        public void showFullScreenVideoAd(Activity activity) {
            FullScreenVideoAdInteractionListener shown = listener;
            if (shown != null) {
                shown.onAdShow();
            }
            PlaceholderAd.showFullScreen(activity, true, new PlaceholderAd.Events() {
                @Override
                public void clicked() {
                    if (shown != null) {
                        shown.onAdVideoBarClick();
                    }
                }

                @Override
                public void completed() {
                    if (shown != null) {
                        shown.onVideoComplete();
                    }
                }

                @Override
                public void closed(boolean completed) {
                    if (shown != null) {
                        if (!completed) {
                            shown.onSkippedVideo();
                        }
                        shown.onAdClose();
                    }
                }
            });
        }

        @Override
        public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scene, String customScene) {
            showFullScreenVideoAd(activity);
        }
    }

    /**
     * A placeholder reward video: shown, a bar click on each tap; played out, complete and the reward (verified);
     * closed early, skipped and no reward; then closed.
     */
    private static final class RewardVideoAd implements TTRewardVideoAd {
        private RewardAdInteractionListener listener;

        @Override
        public Map<String, Object> getMediaExtraInfo() {
            return new HashMap<>();
        }

        /** The placeholder does not expire. */
        @Override
        public long getExpirationTimestamp() {
            return Long.MAX_VALUE;
        }

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
        }

        @Override
        public void showRewardVideoAd(Activity activity) {
            RewardAdInteractionListener shown = listener;
            if (shown != null) {
                shown.onAdShow();
            }
            PlaceholderAd.showFullScreen(activity, true, new PlaceholderAd.Events() {
                @Override
                public void clicked() {
                    if (shown != null) {
                        shown.onAdVideoBarClick();
                    }
                }

                @Override
                public void completed() {
                    if (shown != null) {
                        shown.onVideoComplete();
                        shown.onRewardVerify(true, 0, null, 0, null);
                        shown.onRewardArrived(true, 0, new Bundle());
                    }
                }

                @Override
                public void closed(boolean completed) {
                    if (shown != null) {
                        if (!completed) {
                            shown.onSkippedVideo();
                        }
                        shown.onAdClose();
                    }
                }
            });
        }

        @Override
        public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scene, String customScene) {
            showRewardVideoAd(activity);
        }
    }
}
