package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import java.util.List;

public class BaiduExpressFeedAd extends BiddingAdLoader {

    private static final int EXPRESS_STYLE_TYPE = 41;

    private final BaiduNativeManager nativeManager;
    private ExpressResponse expressResponse;
    // Guards against reporting the close event twice (dislike and close both close the ad).
    private boolean closed = false;

    public BaiduExpressFeedAd(Context context, AdRequest adRequest, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener adListener, AdViewState adViewState, String adTag) {
        super(context, adRequest, positionConfigItem, adListener, adViewState, adTag);
        this.nativeManager = new BaiduNativeManager(context, this.placementId);
    }

    @Override
    public void loadAd() {
        RequestParameters build = buildRequestParameters().build();
        this.nativeManager.setAppSid(SdkFacade.getConfig().getDefaultText());
        this.nativeManager.loadExpressAd(build, new BaiduNativeManager.ExpressAdListener() {

            @Override
            public void onNativeLoad(List<ExpressResponse> list) {
                AdLogger.info(BaiduExpressFeedAd.this.adTag, StringCipher.decrypt(""));
                if (list == null || list.size() == 0) {
                    BaiduExpressFeedAd.this.setError(StringCipher.decrypt(""));
                    BaiduExpressFeedAd.this.finishLoad();
                    return;
                }
                BaiduExpressFeedAd.this.expressResponse = list.get(0);
                BaiduExpressFeedAd.this.resolvePrice(expressResponse.getPECPM(), expressResponse.getECPMLevel());
                BaiduExpressFeedAd.this.expressResponse.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {

                    @Override
                    public void onAdClick() {
                        AdLogger.error(BaiduExpressFeedAd.this.adTag, StringCipher.decrypt(""));
                        if (BaiduExpressFeedAd.this.adListener != null) {
                            BaiduExpressFeedAd.this.adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdExposed() {
                        AdLogger.error(BaiduExpressFeedAd.this.adTag, StringCipher.decrypt(""));
                        if (BaiduExpressFeedAd.this.adListener != null) {
                            BaiduExpressFeedAd.this.adListener.onAdShow();
                        }
                    }

                    @Override
                    public void onAdRenderSuccess(View view, float f, float f2) {
                        AdLogger.error(BaiduExpressFeedAd.this.adTag, StringCipher.decrypt("") + f + StringCipher.decrypt("") + f2);
                        if (BaiduExpressFeedAd.this.adListener != null) {
                            BaiduExpressFeedAd.this.adListener.onAdLoaded();
                        }
                    }

                    @Override
                    public void onAdRenderFail(View view, String str, int i) {
                        String str2 = i + StringCipher.decrypt("") + str;
                        AdLogger.error(BaiduExpressFeedAd.this.adTag, StringCipher.decrypt("") + str2);
                        BaiduExpressFeedAd.this.setError(str2);
                        BaiduExpressFeedAd.this.finishLoad();
                    }

                    @Override
                    public void onAdUnionClick() {
                        AdLogger.error(BaiduExpressFeedAd.this.adTag, StringCipher.decrypt(""));
                    }
                });
                BaiduExpressFeedAd.this.expressResponse.setAdDislikeListener(new ExpressResponse.ExpressDislikeListener() {

                    @Override
                    public void onDislikeItemClick(String str) {
                        AdLogger.info(BaiduExpressFeedAd.this.adTag, StringCipher.decrypt("") + str);
                        if (BaiduExpressFeedAd.this.adListener != null && !BaiduExpressFeedAd.this.closed) {
                            BaiduExpressFeedAd.this.adListener.onAdClosed();
                            BaiduExpressFeedAd.this.closed = true;
                        }
                    }

                    @Override
                    public void onDislikeWindowShow() {
                        AdLogger.info(BaiduExpressFeedAd.this.adTag, StringCipher.decrypt(""));
                    }

                    @Override
                    public void onDislikeWindowClose() {
                        AdLogger.info(BaiduExpressFeedAd.this.adTag, StringCipher.decrypt(""));
                    }
                });
                BaiduExpressFeedAd.this.expressResponse.setAdCloseListener(new ExpressResponse.ExpressCloseListener() {

                    @Override
                    public void onAdClose(ExpressResponse expressResponse) {
                        AdLogger.info(BaiduExpressFeedAd.this.adTag, StringCipher.decrypt(""));
                        if (BaiduExpressFeedAd.this.adListener != null && !BaiduExpressFeedAd.this.closed) {
                            BaiduExpressFeedAd.this.adListener.onAdClosed();
                            BaiduExpressFeedAd.this.closed = true;
                        }
                    }
                });
                BaiduExpressFeedAd.this.expressResponse.render();
            }

            @Override
            public void onVideoDownloadSuccess() {
                AdLogger.info(BaiduExpressFeedAd.this.adTag, StringCipher.decrypt(""));
            }

            @Override
            public void onVideoDownloadFailed() {
                AdLogger.info(BaiduExpressFeedAd.this.adTag, StringCipher.decrypt(""));
            }

            @Override
            public void onNativeFail(int i, String str, ExpressResponse expressResponse) {
                String str2 = i + StringCipher.decrypt("") + str;
                AdLogger.error(BaiduExpressFeedAd.this.adTag, StringCipher.decrypt("") + str2);
                BaiduExpressFeedAd.this.setError(str2);
                BaiduExpressFeedAd.this.finishLoad();
            }

            @Override
            public void onNoAd(int code, String message, ExpressResponse response) {
                String adError = code + StringCipher.decrypt("") + message;
                AdLogger.error(adTag, StringCipher.decrypt("") + adError);
                setError(adError);
                finishLoad();
            }

            @Override
            public void onLpClosed() {
                AdLogger.info(adTag, StringCipher.decrypt(""));
            }
        });
    }

    @Override
    public boolean isSupportBidding() {
        return super.isSupportBidding();
    }

    @Override
    public void showAd(Activity activity) {
        if (this.expressResponse == null || !this.expressResponse.isAdAvailable()) {
            notifyError(-100, StringCipher.decrypt(""));
            return;
        }
        View expressAdView = this.expressResponse.getExpressAdView();
        if (adViewState.getContainer() == null || expressAdView == null) {
            notifyError(-100, StringCipher.decrypt(""));
            return;
        }
        ViewGroup.LayoutParams layoutParams = this.expressResponse.getStyleType() == EXPRESS_STYLE_TYPE ? new ViewGroup.LayoutParams((ScreenUtils.getScreenWidth() * 3) / 4, -2) : new ViewGroup.LayoutParams(-1, -2);
        this.expressResponse.bindInteractionActivity(activity);
        adViewState.getContainer().addView(expressAdView, layoutParams);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public Object getBiddingAd() {
        return this.expressResponse;
    }

    @Override
    public Object getRawBiddingObject() throws Throwable {
        return ReflectUtils.reflect(this.expressResponse).field(StringCipher.decrypt("")).get();
    }
}
