/*
 * Loads one feed ad through the Baidu native ads SDK and holds it for bidding and display. The
 * constructor creates a BaiduNativeManager for the inherited positionId. loadAd builds request
 * parameters, sets the width from the ad container when it is known, sets the app SID and starts
 * an asynchronous load. On success, the callback keeps the first response, resolves its price,
 * wraps it in a native-ad object and fires onAdLoaded; on failure it calls notifyError and then
 * finishLoad. showAd depends on a completed load, because nativeAdData is only set in that success
 * callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import java.util.List;

/**
 * 百度信息流广告加载器
 */
public class BaiduFeedAd2 extends BiddingAdLoader {

    /**
     * Created once in the constructor, so every loadAd call on this loader reuses the same manager
     * and position.
     */
    private BaiduNativeManager nativeManager;
    /**
     * Holds the first response from the most recent successful load and is null before one
     * completes; getBiddingAd and getRawBiddingObject both read it.
     */
    private NativeResponse nativeResponse;

    public BaiduFeedAd2(Context context, AdRequest request, PositionConfigBean.PositionConfigItem positionConfig, AdListener2 listener, AdViewState adView, String title2) {
        super(context, request, positionConfig, listener, adView, title2);
        // positionId is read only after super(...) returns, so it comes from whatever the
        // superclass constructor set up.
        nativeManager = new BaiduNativeManager(context, positionId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public boolean supportsBidding() {
        // Delegates unchanged, so bidding support is decided by the superclass.
        return super.supportsBidding();
    }

    @Override
    public Object getBiddingAd() {
        return nativeResponse;
    }

    /**
     * 加载信息流广告
     */
    @Override
    public void loadAd() {
        // 构建广告请求的参数
        RequestParameters.Builder builder = buildRequestParameters();
        // The width is used only when both adViewState and its container exist; a container that
        // has not been laid out yet reports 0, and the builder's width is then left untouched.
        ViewGroup container = null;
        int containerWidth = 0;
        if (adViewState != null && (container = adViewState.getContainer()) != null) {
            containerWidth = container.getWidth();
        }
        if (containerWidth > 0) {
            builder.setWidth(containerWidth);
        }

        // 在加载广告前设置应用在百度联盟上的 APPSID
        nativeManager.setAppSid(SdkFacade.getConfig().getAppId());

        // Results arrive later through the listener below, not as a return value.
        nativeManager.loadFeedAd(builder.build(), new BaiduNativeManager.FeedAdListener() {

            @Override
            public void onLpClosed() {
                Logger3.info(logTag, StringCipher.encrypt(""));
            }

            @Override
            public void onNativeFail(int errorCode, String message, NativeResponse response) {
                // The error text joins the numeric code, a separator and the SDK message (for
                // example, code 40000 gives "40000" + separator + message). onNoAd builds the same
                // text.
                String errTip = String.valueOf(errorCode) + StringCipher.encrypt("") + message;
                Logger3.error(logTag, StringCipher.encrypt("") + errTip);
                // Both failure callbacks report the error before ending the load.
                notifyError(errTip);
                finishLoad();
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                Logger3.info(logTag, StringCipher.encrypt(""));
                // A null or empty list is treated as a failure, like onNoAd, so nativeResponse and
                // nativeAdData keep their earlier values.
                if (list == null || list.size() == 0) {
                    notifyError(StringCipher.encrypt(""));
                    finishLoad();
                    return;
                }
                // Only the first response is used; any further entries are ignored.
                nativeResponse = list.get(0);

                // 根据广告报价更新价格
                resolvePrice(nativeResponse.getPECPM(),
                        nativeResponse.getECPMLevel());

                // The video wrapper also receives the context, which showAd later replaces with
                // the Activity. The cast requires the response to be an XAdNativeResponse.
                if (nativeResponse.getStyleType() == 37) { // 视频样式，需要预加载视频素材
                    Logger3.info(logTag,
                            StringCipher.encrypt(""));
                    nativeAdData =
                            new BaiduNativeAd3(context, nativeResponse, adListener);
                    ((XAdNativeResponse) nativeResponse).preloadVideoMaterial();
                } else {
                    Logger3.info(logTag,
                            StringCipher.encrypt(""));
                    nativeAdData = new BaiduNativeAd2(nativeResponse, adListener);
                }
                // onAdLoaded fires right after the wrapper is built and does not wait for
                // onVideoDownloadSuccess.
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onNoAd(int errorCode, String message, NativeResponse response) {
                String errTip = String.valueOf(errorCode) + StringCipher.encrypt("") + message;
                Logger3.error(logTag, StringCipher.encrypt("") + errTip);
                notifyError(errTip);
                finishLoad();
            }

            // Only logged, so a failed video download does not turn a loaded ad into a failure.
            @Override
            public void onVideoDownloadFailed() {
                Logger3.info(logTag,
                        StringCipher.encrypt(""));
            }

            @Override
            public void onVideoDownloadSuccess() {
                Logger3.info(logTag,
                        StringCipher.encrypt(""));
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        // If no load has succeeded, no listener is attached, but showAdView is still called.
        if (nativeAdData != null) {
            // The video wrapper's context is switched to the showing Activity.
            if (nativeAdData instanceof BaiduNativeAd3) {
                ((BaiduNativeAd3) nativeAdData).setContext(activity);
            }
            // The second argument is null. The onRewardVerify override only calls super, so the
            // listener behaves like a plain CompositeAdListener around adListener.
            nativeAdData.setAdListener(new CompositeAdListener(adListener, null) {
                @Override
                public void onRewardVerify() {
                    super.onRewardVerify();
                }
            });
        }
        showAdView();
    }

    @Override
    public Object getRawBiddingObject() throws Throwable {
        // Reads a field of the stored response by reflection, using the field name returned by
        // StringCipher.encrypt. Any reflection failure is thrown to the caller.
        return ReflectUtils.reflect(nativeResponse).field(StringCipher.encrypt("")).get();
    }
}
