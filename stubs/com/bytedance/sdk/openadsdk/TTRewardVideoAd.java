package com.bytedance.sdk.openadsdk;

import java.util.Map;

import android.app.Activity;

import android.os.Bundle;

/* Stand-in for the Pangle (CSJ) ad SDK (com.bytedance.sdk.openadsdk, not served): members its callers use only. It loads nothing: every load ends in the "no fill" error. */
public interface TTRewardVideoAd {
    public interface RewardAdInteractionListener {
        void onAdClose();

        void onAdShow();

        void onAdVideoBarClick();

        void onRewardArrived(boolean verified, int type, Bundle bundle);

        void onRewardVerify(boolean b, int i, String s, int i1, String s1);

        void onSkippedVideo();

        void onVideoComplete();

        void onVideoError();

    }

    Map<String, Object> getMediaExtraInfo();

    long getExpirationTimestamp();

    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    void showRewardVideoAd(Activity activity);

    void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scene, String customScene);
}
