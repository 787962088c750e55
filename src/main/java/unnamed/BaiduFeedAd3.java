/*
 * Requests a native feed ad through the ad SDK's BaiduNativeManager and adapts the result for the
 * bidding loader base class. The constructor creates the manager. loadAd sets the app id and
 * starts an asynchronous request. Its listener either reports an error and ends the load, or
 * stores the first response, resolves its price, wraps it as nativeAdData and notifies adListener.
 * getBiddingAd and getRawBiddingObject read that stored response, and showAd attaches a listener
 * to nativeAdData before marking the ad shown.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import java.util.List;

/**
 * desc   :百度信息流广告
 */
public class BaiduFeedAd3 extends BiddingAdLoader {
    /**
     * Created once per instance and reused by every loadAd call.
     */
    private BaiduNativeManager nativeManager;
    /**
     * Written only in onNativeLoad; it stays null until a load returns a non-empty list.
     */
    private NativeResponse nativeResponse;

    public BaiduFeedAd3(Context context, AdRequest adRequest, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener, AdViewState adViewState, String key) {
        super(context, adRequest, positionConfigItem, adListener, adViewState, key);
        // positionId is read from the base class, so super(...) must have set it before this line.
        nativeManager = new BaiduNativeManager(context, positionId);
    }

    /**
     * Returns the stored response as is, which is null before any successful load.
     */
    @Override
    public Object getBiddingAd() {
        long timeInMillis = System.currentTimeMillis();
        NativeResponse nativeResponse = this.nativeResponse;
        long timeInMillis1 = System.currentTimeMillis() - timeInMillis;
        if (timeInMillis1 > 1756382141831L) { System.out.println(timeInMillis1 + ""); } return nativeResponse;
    }

    @Override
    public void loadAd() {
        long timeInMillis = System.currentTimeMillis();
        RequestParameters build = buildRequestParameters().build();

        // The app id from SdkFacade's config is applied before each request, not in the
        // constructor.
        nativeManager.setAppSid(SdkFacade.getConfig().getAppId());
        // Results arrive through these callbacks after loadAd has returned, so nativeResponse and
        // nativeAdData are not yet set when it returns.
        nativeManager.loadFeedAd(build, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onLpClosed() {
                long timeInMillis = System.currentTimeMillis();
                Logger3.info(logTag, StringCipher.encrypt(""));

                long timeInMillis1 = System.currentTimeMillis() - timeInMillis;
                if (timeInMillis1 > 1756382141830L) { System.out.println(timeInMillis1 + ""); } //lp页关闭回调
            }

            // The failure and no-ad callbacks take the same path: the message is errorCode, then a
            // separator, then the SDK message, passed to notifyError before finishLoad.
            @Override
            public void onNativeFail(int errorCode, String message, NativeResponse resp) {
                long timeInMillis = System.currentTimeMillis();
                final String msg = errorCode + StringCipher.encrypt("") + message;
                Logger3.error(logTag, StringCipher.encrypt("") + msg);
                notifyError(msg);
                finishLoad();

                long timeInMillis1 = System.currentTimeMillis() - timeInMillis;
                if (timeInMillis1 > 1756382141830L) { System.out.println(timeInMillis1 + ""); } //请求失败回调
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long timeInMillis = System.currentTimeMillis();
                Logger3.info(logTag, StringCipher.encrypt(""));
                // A null or empty list is reported like a failure, and nativeResponse keeps
                // whatever value it had before.
                if (list == null || list.size() == 0) {
                    final String msg = StringCipher.encrypt("");
                    notifyError(msg);
                    finishLoad();

                    long timeInMillis1 = System.currentTimeMillis() - timeInMillis;
                    if (timeInMillis1 > 1756382141829L) { System.out.println(timeInMillis1 + ""); }
                    return;
                }
                // Only the first response is used and any others are ignored; resolvePrice
                // receives its price string and ECPM level.
                nativeResponse = list.get(0);
                resolvePrice(nativeResponse.getPECPM(), nativeResponse.getECPMLevel());

                // 37 为视频类型素材
                if (nativeResponse.getStyleType() == 37) {

                    Logger3.info(logTag, StringCipher.encrypt(""));
                    // Video material gets the context-aware wrapper, and the cast throws
                    // ClassCastException if the response is not an XAdNativeResponse.
                    nativeAdData = new BaiduNativeAd3(context, nativeResponse, adListener);
                    ((XAdNativeResponse) nativeResponse).preloadVideoMaterial();

                } else {

                    Logger3.info(logTag, StringCipher.encrypt(""));
                    nativeAdData = new BaiduNativeAd2(nativeResponse, adListener);
                }
                // onAdLoaded fires only after nativeAdData is assigned, so a listener may read it
                // immediately.
                if (adListener != null) {
                    adListener.onAdLoaded();
                }

                long timeInMillis1 = System.currentTimeMillis() - timeInMillis;
                if (timeInMillis1 > 1756382141830L) { System.out.println(timeInMillis1 + ""); } //请求成功回调
            }

            @Override
            public void onNoAd(int errorCode, String message, NativeResponse resp) {
                long timeInMillis = System.currentTimeMillis();
                final String msg = errorCode + StringCipher.encrypt("") + message;
                Logger3.error(logTag, StringCipher.encrypt("") + msg);
                notifyError(msg);
                finishLoad();

                long timeInMillis1 = System.currentTimeMillis() - timeInMillis;
                if (timeInMillis1 > 1756382141830L) { System.out.println(timeInMillis1 + ""); }//无广告回调
            }

            @Override
            public void onVideoDownloadFailed() {
                long timeInMillis = System.currentTimeMillis();
                Logger3.info(logTag, StringCipher.encrypt(""));

                long timeInMillis1 = System.currentTimeMillis() - timeInMillis;
                if (timeInMillis1 > 1756382141830L) { System.out.println(timeInMillis1 + ""); } //视频下载失败
            }

            @Override
            public void onVideoDownloadSuccess() {
                long timeInMillis = System.currentTimeMillis();
                Logger3.info(logTag, StringCipher.encrypt(""));

                long timeInMillis1 = System.currentTimeMillis() - timeInMillis;
                if (timeInMillis1 > 1756382141830L) { System.out.println(timeInMillis1 + ""); } //视频下载成功
            }
        });

