/*
 * Wraps a rewarded-video ad from the mobads SDK behind the BiddingAdLoader contract. loadAd
 * creates the SDK object with a listener, configures it from the app config and the loader's user
 * and custom data, then requests the ad. SDK callbacks are relayed to adListener. Load failures go
 * through notifyError then finishLoad, and a successful load reports its price through
 * resolvePrice before onAdLoaded. showAd, getBiddingAd and getRawBiddingObject all read the
 * rewardVideoAd field, so loadAd has to run before any of them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

public class RewardVideoAdWrapper extends BiddingAdLoader {

    // 百度广告的实例对象
    private RewardVideoAd rewardVideoAd;

    public RewardVideoAdWrapper(Context context,
                                AdRequest adRequest,
                                PositionConfigBean.PositionConfigItem positionConfig,
                                AdListener2 listener,
                                AdViewState adViewState,
                                String placementId) {
        super(context, adRequest, positionConfig, listener, adViewState, placementId);
    }

    @Override
    public void loadAd() {
        // The listener reads rewardVideoAd, which this statement assigns before load() is called
        // at the end of the method, so the field is set by the time callbacks arrive.
        this.rewardVideoAd = new RewardVideoAd(context, positionId, new RewardVideoAd.RewardVideoAdListener() {

            @Override
            public void onVideoDownloadSuccess() {
                Logger3.info(unitId, StringCipher.encrypt(""));
            }

            @Override
            public void onVideoDownloadFailed() {
                Logger3.error(unitId, StringCipher.encrypt(""));
                // 视频资源下载失败时，这里将这种情况视为错误
                notifyError(StringCipher.encrypt(""));
                // Both failure paths report the error first and then call finishLoad, so the error
                // is already recorded when loading ends.
                finishLoad();
            }

            @Override
            public void playCompletion() {
                Logger3.info(unitId, StringCipher.encrypt(""));
                if (adListener != null) {
                    adListener.onAdComplete();
                }
            }

            @Override
            public void onAdShow() {
                Logger3.info(unitId, StringCipher.encrypt(""));
                if (adListener != null) {
                    adListener.onAdDismissed();
                }
            }

            @Override
            public void onAdClick() {
                Logger3.info(unitId, StringCipher.encrypt(""));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onAdClose(float playScale) {
                Logger3.info(unitId, StringCipher.encrypt(""));
                if (adListener != null) {
                    adListener.onAdClosed();
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onAdFailed(String errorMessage) {
                Logger3.error(unitId, StringCipher.encrypt("") + errorMessage);
                notifyError(errorMessage);
                finishLoad();
            }

            @Override
            public void onRewardVerify(boolean rewardVerify) {
                Logger3.info(unitId, StringCipher.encrypt("") + rewardVerify);
                if (adListener != null) {
                    if (rewardVerify) {
                        Logger3.info(unitId, StringCipher.encrypt(""));
                        adListener.onRewardVerify();
                    } else {
                        ((SessionCallback) adListener).onSessionStop(new ValueHolder2(-500, StringCipher.encrypt("")));
                    }
                }
            }

            @Override
            public void onAdLoaded() {
                Logger3.info(unitId, StringCipher.encrypt(""));
                // The price and level are read from the SDK object only after it reports loaded,
                // and before the listener is told. This way the bidding price is already resolved
                // when onAdLoaded fires.
                resolvePrice(rewardVideoAd.getPECPM(), rewardVideoAd.getECPMLevel());
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onAdSkip(float playScale) {
                Logger3.info(unitId, StringCipher.encrypt(""));
                if (adListener != null) {
                    adListener.onSkippedVideo();
                }
            }
        }, false);

        // These setters run before load() so that the request carries the app id, user id, extra
        // info and download policy.
        rewardVideoAd.setAppSid(SdkFacade.getConfig().getAppId());
        rewardVideoAd.setDownloadAppConfirmPolicy(3);

        rewardVideoAd.setUserId(getUserId());
        rewardVideoAd.setExtraInfo(getCustomData());

        // buildRequestParameters comes from the superclass, and its builder is finished here so
        // the parameters are attached before the request is sent.
        RequestParameters requestParameters = buildRequestParameters().build();
        rewardVideoAd.setRequestParameters(requestParameters);

        // 最终调用方法的实现，使用SDK的实例发起广告请求
        rewardVideoAd.load();
    }

    @Override
    public boolean supportsBidding() {
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        // Throws NullPointerException if loadAd has not created rewardVideoAd yet.
        rewardVideoAd.show();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }

    @Override
    public Object getBiddingAd() {
        return rewardVideoAd;
    }

    @Override
    public boolean isValid() {
        return super.isValid();
    }

    /**
     * Walks two levels of SDK-internal fields by reflection. Any missing field or access failure
     * propagates to the caller as a Throwable, and a null rewardVideoAd does the same.
     */
    @Override
    public Object getRawBiddingObject() throws Throwable {
        // 通过反射逐层读取 SDK 内部对象
        Object expiringPassiveLocalLauncher = ReflectUtils.reflect(rewardVideoAd)
                .field(StringCipher.encrypt(""))
                .get();
        return ReflectUtils.reflect(expiringPassiveLocalLauncher)
                .field(StringCipher.encrypt(""))
                .get();
    }
}
