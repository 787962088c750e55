package com.bytedance.sdk.openadsdk;

import java.util.Map;

import android.view.ViewGroup;

import android.view.View;

/* Stand-in for the Pangle (CSJ) ad SDK (com.bytedance.sdk.openadsdk, not served): members its callers use only. It loads nothing from outside: every load fills with the shared placeholder ad (adstandin.PlaceholderAd). */
public interface CSJSplashAd {
    public interface SplashAdListener {
        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closetype);

        void onSplashAdShow(CSJSplashAd ad);

    }

    /** Told when the small "click eye" view of a splash is tapped or closed. */
    interface SplashClickEyeListener {
        void onSplashClickEyeClick();

        void onSplashClickEyeClose();

        void onSplashClickEyeReadyToShow(CSJSplashAd splashAd);
    }

    Map<String, Object> getMediaExtraInfo();

    int getInteractionType();

    void setSplashAdListener(SplashAdListener listener);

    void setDownloadListener(TTAppDownloadListener listener);

    void setSplashClickEyeListener(SplashClickEyeListener listener);

    View getSplashView();

    void showSplashView(ViewGroup container);

    void showSplashClickEyeView(ViewGroup container);
}
