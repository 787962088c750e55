/*
 * Loads and shows a Sigmob splash ad within the bidding loader framework. reportCancel creates the
 * SDK splash object with a timeout in seconds and a listener that passes SDK callbacks on to
 * adListener. It then loads with the bid token when bidding. showAd later runs showAdIfReady
 * through checkResult, which shows the ad in the view state's container. destroy releases the SDK
 * object and clears the field.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.sigmob.windad.Splash.WindSplashAD;
import com.sigmob.windad.Splash.WindSplashADListener;
import com.sigmob.windad.Splash.WindSplashAdRequest;
import com.sigmob.windad.WindAdError;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

/**
 * 开屏 Sigmob 广告加载器
 */
public class SigmobSplashAd extends BidAdLoader2 {
    /**
     * Null until reportCancel runs, and null again after destroy.
     */
    private WindSplashAD splashAd;

    public SigmobSplashAd(Context context, AdRequest sdkSource, PositionConfigBean.PositionConfigItem positionInfo, AdListener2 listener, AdViewState container, String positionId) {
        super(context, sdkSource, positionInfo, listener, container, positionId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.SPLASH;
    }

    /**
     * Returns false only when an ad exists but is not ready yet. It returns true after showing the
     * ad, and also after reporting no fill when no ad object exists.
     */
    private boolean showAdIfReady() {
        if (splashAd != null) {
            if (splashAd.isReady()) {
                splashAd.show(adViewState.getContainer());
                return true;
            } else {
                return false;
            }
        } else {
            reportNoFill();
            return true;
        }
    }

    @Override
    public void reportCancel() {
        // The ad source must be a WindAdsInitializer, or this cast throws ClassCastException. The
        // placement id is this loader's positionId.
        WindSplashAdRequest adRequest = new WindSplashAdRequest(positionId, ((WindAdsInitializer) getAdSource()).getAppId(), null);
        adRequest.setDisableAutoHideAd(false);
        // Integer division drops the remainder: a 5500 ms timeout becomes 5 seconds, and anything
        // under 1000 ms becomes 0.
        adRequest.setFetchDelay((int) (getTimeout() / 1000L)); // 设置开屏素材拉取超时时长（秒）
        splashAd = new WindSplashAD(adRequest, new WindSplashADListener() {
            @Override
            public void onSplashAdLoadSuccess(String placementId) {
                Logger3.info(logTag, StringDecoder.encrypt(""));
                // When no listener is set, the event is only logged.
                if (adListener != null) {
                    //上报开屏 广告成功
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onSplashAdLoadFail(WindAdError windAdError, String placementId) {
                // The default message is kept when the SDK gives no error. Otherwise the message
                // is the error code, a separator, and the error's text.
                String msg = StringDecoder.encrypt("");
                if (windAdError != null) {
                    msg = windAdError.getErrorCode() + StringDecoder.encrypt("") + windAdError.toString();
                }
                Logger3.info(logTag, StringDecoder.encrypt("") + msg);
                finishLoad();
                notifyError(msg);
            }

            @Override
            public void onSplashAdShow(String placementId) {
                Logger3.info(logTag, StringDecoder.encrypt(""));
                if (adListener != null) {
                    adListener.onAdDismissed();
                }
            }

            @Override
            public void onSplashAdShowError(WindAdError windAdError, String placementId) {

            }

            @Override
            public void onSplashAdClick(String placementId) {
                Logger3.info(logTag, StringDecoder.encrypt(""));
                if (adListener != null) {
                    //上报开屏 广告点击
                    adListener.onAdClicked();
                }
            }


            @Override
            public void onSplashAdClose(String placementId) {
                Logger3.info(logTag, StringDecoder.encrypt(""));
                if (adListener != null) {
                    adListener.onVideoPlayError();
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onSplashAdSkip(String placementId) {

            }
        });
        // The bid token is used only when bidding and the token is non-empty. Otherwise a plain
        // load runs.
        if (isBidding()  && !TextUtils.isEmpty(token)) {
            splashAd.loadAd(token);
        } else {
            splashAd.loadAd();
        }
    }

    @Override
    public void destroy() {
        // The parent cleanup runs first. The field is then cleared even if it was already null.
        super.destroy();
        if (splashAd != null) {
            splashAd.destroy();
        }
        splashAd = null;
    }

    @Override
    public void showAd(Activity activity) {
        // The activity argument is not used; the ad is shown in the view state's container.
        checkResult(()->
                showAdIfReady()
        );
    }

    @Override
    public Object getAdInfo() throws Throwable {
        // Returns null as the ad info.
        return null;
    }

}
