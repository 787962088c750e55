package unnamed;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * What Pangle (CSJ) tells with a reward ({@link RewardVideoController}: the reward notice's bundle): the reward's name and
 * amount, its extra information, and for a reward that was not granted the error's code and message. Written from its
 * caller.
 */
public class RewardBundleInfo {
    private final Bundle bundle;

    public RewardBundleInfo(Bundle bundle) {
        this.bundle = bundle != null ? bundle : new Bundle();
    }

    public String getRewardName() {
        return bundle.getString(TTRewardVideoAd.REWARD_EXTRA_KEY_REWARD_NAME);
    }

    public float getRewardAmount() {
        return bundle.getFloat(TTRewardVideoAd.REWARD_EXTRA_KEY_REWARD_AMOUNT);
    }

    public String getExtraInfo() {
        return bundle.getString(TTRewardVideoAd.REWARD_EXTRA_KEY_EXTRA_INFO);
    }

    public int getErrorCode() {
        return bundle.getInt(TTRewardVideoAd.REWARD_EXTRA_KEY_ERROR_CODE);
    }

    public String getErrorMessage() {
        return bundle.getString(TTRewardVideoAd.REWARD_EXTRA_KEY_ERROR_MSG);
    }
}
