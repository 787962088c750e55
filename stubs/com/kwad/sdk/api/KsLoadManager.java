package com.kwad.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import adstandin.PlaceholderAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/* Stand-in for the Kuaishou ad SDK (com.kwad, not served): members its callers use only. It loads nothing from outside: every load fills with the shared placeholder ad (adstandin.PlaceholderAd). */
public class KsLoadManager {
    public interface DrawAdListener {
        void onDrawAdLoad(List<KsDrawAd> list);

        void onError(int code, String msg);

    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> list);

    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> list);

        void onFullScreenVideoResult(List<KsFullScreenVideoAd> list);

    }

    public interface InterstitialAdListener {
        void onError(int code, String message);

        void onInterstitialAdLoad(List<KsInterstitialAd> list);

        void onRequestResult(int adNumber);

    }

    public interface NativeAdListener {
        void onError(int code, String msg);

        void onNativeAdLoad(List<KsNativeAd> adList);

    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> rewardVideoAds);

        void onRewardVideoResult(List<KsRewardVideoAd> list);

    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);

    }

    /** The price, in cents, of every placeholder ad (the callers pass none). */
    private static final int PLACEHOLDER_ECPM = 1000;

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static <T> List<T> listOf(T ad) {
        List<T> ads = new ArrayList<>();
        ads.add(ad);
        return ads;
    }

    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        post(() -> listener.onNativeAdLoad(listOf(new PlaceholderNativeAd())));
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        post(() -> listener.onFeedAdLoad(listOf(new PlaceholderFeedAd())));
    }

    public void loadDrawAd(KsScene scene, DrawAdListener listener) {
        post(() -> listener.onDrawAdLoad(listOf(new PlaceholderDrawAd())));
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        post(() -> {
            List<KsFullScreenVideoAd> ads = listOf(new PlaceholderFullScreenVideoAd());
            listener.onFullScreenVideoResult(ads);
            listener.onFullScreenVideoAdLoad(ads);
        });
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        post(() -> {
            listener.onRequestResult(1);
            listener.onInterstitialAdLoad(listOf(new PlaceholderInterstitialAd()));
        });
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        post(() -> {
            List<KsRewardVideoAd> ads = listOf(new PlaceholderRewardVideoAd());
            listener.onRewardVideoResult(ads);
            listener.onRewardVideoAdLoad(ads);
        });
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        post(() -> {
            listener.onRequestResult(1);
            listener.onSplashScreenAdLoad(new PlaceholderSplashScreenAd());
        });
    }

    /** The token for the SDK's server bidding: none, as no SDK runs. */
    public String getBidRequestToken(KsScene scene) {
        return null;
    }

    /** Calls onShown once, the first time the view is on screen. */
    private static View whenShown(View view, Runnable onShown) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                onShown.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }

    /** A placeholder native ad: the title "Ad"; registered, it is shown and a tap on its click views is a click. */
    private static final class PlaceholderNativeAd implements KsNativeAd {
        @Override
        public Map<String, Object> getMediaExtraInfo() {
            return new HashMap<>();
        }

        @Override
        public String getActionDescription() {
            return "";
        }

        @Override
        public String getAdDescription() {
            return "Ad";
        }

        @Override
        public String getAdSource() {
            return "";
        }

        @Override
        public String getAppIconUrl() {
            return "";
        }

        @Override
        public String getAppName() {
            return "";
        }

        @Override
        public List<KsImage> getImageList() {
            return Collections.emptyList();
        }

        @Override
        public int getInteractionType() {
            return 0;
        }

        @Override
        public View getVideoView(Context context, KsVideoPlayConfig config) {
            return PlaceholderAd.view(context, null);
        }

        @Override
        public void registerViewForInteraction(ViewGroup container, List<View> clickViews, AdInteractionListener listener) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> listener.onAdClicked(v, this));
            }
            post(() -> listener.onAdShow(this));
        }
    }

    /** A placeholder feed (template) ad: its view is the placeholder, shown once on screen, a tap is a click. */
    private static final class PlaceholderFeedAd implements KsFeedAd {
        private AdInteractionListener listener;
        private View view;

        @Override
        public Map<String, Object> getMediaExtraInfo() {
            return new HashMap<>();
        }

        @Override
        public void setVideoSoundEnable(boolean enable) {
        }

        @Override
        public void setAdInteractionListener(AdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public View getFeedView(Context context) {
            if (view == null) {
                view = whenShown(PlaceholderAd.view(context, () -> {
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }), () -> {
                    if (listener != null) {
                        listener.onAdShow();
                    }
                });
            }
            return view;
        }
    }

    /** A placeholder draw (full-screen feed) video: on screen it is shown and plays, and it ends after the placeholder video's time. */
    private static final class PlaceholderDrawAd implements KsDrawAd {
        private AdInteractionListener listener;
        private View view;

        @Override
        public Map<String, Object> getMediaExtraInfo() {
            return new HashMap<>();
        }

        @Override
        public void setAdInteractionListener(AdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public View getDrawView(Context context) {
            if (view == null) {
                view = whenShown(PlaceholderAd.view(context, () -> {
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }), () -> {
                    if (listener != null) {
                        listener.onAdShow();
                        listener.onVideoPlayStart();
                        new Handler(Looper.getMainLooper()).postDelayed(listener::onVideoPlayEnd, PlaceholderAd.VIDEO_MILLIS);
                    }
                });
            }
            return view;
        }
    }

    /** A placeholder full-screen video: played out it ends, closed early it is skipped; then its page is dismissed. */
    private static final class PlaceholderFullScreenVideoAd implements KsFullScreenVideoAd {
        private FullScreenVideoAdInteractionListener listener;
        private boolean shown;

        @Override
        public Map<String, Object> getMediaExtraInfo() {
            return new HashMap<>();
        }

        @Override
        public int getECPM() {
            return PLACEHOLDER_ECPM;
        }

        @Override
        public boolean isAdEnable() {
            return !shown;
        }

        @Override
        public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
            if (shown || listener == null) {
                return;
            }
            shown = true;
            listener.onVideoPlayStart();
            PlaceholderAd.showFullScreen(activity, true, new PlaceholderAd.Events() {
                @Override
                public void clicked() {
                    listener.onAdClicked();
                }

                @Override
                public void completed() {
                    listener.onVideoPlayEnd();
                }

                @Override
                public void closed(boolean completed) {
                    if (!completed) {
                        listener.onSkippedVideo();
                    }
                    listener.onPageDismiss();
                }
            });
        }
    }

    /** A placeholder interstitial video: shown, played, clicked on a tap, ended when played out, then closed. */
    private static final class PlaceholderInterstitialAd implements KsInterstitialAd {
        private AdInteractionListener listener;
        private boolean shown;

        @Override
        public Map<String, Object> getMediaExtraInfo() {
            return new HashMap<>();
        }

        @Override
        public void setAdInteractionListener(AdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
            if (shown || listener == null) {
                return;
            }
            shown = true;
            listener.onAdShow();
            listener.onVideoPlayStart();
            PlaceholderAd.showFullScreen(activity, true, new PlaceholderAd.Events() {
                @Override
                public void clicked() {
                    listener.onAdClicked();
                }

                @Override
                public void completed() {
                    listener.onVideoPlayEnd();
                }

                @Override
                public void closed(boolean completed) {
                    listener.onAdClosed();
                    listener.onPageDismiss();
                }
            });
        }
    }

    /** A placeholder reward video: played out it ends and the reward is verified; closed early only its page is dismissed. */
    private static final class PlaceholderRewardVideoAd implements KsRewardVideoAd {
        private RewardAdInteractionListener listener;
        private boolean shown;

        @Override
        public Map<String, Object> getMediaExtraInfo() {
            return new HashMap<>();
        }

        @Override
        public boolean isAdEnable() {
            return !shown;
        }

        @Override
        public int getECPM() {
            return PLACEHOLDER_ECPM;
        }

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
            if (shown || listener == null) {
                return;
            }
            shown = true;
            listener.onVideoPlayStart();
            PlaceholderAd.showFullScreen(activity, true, new PlaceholderAd.Events() {
                @Override
                public void clicked() {
                    listener.onAdClicked();
                }

                @Override
                public void completed() {
                    listener.onVideoPlayEnd();
                    listener.onRewardVerify(new HashMap<>());
                    listener.onRewardVerify();
                }

                @Override
                public void closed(boolean completed) {
                    listener.onPageDismiss();
                }
            });
        }
    }

    /** A placeholder splash: its view is the placeholder; on screen its show starts, a tap is a click, and it ends after the placeholder video's time. */
    private static final class PlaceholderSplashScreenAd implements KsSplashScreenAd {
        @Override
        public Map<String, Object> getMediaExtraInfo() {
            return new HashMap<>();
        }

        @Override
        public View getView(Context context, SplashScreenAdInteractionListener listener) {
            return whenShown(PlaceholderAd.view(context, listener::onAdClicked), () -> {
                listener.onAdShowStart();
                new Handler(Looper.getMainLooper()).postDelayed(listener::onAdShowEnd, PlaceholderAd.VIDEO_MILLIS);
            });
        }
    }
}
