package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import adstandin.PlaceholderAd;

import java.util.LinkedHashMap;

/* Stand-in for the Baidu ad SDK (com.baidu.mobads, not served): members its callers use only. It loads nothing from outside: every load fills with the shared placeholder ad (adstandin.PlaceholderAd). */
public class RewardVideoAd {
    public interface RewardVideoAdListener {
        void onAdClick();

        void onAdClose(float playScale);

        void onAdFailed(String errorMessage);

        void onAdLoaded();

        void onAdShow();

        void onAdSkip(float playScale);

        void onRewardVerify(boolean rewardVerify);

        void onVideoDownloadFailed();

        void onVideoDownloadSuccess();

        void playCompletion();
    }

    private final Context context;
    private final RewardVideoAdListener listener;
    private boolean loaded;
    private boolean shown;

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener, boolean useSurfaceView) {
        this(context, adPlaceId, listener);
    }

    /** The app's id at Baidu, the user and the extra data the server-side reward check receives. */
    private String appSid;
    private String userId;
    private String extraInfo;

    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setDownloadAppConfirmPolicy(int policy) {
    }

    public void setRequestParameters(RequestParameters parameters) {
    }

    /** Asks for a reward video: the placeholder is loaded and its video downloaded, on the main thread. */
    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            if (listener != null) {
                listener.onAdLoaded();
                listener.onVideoDownloadSuccess();
            }
        });
    }

    public boolean isReady() {
        return loaded && !shown;
    }

    /**
     * Plays the placeholder video over the context the ad was made with: shown, a tap is a click; played out it
     * completes and the reward is verified; closed with the share of the video that played.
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
                listener.onRewardVerify(true);
            }

            @Override
            public void closed(boolean completed) {
                listener.onAdClose(completed ? 1f
                        : Math.min(1f, (SystemClock.uptimeMillis() - start) / (float) PlaceholderAd.VIDEO_MILLIS));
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