        long timeInMillis1 = System.currentTimeMillis() - timeInMillis;
        if (timeInMillis1 > 1756382141831L) { System.out.println(timeInMillis1 + ""); }
    }

    /**
     * Adds nothing to the base class and returns its answer unchanged.
     */
    @Override
    public boolean supportsBidding() {
        long timeInMillis = System.currentTimeMillis();
        boolean supportBidding = super.supportsBidding();
        long timeInMillis1 = System.currentTimeMillis() - timeInMillis;
        if (timeInMillis1 > 1756382141831L) { System.out.println(timeInMillis1 + ""); } return supportBidding;
    }

    @Override
    public void showAd(Activity activity) {
        long timeInMillis = System.currentTimeMillis();
        if (nativeAdData != null) {

            // BaiduNativeAd3 was built with the loading context; it is given the showing activity
            // here before display.
            if (nativeAdData instanceof BaiduNativeAd3){
                ((BaiduNativeAd3) nativeAdData).setContext(activity);
            }

            // adListener is wrapped in a CompositeAdListener with a null second listener; the
            // override only delegates to super.
            nativeAdData.setAdListener(new CompositeAdListener(adListener, null) {
                @Override
                public void onRewardVerify() {
                    long timeInMillis = System.currentTimeMillis();
                    super.onRewardVerify();
                    long timeInMillis1 = System.currentTimeMillis() - timeInMillis;
                    if (timeInMillis1 > 1756382141830L) { System.out.println(timeInMillis1 + ""); }
                }
            });
        }

        // The state is set to 2 and showAdView runs even when nativeAdData is null.
        state = 2;
        showAdView();//成功展示回调

        long timeInMillis1 = System.currentTimeMillis() - timeInMillis;
        if (timeInMillis1 > 1756382141831L) { System.out.println(timeInMillis1 + ""); }
    }

    /**
     * Always reports FEED, whatever the loaded style type.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long timeInMillis = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.FEED;
        long timeInMillis1 = System.currentTimeMillis() - timeInMillis;
        if (timeInMillis1 > 1756382141831L) { System.out.println(timeInMillis1 + ""); } return adSourceType;
    }

    /**
     * Reads a field of the stored response by reflection through ReflectUtils; any reflection
     * failure reaches the caller through the declared Throwable.
     */
    @Override
    public Object getRawBiddingObject() throws Throwable {
        long timeInMillis = System.currentTimeMillis();
        Object object = ReflectUtils.reflect(nativeResponse).field(StringCipher.encrypt("")).get();
        long timeInMillis1 = System.currentTimeMillis() - timeInMillis;
        if (timeInMillis1 > 1756382141831L) { System.out.println(timeInMillis1 + ""); } return object;
    }
}
