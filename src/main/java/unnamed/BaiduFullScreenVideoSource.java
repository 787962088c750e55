/*
 * Loads, prices and shows a full-screen video ad through the Baidu SDK's FullScreenVideoAd, as one
 * ad source in the bidding loader framework. loadAd builds the SDK ad with a listener, applies
 * request parameters and the app id, then starts the request. From then on the listener drives the
 * flow: on video download success it resolves the price and reports the ad as loaded; on either
 * failure it reports the error and calls finishLoad; click, skip, completion and close events are
 * passed on to adListener. The fullScreenVideoAd field is set only in loadAd and is read by
 * getBiddingAd, showAd and getRawBiddingObject, so loadAd must run before them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

public class BaiduFullScreenVideoSource extends BiddingAdLoader {

    /**
     * SDK ad object created by loadAd. It is null until loadAd runs and is replaced by each later
     * loadAd call.
     */
    private FullScreenVideoAd fullScreenVideoAd;

    public BaiduFullScreenVideoSource(Context context, AdRequest adRequest, PositionConfigBean.PositionConfigItem configItem, AdListener2 adListener, AdViewState adViewState, String adn) {
        super(context, adRequest, configItem, adListener, adViewState, adn);
    }

    /**
     * Returns the SDK ad created by loadAd as the bidding object, or null if loadAd has not run
     * yet.
     */
    @Override
    public Object getBiddingAd() {
        long startTime = System.currentTimeMillis();
        FullScreenVideoAd ad = this.fullScreenVideoAd;
        // timing check; the threshold is far beyond any real elapsed time
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141835L) {
            System.out.println(elapsed + "");
        }
        return ad;
    }

    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        // Each call creates a fresh SDK ad with the listener below. The callbacks run later, when
        // the SDK fires them, and reach the outer loader's fields and methods through
        // BaiduFullScreenVideoSource.this.
        this.fullScreenVideoAd = new FullScreenVideoAd(this.context, this.positionId, new FullScreenVideoAd.FullScreenVideoAdListener() {
            @Override
            public void onAdShow() {
                long startTime = System.currentTimeMillis();
                Logger3.info(BaiduFullScreenVideoSource.this.logTag, StringCipher.encrypt(""));

                if (BaiduFullScreenVideoSource.this.adListener != null) {
                    BaiduFullScreenVideoSource.this.adListener.onAdDismissed();
                }

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1756382141834L) {
                    System.out.println(elapsed + "");
                }
            }

            // Load failure: the SDK's reason string is logged and also passed to notifyError, then
            // finishLoad is called. The video-download failure path below ends with the same pair
            // of calls.
            @Override
            public void onAdFailed(String reason) {
                long startTime = System.currentTimeMillis();
                Logger3.error(BaiduFullScreenVideoSource.this.logTag, StringCipher.encrypt("") + reason);
                BaiduFullScreenVideoSource.this.notifyError(reason);
                BaiduFullScreenVideoSource.this.finishLoad();

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1756382141835L) {
                    System.out.println(elapsed + "");
                }
            }

            // The ad is reported as loaded only here, once the video has downloaded, and not in
            // onAdLoaded.
            @Override
            public void onVideoDownloadSuccess() {
                long startTime = System.currentTimeMillis();
                Logger3.info(BaiduFullScreenVideoSource.this.logTag, StringCipher.encrypt(""));
                // The SDK's eCPM value and eCPM level go to resolvePrice before
                // adListener.onAdLoaded, so the price is handled before listeners hear about the
                // load.
                BaiduFullScreenVideoSource.this.resolvePrice(BaiduFullScreenVideoSource.this.fullScreenVideoAd.getPECPM(), BaiduFullScreenVideoSource.this.fullScreenVideoAd.getECPMLevel());

                if (BaiduFullScreenVideoSource.this.adListener != null) {
                    BaiduFullScreenVideoSource.this.adListener.onAdLoaded();
                }

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1756382141835L) {
                    System.out.println(elapsed + "");
                }
            }

            // This failure comes with no reason from the SDK, so a fixed message is passed to
            // notifyError.
            @Override
            public void onVideoDownloadFailed() {
                long startTime = System.currentTimeMillis();
                Logger3.error(BaiduFullScreenVideoSource.this.logTag, StringCipher.encrypt(""));
                BaiduFullScreenVideoSource.this.notifyError(StringCipher.encrypt(""));
                BaiduFullScreenVideoSource.this.finishLoad();

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1756382141835L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void playCompletion() {
                long startTime = System.currentTimeMillis();
                Logger3.info(BaiduFullScreenVideoSource.this.logTag, StringCipher.encrypt(""));

                if (BaiduFullScreenVideoSource.this.adListener != null) {
                    BaiduFullScreenVideoSource.this.adListener.onAdComplete();
                }

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1756382141835L) {
                    System.out.println(elapsed + "");
                }
            }

            // The skip percentage is not passed on; the listener gets only onSkippedVideo.
            @Override
            public void onAdSkip(float percentage) {
                long startTime = System.currentTimeMillis();
                Logger3.info(BaiduFullScreenVideoSource.this.logTag, StringCipher.encrypt(""));

                if (BaiduFullScreenVideoSource.this.adListener != null) {
                    BaiduFullScreenVideoSource.this.adListener.onSkippedVideo();
                }

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1756382141835L) {
                    System.out.println(elapsed + "");
                }
            }

            // playScale is not passed on; the listener gets only onAdClosed.
            @Override
            public void onAdClose(float playScale) {
                long startTime = System.currentTimeMillis();
                Logger3.info(BaiduFullScreenVideoSource.this.logTag, StringCipher.encrypt(""));

                if (BaiduFullScreenVideoSource.this.adListener != null) {
                    BaiduFullScreenVideoSource.this.adListener.onAdClosed();
                }

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1756382141835L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onAdClick() {
                long startTime = System.currentTimeMillis();
                Logger3.info(BaiduFullScreenVideoSource.this.logTag, StringCipher.encrypt(""));

                if (BaiduFullScreenVideoSource.this.adListener != null) {
                    BaiduFullScreenVideoSource.this.adListener.onAdClicked();
                }

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1756382141834L) {
                    System.out.println(elapsed + "");
                }
            }

            // Only logs. Success is reported from onVideoDownloadSuccess instead.
            @Override
            public void onAdLoaded() {
                long startTime = System.currentTimeMillis();
                Logger3.info(BaiduFullScreenVideoSource.this.logTag, StringCipher.encrypt(""));

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1756382141835L) {
                    System.out.println(elapsed + "");
                }
            }
        }, false);
        // Request parameters and the app id from SdkFacade's config must be set before load()
        // starts the request. Results then arrive only through the listener above.
        this.fullScreenVideoAd.setRequestParameters(this.buildRequestParameters().build());
        this.fullScreenVideoAd.setAppSid(SdkFacade.getConfig().getAppId());
        this.fullScreenVideoAd.load();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141835L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns the base class's answer unchanged.
     */
    @Override
    public boolean supportsBidding() {
        long startTime = System.currentTimeMillis();
        boolean supportBidding = super.supportsBidding();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141835L) {
            System.out.println(elapsed + "");
        }
        return supportBidding;
    }

    /**
     * Precondition: loadAd must have run first, or fullScreenVideoAd is null when show() is called
     * on it.
     */
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        this.fullScreenVideoAd.show();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141835L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Always reports FULL_VIDEO, whatever the configuration.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType type = AdSourceType.FULL_VIDEO;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141835L) {
            System.out.println(elapsed + "");
        }
        return type;
    }

    /**
     * Requires loadAd to have run first. Both field names come from StringCipher.encrypt, and any
     * reflection failure while reading either field, such as a missing field, propagates as the
     * declared Throwable.
     */
    @Override
    public Object getRawBiddingObject() throws Throwable {
        long startTime = System.currentTimeMillis();
        // reads a nested field of the SDK ad object via reflection
        Object innerAd = ReflectUtils.reflect((Object) ReflectUtils.reflect(this.fullScreenVideoAd)
                .field(StringCipher.encrypt("")).get()).field(StringCipher.encrypt("")).get();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141835L) {
            System.out.println(elapsed + "");
        }
        return innerAd;
    }
}
