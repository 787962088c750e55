package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import adstandin.PlaceholderAd;

import java.util.LinkedHashMap;

/* Stand-in for the Baidu ad SDK (com.baidu.mobads, not served): members its callers use only. It loads nothing from outside: every load fills with the shared placeholder ad (adstandin.PlaceholderAd). */
public class SplashAd {
    private final SplashInteractionListener listener;
    private boolean loaded;

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters, SplashInteractionListener listener) {
        this.listener = listener;
    }

    /** Asks for a splash: the placeholder is loaded and cached on the main thread. */
    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            if (listener != null) {
                listener.onADLoaded();
                listener.onAdCacheSuccess();
            }
        });
    }

    /** The app's id at Baidu, which the request carries. */
    private String appSid;

    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }

    /** Shows the loaded placeholder in the container: presented and exposed, a tap is a click, dismissed after the placeholder video's time. */
    public void show(ViewGroup container) {
        if (!loaded || listener == null) {
            return;
        }
        PlaceholderAd.showIn(container, listener::onAdClick);
        listener.onAdPresent();
        listener.onAdExposed();
        new Handler(Looper.getMainLooper()).postDelayed(listener::onAdDismissed, PlaceholderAd.VIDEO_MILLIS);
    }

    public void destroy() {
    }

    public String getPECPM() {
        return null;
    }

    public String getECPMLevel() {
        return BaiduNativeManager.PLACEHOLDER_ECPM;
    }

    public void biddingSuccess(LinkedHashMap<String, Object> winInfo, BiddingListener listener) {
    }

    public void biddingFail(LinkedHashMap<String, Object> lossInfo, BiddingListener listener) {
    }
}
