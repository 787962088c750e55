package com.baidu.mobads.sdk.api;

import android.os.Looper;

import android.os.Handler;

import java.util.LinkedHashMap;

import android.content.Context;

/* Stand-in for the Baidu ad SDK (com.baidu.mobads, not served): members its callers use only. It loads nothing: every load ends in the "no fill" error. */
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

    private final RewardVideoAdListener listener;

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener) {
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

    /** Asks for a reward video: the load ends in "no fill" on the main thread. */
    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailed("no fill");
            }
        });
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
