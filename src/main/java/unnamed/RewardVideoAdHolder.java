/*
 * Loads one rewarded video ad through KsAdSDK's load manager and plays it in an Activity,
 * translating the SDK's load and playback callbacks into calls on the inherited adListener.
 * reportCancel starts a load by deferring loadRewardVideoAd2. A successful load stores the first
 * returned ad in rewardVideoAd, which showAd and getAdInfo then use. While the ad shows, an entry
 * keyed by adKey is held in AdCacheManager3, and several callbacks copy cache state into
 * itemRecord.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ReflectUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.KsExtraRewardType;
import com.kwad.sdk.core.response.model.AdInfo;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 *     desc   : 激励视频广告控制的封装工具类
 * </pre>
 */
public class RewardVideoAdHolder extends KuaishouBiddingAd {

    /**
     * Set only on a successful load and null until then, in which case showAd does nothing.
     */
    private KsRewardVideoAd rewardVideoAd;

    /**
     * Built from a cipher-produced prefix, the position's ad type and hashCode(), so holders of
     * the same position type get separate keys as long as their hash codes differ.
     */
    private String adKey;

    /**
     * Value stored under adKey when the ad is shown; it holds the single entry added in the
     * constructor.
     */
    private ArrayList<String> tagList;

    public RewardVideoAdHolder(final Context pContext, final AdRequest adRequest, final PositionConfigBean.PositionConfigItem positionConfigItem, final AdListener2 adListener2, final AdViewState adViewState, final String logTag) {
        super(pContext, adRequest, positionConfigItem, adListener2, adViewState, logTag);
        adKey = StringCipher.encrypt("") + positionConfigItem.getAdPositionType() + hashCode();
        tagList = new ArrayList<>();
        tagList.add(StringCipher.encrypt(""));
    }

    /**
     * Requests reward video ads for the scene from buildScene(). The result arrives asynchronously
     * in the listener below, which either keeps an ad and reports onAdLoaded or ends the load with
     * an error.
     */
    private void loadRewardVideoAd2() {
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        loadManager.loadRewardVideoAd(buildScene().build(), new KsLoadManager.RewardVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                Logger3.error(logTag, StringCipher.encrypt("") + code + StringCipher.encrypt("") + message);
                // Load state is closed through finishLoad before the error is passed on, the same
                // order used in the empty-result branch.
                finishLoad();
                notifyError(code + StringCipher.encrypt("") + message);
            }

            @Override
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> rewardVideoAds) {
                Logger3.error(logTag, StringCipher.encrypt(""));
                // A null list, an empty list or a null first element all count as a failed load;
                // only the first ad is kept and any others are ignored.
                if (null != rewardVideoAds && rewardVideoAds.size() > 0 && null != rewardVideoAds.get(0)) {
                    rewardVideoAd = rewardVideoAds.get(0);
                    // Extra media info is handed to the base class before listeners hear that the
                    // load succeeded.
                    setExtraData(rewardVideoAd.getMediaExtraInfo());
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                } else {
                    finishLoad();
                    notifyError(StringCipher.encrypt(""));
                }
            }

