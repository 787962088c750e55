package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;


import java.util.List;

/* Stand-in for the Kuaishou ad SDK (com.kwad, not served): members its callers use only. It loads nothing: every load ends in the "no fill" error. */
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
        void onError(int i, String str);

        void onInterstitialAdLoad(List<KsInterstitialAd> list);

        void onRequestResult(int i);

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

        void onRequestResult(int num);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);

    }

    /** The SDK's code for a request that no ad filled. */
    public static final int NO_FILL = 40003;
    private static final String NO_FILL_MESSAGE = "no fill";

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        post(() -> listener.onError(NO_FILL, NO_FILL_MESSAGE));
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        post(() -> listener.onError(NO_FILL, NO_FILL_MESSAGE));
    }

    public void loadDrawAd(KsScene scene, DrawAdListener listener) {
        post(() -> listener.onError(NO_FILL, NO_FILL_MESSAGE));
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        post(() -> listener.onError(NO_FILL, NO_FILL_MESSAGE));
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        post(() -> listener.onError(NO_FILL, NO_FILL_MESSAGE));
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        post(() -> listener.onError(NO_FILL, NO_FILL_MESSAGE));
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        post(() -> listener.onError(NO_FILL, NO_FILL_MESSAGE));
    }

    /** The token for the SDK's server bidding: none, as no SDK runs. */
    public String getBidRequestToken(KsScene scene) {
        return null;
    }
}
