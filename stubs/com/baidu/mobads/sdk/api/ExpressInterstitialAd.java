package com.baidu.mobads.sdk.api;

import android.os.Looper;

import android.os.Handler;

import java.util.LinkedHashMap;

import android.content.Context;

import android.app.Activity;

/* Stand-in for the Baidu ad SDK (com.baidu.mobads, not served): members its callers use only. It loads nothing: every load ends in the "no fill" error. */
public class ExpressInterstitialAd {

    private ExpressInterstitialListener listener;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    /** Asks for an interstitial: the load ends in "no fill" on the main thread. */
    /** The app's id at Baidu, which the request carries. */
    private String appSid;

    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onNoAd(BaiduNativeManager.NO_FILL, "no fill");
            }
        });
    }

    public void setRequestParameters(RequestParameters parameters) {
    }

    public boolean isReady() {
        return false;
    }

    public void show(Activity activity) {
    }

    public String getPECPM() {
        return null;
    }

    public String getECPMLevel() {
        return null;
    }

    public void biddingSuccess(LinkedHashMap<String, Object> winInfo, BiddingListener listener) {
    }

    public void biddingFail(LinkedHashMap<String, Object> lossInfo, BiddingListener listener) {
    }
}
