package com.sigmob.windad.rewardVideo;

/* Stand-in for the Sigmob ad SDK (com.sigmob.windad, not served): members its callers use only. It loads nothing from outside: every load fills with the shared placeholder ad (adstandin.PlaceholderAd). */
public class WindRewardInfo {
    private final boolean reward;

    public WindRewardInfo(boolean reward) {
        this.reward = reward;
    }

    /** Whether the video was watched far enough to earn its reward. */
    public boolean isReward() {
        return reward;
    }
}
