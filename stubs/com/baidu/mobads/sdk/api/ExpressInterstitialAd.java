package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adstandin.PlaceholderAd;

import java.util.LinkedHashMap;

/* Stand-in for the Baidu ad SDK (com.baidu.mobads, not served): members its callers use only. It loads nothing from outside: every load fills with the shared placeholder ad (adstandin.PlaceholderAd). */
public class ExpressInterstitialAd {
    private final Context context;
    private ExpressInterstitialListener listener;
    private boolean loaded;
    private boolean shown;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
        this.context = context;
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    /** The app's id at Baidu, which the request carries. */
    private String appSid;

    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }

    /** Asks for an interstitial: the placeholder is loaded and cached on the main thread. */
    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            if (listener != null) {
                listener.onADLoaded();
                listener.onAdCacheSuccess();
            }
        });
    }

    public void setRequestParameters(RequestParameters parameters) {
    }

    public boolean isReady() {
        return loaded && !shown;
    }

    /** Shows the placeholder picture over the activity: exposed, a tap is a click, closed by its Close button. */
    public void show(Activity activity) {
        if (!isReady() || listener == null) {
            return;
        }
        shown = true;
        listener.onADExposed();
        PlaceholderAd.showFullScreen(activity != null ? activity : context, false, new PlaceholderAd.Events() {
            @Override
            public void clicked() {
                listener.onAdClick();
            }

            @Override
            public void closed(boolean completed) {
                listener.onAdClose();
            }
        });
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
