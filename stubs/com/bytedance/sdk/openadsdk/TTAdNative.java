package com.bytedance.sdk.openadsdk;

import android.os.Looper;

import android.os.Handler;

import java.util.List;

/* Stand-in for the Pangle (CSJ) ad SDK (com.bytedance.sdk.openadsdk, not served): members its callers use only. It loads nothing: every load ends in the "no fill" error. */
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

    /** The SDK's code for a request that no ad filled. */
    public static final int NO_FILL = 20001;
    private static final String NO_FILL_MESSAGE = "no fill";

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        post(() -> listener.onSplashLoadFail(new CSJAdError(NO_FILL, NO_FILL_MESSAGE)));
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        post(() -> listener.onError(NO_FILL, NO_FILL_MESSAGE));
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        post(() -> listener.onError(NO_FILL, NO_FILL_MESSAGE));
    }

    public void loadExpressDrawFeedAd(AdSlot slot, NativeExpressAdListener listener) {
        post(() -> listener.onError(NO_FILL, NO_FILL_MESSAGE));
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        post(() -> listener.onError(NO_FILL, NO_FILL_MESSAGE));
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        post(() -> listener.onError(NO_FILL, NO_FILL_MESSAGE));
    }

    public void loadDrawFeedAd(AdSlot slot, DrawFeedAdListener listener) {
        post(() -> listener.onError(NO_FILL, NO_FILL_MESSAGE));
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        post(() -> listener.onError(NO_FILL, NO_FILL_MESSAGE));
    }

    public void loadNativeAd(AdSlot slot, NativeAdListener listener) {
        post(() -> listener.onError(NO_FILL, NO_FILL_MESSAGE));
    }
}
