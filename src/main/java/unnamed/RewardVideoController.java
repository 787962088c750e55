/*
 * Loads, shows and reports a rewarded video ad through the TTAdNative reward video API, as a
 * bidding ad subclass. reportCancel starts the load; its success callback stores the
 * TTRewardVideoAd and builds the interaction listener, and showAd may only act after that has run.
 * The listener turns playback events into AdListener2 calls, cache updates through AdCacheManager3
 * and StatEventReporter events. The positionKey entry is put into the cache on show and removed
 * when the ad shows or the video fails. The rewarded and rewardFlag fields carry state between
 * these callbacks.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class RewardVideoController extends CsjBiddingAd {

    /**
     * Set to true in onAdShow. onVideoError reads it and only reports an error to the listener
     * while the ad has not yet shown.
     */
    private boolean rewarded = false;
    /**
     * Cache key for this instance, made from a prefix, the position type and this object's
     * hashCode, so two controllers for the same position type get different keys.
     */
    private String positionKey;
    private ArrayList<String> tags;

    /**
     * Guards onRewardVerify so that it reaches the listener at most once, even if onRewardArrived
     * fires several times or on different threads.
     */
    private final AtomicBoolean rewardFlag = new AtomicBoolean(false);
    
    /**
     * Kept as a field so showAd can attach the same listener again before playing.
     */
    private TTRewardVideoAd.RewardAdInteractionListener rewardListener;
    /**
     * Stays null until a load succeeds, and showAd does nothing while it is null.
     */
    private TTRewardVideoAd rewardAd;

    public RewardVideoController(Context context, AdRequest adRequest, PositionConfigBean.PositionConfigItem configItem, AdListener2 listener, AdViewState adInfo, String adCode) {
        super(context, adRequest, configItem, listener, adInfo, adCode);
        positionKey = StringCipher.encrypt("") + configItem.getAdPositionType() + hashCode();
        tags = new ArrayList<>();
        tags.add(StringCipher.encrypt(""));
    }

    // 通知展示失败，监听器支持时附带错误信息
    private void notifyError(int code, String message) {
        // Reads adListener once into a local, so the null check and the call below use the same
        // reference.
        AdListener2 listener = adListener;
        if (listener != null) {
            // Listeners that implement SessionCallback get both the code and the message through
            // onSessionStart. All other listeners get only the message through onAdFailed.
            if (listener instanceof SessionCallback) {
                ((SessionCallback) listener).onSessionStart(new ValueHolder2(code, message));
            } else {
                listener.onAdFailed(message);
            }
        }
    }

    @Override
    public void reportCancel() {
        // Requests the reward video for the slot from buildAdSlot. The result arrives later in one
        // of the callbacks below, not when this method returns.
        TTAdNative adNative = createTTAdNative();
        adNative.loadRewardVideoAd(buildAdSlot(), new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                Logger3.error(
                    logTag,
                    RewardVideoController.this.getClass().getSimpleName() + 
                    StringCipher.encrypt("") +
                    platformName +
                    StringCipher.encrypt("") +
                    logTag +
                    StringCipher.encrypt("") + 
                    code +
                    StringCipher.encrypt("") + 
                    message
                );
                // Ends the load phase before the failure is passed to the listener.
                finishLoad();
                // 设置错误信息
                notifyError(code + StringCipher.encrypt("") + message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                // On success the order matters. The ad is stored, media extras are applied, the
                // download listener is set and the interaction listener is built and attached, and
                // only then is onAdLoaded sent. A listener that calls showAd from onAdLoaded
                // therefore finds everything ready.
                Logger3.info(
                    logTag,
                    RewardVideoController.this.getClass().getSimpleName() +
                    StringCipher.encrypt("") +
                    platformName +
                    StringCipher.encrypt("") +
                    logTag
                );
                // 设置对象
                rewardAd = ttRewardVideoAd;
                // 应用媒体附加信息
                applyExtras(rewardAd.getMediaExtraInfo());
                // 设置下载监听器
                rewardAd.setDownloadListener(new AdDownloadListener(RewardVideoController.this));
                // 构建交互监听器
                rewardListener = new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        Logger3.info(
                            logTag,
                            StringCipher.encrypt("") +
                            platformName +
                            StringCipher.encrypt("") +
                            logTag
                        );
                        // Showing takes the positionKey entry that showAd put in the cache.
                        // Whether the removal succeeded is recorded as the item's active flag.
                        boolean checked = AdCacheManager3.getInstance().removeFromCache(positionKey);
                        itemRecord.setActive(checked);
                        // The enabled flag comes from a validity check on the item's old code.
                        boolean allowed = AdCacheManager3.getInstance().isCacheValid(StringCipher.encrypt(""), itemRecord.getOldCode());
                        itemRecord.setEnabled(allowed);
                        // 标记已展示
                        rewarded = true;
                        // 展示回调
                        if (adListener != null) {
                            // Once shown, the listener receives onAdDismissed.
                            adListener.onAdDismissed();
                        }
                        // 记录事件
                        String label = adViewState != null ? adViewState.getLabel() : "";
                        // An empty label is reported when no view state is present.
                        StatEventReporter.getInstance(SdkFacade.getApplication()).reportSimple(label);
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Logger3.info(
                            logTag,
                            StringCipher.encrypt("")
                        );
                        if (adListener != null) {
                            // The cache status is recorded on the item before onAdClicked is sent.
                            itemRecord.setVisible(AdCacheManager3.getInstance().getCacheStatus());
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        Logger3.info(
                            logTag,
                            RewardVideoController.this.getClass().getSimpleName() +
                            StringCipher.encrypt("")
                        );
                        if (adListener != null) {
                            // On close the listener gets onVideoPlayError first, then the cache
                            // status is recorded, then onAdClosed is sent.
                            adListener.onVideoPlayError();
                            itemRecord.setVisible(AdCacheManager3.getInstance().getCacheStatus());
                            adListener.onAdClosed();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        Logger3.info(
                            logTag,
                            RewardVideoController.this.getClass().getSimpleName() +
                            StringCipher.encrypt("")
                        );
                        if (adListener != null) {
                            adListener.onAdComplete();
                        }
                        // 上报类型 视频播放结束
                        StatEventReporter.getInstance(SdkFacade.getApplication()).reportEmpty();
                    }

                    @Override
                    public void onVideoError() {
                        // A playback error frees the cache entry even though onAdShow may never
                        // have run.
                        AdCacheManager3.getInstance().removeFromCache(positionKey);
                        Logger3.info(
                            logTag,
                            RewardVideoController.this.getClass().getSimpleName() +
                            StringCipher.encrypt("") +
                            platformName +
                            StringCipher.encrypt("") +
                            logTag
                        );
                        // actionType becomes 1 only when the loaded ad is past its expiry. For
                        // example, an expiry of 1000 with a current time of 1500 gives 1, while a
                        // current time of 900 leaves it at 0.
                        int actionType = 0;
                        if (rewardAd != null && System.currentTimeMillis() > rewardAd.getExpirationTimestamp()) {
                            actionType = 1;
                        }
                        // 上报类型 视频播放结束
                        StatEventReporter.getInstance(SdkFacade.getApplication()).reportEmpty();
                        // The failure text gets an extra suffix only when actionType is not 0,
                        // that is, when the ad has expired.
                        failMessage = (StringCipher.encrypt("") + (actionType != 0 ? StringCipher.encrypt("") : ""));
                        // 如果广告尚未展示，那么触发错误回调
                        if (!rewarded) {
                            // Errors after the ad has shown are only logged and reported. Before
                            // it shows, the listener is told with code -500.
                            notifyError(-500, StringCipher.encrypt(""));
                        }
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        // Only logs the verification result. Reward delivery is handled in
                        // onRewardArrived.
                        Logger3.debug(
                            logTag,
                            StringCipher.encrypt("") + rewardVerify
                        );
                    }

                    @Override
                    public void onRewardArrived(boolean verified, int type, Bundle bundle) {
                        // Reads the reward name, amount, extra info and error fields out of the
                        // bundle.
                        RewardBundleInfo info = new RewardBundleInfo(bundle);
                        Logger3.info(
                            logTag,
                            StringCipher.encrypt("") +
                            verified +
                            StringCipher.encrypt("") +
                            type +
                            StringCipher.encrypt("") +
                            info.getRewardName() +
                            StringCipher.encrypt("") +
                            info.getRewardAmount() +
                            StringCipher.encrypt("") +
                            info.getExtraInfo()
                        );
                        // An unverified reward is passed to the listener's onSessionStop with the
                        // error code and message from the bundle.
                        if (!verified) {
                            Logger3.warn(
                                logTag,
                                StringCipher.encrypt("") +
                                info.getErrorCode() +
                                StringCipher.encrypt("") +
                                info.getErrorMessage()
                            );
                            if (adListener != null) {
                                ((SessionCallback) adListener).onSessionStop(new ValueHolder2(info.getErrorCode(), info.getErrorMessage()));
                            }
                        } else if (type == 0) {
                            Logger3.debug(
                                logTag,
                                StringCipher.encrypt("") +
                                info.getRewardName() +
                                StringCipher.encrypt("") +
                                info.getRewardAmount()
                            );
                            if (adListener != null) {
                                // Both type 0 and other types deliver the reward through the same
                                // guarded call. Only the logging differs.
                                if (rewardFlag.compareAndSet(false, true)) {
                                    adListener.onRewardVerify();
                                }
                            }
                        } else {
                            if (adListener != null) {
                                if (rewardFlag.compareAndSet(false, true)) {
                                    adListener.onRewardVerify();
                                }
                            }
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        if (adListener != null) {
                            adListener.onSkippedVideo();
                        }
                    }
                };
                // Attaches the listener now, so events that arrive before showAd is called are
                // still handled.
                rewardAd.setRewardAdInteractionListener(rewardListener);
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            // Both cache-ready callbacks are left empty, so readiness is signalled only by
            // onRewardVideoAdLoad.
            @Override
            public void onRewardVideoCached() {}

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {}
        });
    }

    @Override
    public void showAd(Activity activity) {
        // Does nothing if the load has not succeeded or no activity is given.
        if (rewardAd != null && activity != null) {
            rewardAd.setRewardAdInteractionListener(rewardListener);
            // Adds the cache entry before playback starts, so that onAdShow or onVideoError can
            // remove it.
            AdCacheManager3.getInstance().putCache(positionKey, tags);
            rewardAd.showRewardVideoAd(activity);
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        // The ad info is the JSON that invokeAndParse extracts from the loaded ad.
        return getRewardJson();
    }

    @Override
    public boolean isReady() {
        // Always reports ready, whether or not a load has finished.
        return true;
    }

    public JSONObject getRewardJson() throws Throwable {
        return invokeAndParse(rewardAd);
    }

    @Override
    public String getBidToken() {
        // The bidding token is built from the same slot that the load uses.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 7);
    }

}