            @Override
            public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {

            }
        });
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        // Showing needs a loaded ad that the SDK still reports as enabled and a non-null Activity;
        // otherwise the call returns without showing or notifying anything.
        if (rewardVideoAd != null && rewardVideoAd.isAdEnable() && activity != null) {
            rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onPageDismiss() {
                    Logger3.info(logTag, StringCipher.encrypt(""));
                    if (adListener != null) {
                        itemRecord.setVisible(AdCacheManager3.getInstance().getCacheStatus());
                        adListener.onVideoPlayError();
                        adListener.onAdClosed();
                    }
                }

                @Override
                public void onVideoPlayStart() {
                    Logger3.info(logTag, StringCipher.encrypt(""));
                    // The holder's cache entry is dropped once playback starts, and whether an
                    // entry was actually removed becomes the item's active flag.
                    boolean cached = AdCacheManager3.getInstance().removeFromCache(adKey);
                    itemRecord.setActive(cached);
                    // The enabled flag comes from a validity check on a fixed cipher key and the
                    // item's getLanguage2 value.
                    boolean matched = AdCacheManager3.getInstance().isCacheValid(StringCipher.encrypt(""), itemRecord.getLanguage2());
                    itemRecord.setEnabled(matched);
                    if (adListener != null) {
                        adListener.onAdDismissed();
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    Logger3.info(logTag, StringCipher.encrypt(""));
                    if (adListener != null) {
                        adListener.onAdComplete();
                    }
                }

                @Override
                public void onVideoPlayError(int code, int what) {
                    // The cache entry is removed on a play error too, so a failed playback does
                    // not leave adKey in the cache.
                    AdCacheManager3.getInstance().removeFromCache(adKey);
                    Logger3.info(logTag, StringCipher.encrypt("") + code + StringCipher.encrypt("") + what);
                    failMessage = (code + StringCipher.encrypt("") + what);
                    notifyPlayError(code, StringCipher.encrypt("") + what);
                }

                @Override
                public void onVideoSkipToEnd(long playDuration) {
                    Logger3.info(logTag, StringCipher.encrypt(""));
                    if (adListener != null) {
                        adListener.onSkippedVideo();
                    }
                }

                @Override
                public void onRewardVerify() {
                    Logger3.info(logTag, StringCipher.encrypt(""));
                    if (adListener != null) {
                        adListener.onRewardVerify();
                    }
                }

                @Override
                public void onRewardStepVerify(int taskType, int currentTaskStatus) {

                }

                @Override
                public void onRewardVerify(Map<String, Object> map) {
                    // Two map entries, read by cipher-produced keys, are used only for logging;
                    // nothing here reaches adListener.
                    String logInfo = StringCipher.encrypt("") + map.get(StringCipher.encrypt("")) + StringCipher.encrypt("") + map.get(StringCipher.encrypt("")) + StringCipher.encrypt("");
                    Logger3.info(logTag, StringCipher.encrypt("") + logInfo);
                }

                @Override
                public void onExtraRewardVerify(@KsExtraRewardType int rewardType) {
                    Logger3.info(logTag, StringCipher.encrypt("") + rewardType);
                    // Only reward type 1 is forwarded, and only to a SessionCallback listener; any
                    // other type is logged as a warning.
                    if (rewardType == 1) {
                        if (adListener != null && adListener instanceof SessionCallback) {
                            ((SessionCallback) adListener).onSessionError(new AdError2());
                        }
                    } else {
                        Logger3.warn(logTag, StringCipher.encrypt("") + rewardType + StringCipher.encrypt(""));
                    }
                }

                @Override
                public void onAdClicked() {
                    Logger3.info(logTag, StringCipher.encrypt(""));
                    if (adListener != null) {
                        itemRecord.setVisible(AdCacheManager3.getInstance().getCacheStatus());
                        adListener.onAdClicked();
                    }
                }
            });
            Logger3.debug(logTag, StringCipher.encrypt("") + fallbackPriceCents);
            KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder().showLandscape(false).build();
            // Mute mode 0 leaves the SDK's sound setting untouched, 1 turns sound off and any
            // other value turns it on.
            if (getVideoMuteMode() != 0) {
                videoPlayConfig.setVideoSoundEnable(getVideoMuteMode() != 1);
            }
            // The entry is put just before showing, so the play-start and play-error callbacks
            // find it under adKey.
            AdCacheManager3.getInstance().putCache(adKey, tagList);
            rewardVideoAd.showRewardVideoAd(activity, videoPlayConfig);
        }
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public Object getAdInfo() throws Throwable {
        // Reads a field named by a cipher-produced string from the loaded ad by reflection; any
        // failure propagates as the declared Throwable.
        AdInfo advertisingInfo = ReflectUtils.reflect(rewardVideoAd)
                .field(StringCipher.encrypt(""))
                .get();
        return advertisingInfo;
    }

    @Override
    public void reportCancel() {
        // Starts a load by handing loadRewardVideoAd2 to runWhenSdkReady instead of calling it
        // directly.
        runWhenSdkReady(this::loadRewardVideoAd2);
    }

    /**
     * A SessionCallback listener gets the code and message wrapped in a ValueHolder2 through
     * onSessionStart. Any other listener gets only the message through onAdFailed, and a null
     * listener gets nothing.
     */
    public void notifyPlayError(int code, String message) {
        if (adListener != null) {
            if (adListener instanceof SessionCallback) {
                ValueHolder2 valueHolder2 = new ValueHolder2(code, message);
                ((SessionCallback) adListener).onSessionStart(valueHolder2);
            } else {
                adListener.onAdFailed(message);
            }
        }
    }
}
