package com.baidu.mobads.sdk.api;

import android.os.Looper;

import android.os.Handler;

import java.util.LinkedHashMap;

import android.content.Context;

/* Stand-in for the Baidu ad SDK (com.baidu.mobads, not served): members its callers use only. It loads nothing: every load ends in the "no fill" error. */
public class FullScreenVideoAd {
    public interface FullScreenVideoAdListener {
        void onAdClick();

        void onAdClose(float playScale);

        void onAdFailed(String reason);

        void onAdLoaded();

        void onAdShow();

        void onAdSkip(float percentage);

        void onVideoDownloadFailed();

        void onVideoDownloadSuccess();

        void playCompletion();

    }

    private final FullScreenVideoAdListener listener;

    public FullScreenVideoAd(Context context, String adPlaceId, FullScreenVideoAdListener listener) {
        this.listener = listener;
    }

    public FullScreenVideoAd(Context context, String adPlaceId, FullScreenVideoAdListener listener, boolean useSurfaceView) {
        this(context, adPlaceId, listener);
    }

    /** The app's id at Baidu, which the request carries. */
    private String appSid;

    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }

    /** Asks for a full-screen video: the load ends in "no fill" on the main thread. */
    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailed("no fill");
            }
        });
    }

    public void setRequestParameters(RequestParameters parameters) {
    }

    public boolean isReady() {
        return false;
    }

    public void show() {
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
