package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import adstandin.PlaceholderAd;

import java.util.LinkedHashMap;

/* Stand-in for the Baidu ad SDK (com.baidu.mobads, not served): members its callers use only. It loads nothing from outside: every load fills with the shared placeholder ad (adstandin.PlaceholderAd). */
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

    private final Context context;
    private final FullScreenVideoAdListener listener;
    private boolean loaded;
    private boolean shown;

    public FullScreenVideoAd(Context context, String adPlaceId, FullScreenVideoAdListener listener) {
        this.context = context;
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

    /** Asks for a full-screen video: the placeholder is loaded and its video downloaded, on the main thread. */
    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            if (listener != null) {
                listener.onAdLoaded();
                listener.onVideoDownloadSuccess();
            }
        });
    }

    public void setRequestParameters(RequestParameters parameters) {
    }

    public boolean isReady() {
        return loaded && !shown;
    }

    /**
     * Plays the placeholder video over the context the ad was made with: shown, a tap is a click; played out it
     * completes, closed early it is skipped; then closed with the share of the video that played.
     */
    public void show() {
        if (!isReady() || listener == null) {
            return;
        }
        shown = true;
        long start = SystemClock.uptimeMillis();
        listener.onAdShow();
        PlaceholderAd.showFullScreen(context, true, new PlaceholderAd.Events() {
            @Override
            public void clicked() {
                listener.onAdClick();
            }

            @Override
            public void completed() {
                listener.playCompletion();
            }

            @Override
            public void closed(boolean completed) {
                float playScale = completed ? 1f
                        : Math.min(1f, (SystemClock.uptimeMillis() - start) / (float) PlaceholderAd.VIDEO_MILLIS);
                if (!completed) {
                    listener.onAdSkip(playScale);
                }
                listener.onAdClose(playScale);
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
