/*
 * Loads and shows a rewarded video as one bidding ad source, using the ad SDK's RewardVideoAd.
 * loadAd builds the ad with a listener, configures it and starts the load. The listener passes SDK
 * callbacks on to adListener and to the base loader's price, error and finish handling. showAd,
 * getBiddingAd and getRawBiddingObject all read the rewardVideoAd field, which is null until
 * loadAd has run.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

/*
 * 百度激励视频
 */
public class RewardVideoAdSource extends BiddingAdLoader {

    /**
     * Set by loadAd and replaced on each call; the listener reads it back when the download
     * succeeds.
     */
    private RewardVideoAd rewardVideoAd;

    public RewardVideoAdSource(Context context, AdRequest adRequest, PositionConfigBean.PositionConfigItem sourceConfig,
                               AdListener2 listener, AdViewState adViewState, String posId) {
        super(context, adRequest, sourceConfig, listener, adViewState, posId);
    }

    @Override
    public void loadAd() {
        // Each forwarding callback checks adListener for null first, so loading still works when
        // no listener is attached.
        rewardVideoAd = new RewardVideoAd(context, this.positionId, new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onAdShow() {
                Logger3.info(logTag,StringCipher.encrypt(""));
                if (adListener != null) {
                    adListener.onAdDismissed();
                }
            }

            @Override
            public void onAdClick() {
                Logger3.info(logTag,StringCipher.encrypt(""));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onAdClose(float playScale) {
                Logger3.info(logTag,StringCipher.encrypt(""));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                Logger3.info(logTag,StringCipher.encrypt(""));
                // The price is taken only once the video has downloaded, from the SDK's eCPM value
                // and level. It is resolved before onAdLoaded, so listeners already see the price
                // when they are told the ad is ready.
                resolvePrice(rewardVideoAd.getPECPM(), rewardVideoAd.getECPMLevel());
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                Logger3.error(logTag,StringCipher.encrypt(""));
                // A download failure ends the load the same way as an SDK load failure: the error
                // is reported, then finishLoad runs.
                notifyError(StringCipher.encrypt(""));
                finishLoad();
            }

            @Override
            public void playCompletion() {
                Logger3.info(logTag,StringCipher.encrypt(""));
                if (adListener != null) {
                    adListener.onAdComplete();
                }
            }

            @Override
            public void onAdSkip(float playScale) {
                Logger3.info(logTag,StringCipher.encrypt(""));
                if (adListener != null) {
                    adListener.onSkippedVideo();
                }
            }

            @Override
            public void onAdLoaded() {
                // Only logs; readiness reaches adListener from onVideoDownloadSuccess instead.
                Logger3.info(logTag,StringCipher.encrypt(""));
            }

            @Override
            public void onAdFailed(String msg) {
                Logger3.error(logTag,StringCipher.encrypt("") + msg);
                notifyError(msg);
                finishLoad();
            }

            @Override
            public void onRewardVerify(boolean rewardVerify) {

            }
        }, false);
        // Settings are applied after construction and before load, so the request carries the app
        // id, user id, custom data and request parameters.
        rewardVideoAd.setAppSid(SdkFacade.getConfig().getAppId());
        rewardVideoAd.setDownloadAppConfirmPolicy(3);
        rewardVideoAd.setUserId(getUserId());
        rewardVideoAd.setExtraInfo(getCustomData());
        RequestParameters requestParameters = buildRequestParameters().build();
        rewardVideoAd.setRequestParameters(requestParameters);
        rewardVideoAd.load();
    }

    @Override
    public Object getBiddingAd() {
        return rewardVideoAd;
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FULL_VIDEO;
    }

    @Override
    public void showAd(Activity activity) {
        rewardVideoAd.show();
    }

    // Reads a nested object of the SDK ad through two reflected fields
    @Override
    public Object getRawBiddingObject() throws Throwable {
        return ReflectUtils.reflect((Object) ReflectUtils.reflect(rewardVideoAd).field(StringCipher.encrypt("")).get()).field(StringCipher.encrypt("")).get();
    }
}
