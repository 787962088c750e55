package com.kwad.sdk.api;

import android.app.Activity;

import java.util.Map;

/* Stand-in for the Kuaishou ad SDK (com.kwad, not served): members its callers use only. It loads nothing from outside: every load fills with the shared placeholder ad (adstandin.PlaceholderAd). */
public interface KsRewardVideoAd {
    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onExtraRewardVerify(int rewardType);

        void onPageDismiss();

        void onRewardStepVerify(int taskType, int currentTaskStatus);

        void onRewardVerify(Map<String, Object> map);

        /** The reward is granted (the SDK's older form, without the reward's details). */
        default void onRewardVerify() {
        }

        void onVideoPlayEnd();

        void onVideoPlayError(int code, int what);

        void onVideoPlayStart();

        void onVideoSkipToEnd(long playDuration);

    }

    Map<String, Object> getMediaExtraInfo();

    boolean isAdEnable();

    int getECPM();

    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    void showRewardVideoAd(Activity activity, KsVideoPlayConfig config);
}
