/*
 * Wraps Baidu's express feed ad SDK as a BiddingAdLoader. loadAd requests ads through a
 * BaiduNativeManager. On success it keeps the first response in expressResponse, passes its price
 * data to resolvePrice, attaches interaction, dislike and close listeners that forward events to
 * adListener, and asks the SDK to render. Render success reports onAdLoaded, and any load or
 * render failure calls notifyError and then finishLoad. showAd must run after a response is
 * stored: it checks availability, sizes the SDK's view and adds it to the container held by
 * adViewState.
 */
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

    /**
     * Style type that showAd compares against to choose a width of three quarters of the screen
     * instead of full width.
     */
    private static final int EXPRESS_STYLE_TYPE = 41;

    private final BaiduNativeManager nativeManager;
    /**
     * Set only when a non-empty list arrives and stays null if the load fails; showAd and
     * getBiddingAd both depend on that.
     */
    private ExpressResponse expressResponse;
    // Guards against reporting the close event twice (dislike and close both close the ad).
    private boolean closed = false;

    public BaiduExpressFeedAd(Context context, AdRequest adRequest, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener, AdViewState adViewState, String adTag) {
        super(context, adRequest, positionConfigItem, adListener, adViewState, adTag);
        // The manager is built once per loader with the positionId set by the superclass, so each
        // instance requests ads for that one position.
        this.nativeManager = new BaiduNativeManager(context, this.positionId);
    }

    @Override
    public void loadAd() {
        // The request parameters come from the superclass builder, and the app id is set on the
        // manager again before every load.
        RequestParameters build = buildRequestParameters().build();
        this.nativeManager.setAppSid(SdkFacade.getConfig().getAppId());
        this.nativeManager.loadExpressAd(build, new BaiduNativeManager.ExpressAdListener() {

            @Override
            public void onNativeLoad(List<ExpressResponse> list) {
                Logger3.info(BaiduExpressFeedAd.this.logTag, StringCipher.decrypt(""));
                // A null or empty list counts as a failure, so the caller still gets notifyError
                // and finishLoad rather than waiting for a render that will never start.
                if (list == null || list.size() == 0) {
                    BaiduExpressFeedAd.this.notifyError(StringCipher.decrypt(""));
                    BaiduExpressFeedAd.this.finishLoad();
                    return;
                }
                // Only the first response is used, and any further responses in the list are
                // ignored.
                BaiduExpressFeedAd.this.expressResponse = list.get(0);
                // The price is resolved as soon as the ad arrives, before rendering, so it is
                // already set if render later fails.
                BaiduExpressFeedAd.this.resolvePrice(expressResponse.getPECPM(), expressResponse.getECPMLevel());
                BaiduExpressFeedAd.this.expressResponse.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {

                    @Override
                    public void onAdClick() {
                        Logger3.error(BaiduExpressFeedAd.this.logTag, StringCipher.decrypt(""));
                        if (BaiduExpressFeedAd.this.adListener != null) {
                            BaiduExpressFeedAd.this.adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdExposed() {
                        Logger3.error(BaiduExpressFeedAd.this.logTag, StringCipher.decrypt(""));
                        if (BaiduExpressFeedAd.this.adListener != null) {
                            BaiduExpressFeedAd.this.adListener.onAdDismissed();
                        }
                    }

                    @Override
                    public void onAdRenderSuccess(View view, float width, float height) {
                        Logger3.error(BaiduExpressFeedAd.this.logTag, StringCipher.decrypt("") + width + StringCipher.decrypt("") + height);
                        // onAdLoaded is signalled only after the SDK reports a successful render,
                        // not when the list arrives.
                        if (BaiduExpressFeedAd.this.adListener != null) {
                            BaiduExpressFeedAd.this.adListener.onAdLoaded();
                        }
                    }

                    @Override
                    public void onAdRenderFail(View view, String message, int code) {
                        String error = code + StringCipher.decrypt("") + message;
                        Logger3.error(BaiduExpressFeedAd.this.logTag, StringCipher.decrypt("") + error);
                        // The error string joins the SDK code and message and is reported the same
                        // way as the load failures below.
                        BaiduExpressFeedAd.this.notifyError(error);
                        BaiduExpressFeedAd.this.finishLoad();
                    }

                    @Override
                    public void onAdUnionClick() {
                        Logger3.error(BaiduExpressFeedAd.this.logTag, StringCipher.decrypt(""));
                    }
                });
                BaiduExpressFeedAd.this.expressResponse.setAdDislikeListener(new ExpressResponse.ExpressDislikeListener() {

                    @Override
                    public void onDislikeItemClick(String reason) {
                        Logger3.info(BaiduExpressFeedAd.this.logTag, StringCipher.decrypt("") + reason);
                        // Checking and setting closed together means whichever of dislike or close
                        // fires first reports onAdClosed, and the other is then skipped.
                        if (BaiduExpressFeedAd.this.adListener != null && !BaiduExpressFeedAd.this.closed) {
                            BaiduExpressFeedAd.this.adListener.onAdClosed();
                            BaiduExpressFeedAd.this.closed = true;
                        }
                    }

                    @Override
                    public void onDislikeWindowShow() {
                        Logger3.info(BaiduExpressFeedAd.this.logTag, StringCipher.decrypt(""));
                    }

                    @Override
                    public void onDislikeWindowClose() {
                        Logger3.info(BaiduExpressFeedAd.this.logTag, StringCipher.decrypt(""));
                    }
                });
                BaiduExpressFeedAd.this.expressResponse.setAdCloseListener(new ExpressResponse.ExpressCloseListener() {

                    @Override
                    public void onAdClose(ExpressResponse expressResponse) {
                        Logger3.info(BaiduExpressFeedAd.this.logTag, StringCipher.decrypt(""));
                        if (BaiduExpressFeedAd.this.adListener != null && !BaiduExpressFeedAd.this.closed) {
                            BaiduExpressFeedAd.this.adListener.onAdClosed();
                            BaiduExpressFeedAd.this.closed = true;
                        }
                    }
                });
                // Rendering starts only after all three listeners are attached, so the render
                // result and later clicks reach them.
                BaiduExpressFeedAd.this.expressResponse.render();
            }

            @Override
            public void onVideoDownloadSuccess() {
                Logger3.info(BaiduExpressFeedAd.this.logTag, StringCipher.decrypt(""));
            }

            @Override
            public void onVideoDownloadFailed() {
                Logger3.info(BaiduExpressFeedAd.this.logTag, StringCipher.decrypt(""));
            }

            @Override
            public void onNativeFail(int code, String message, ExpressResponse response) {
                String error = code + StringCipher.decrypt("") + message;
                Logger3.error(BaiduExpressFeedAd.this.logTag, StringCipher.decrypt("") + error);
                BaiduExpressFeedAd.this.notifyError(error);
                BaiduExpressFeedAd.this.finishLoad();
            }

            // A no-fill result is handled the same way as onNativeFail: it is logged, reported,
            // and the load is finished.
            @Override
            public void onNoAd(int code, String message, ExpressResponse response) {
                String adError = code + StringCipher.decrypt("") + message;
                Logger3.error(logTag, StringCipher.decrypt("") + adError);
                notifyError(adError);
                finishLoad();
            }

            @Override
            public void onLpClosed() {
                Logger3.info(logTag, StringCipher.decrypt(""));
            }
        });
    }

    @Override
    public boolean supportsBidding() {
        // Defers to the superclass without change.
        return super.supportsBidding();
    }

    @Override
    public void showAd(Activity activity) {
        // This guard fails when showAd runs before a successful load or after the SDK marks the ad
        // unavailable; notifyError gets -100 and nothing is added to the container.
        if (this.expressResponse == null || !this.expressResponse.isAdAvailable()) {
            notifyError(-100, StringCipher.decrypt(""));
            return;
        }
        View expressAdView = this.expressResponse.getExpressAdView();
        if (adViewState.getContainer() == null || expressAdView == null) {
            notifyError(-100, StringCipher.decrypt(""));
            return;
        }
        // Example: with style type 41 on a 1080-pixel-wide screen the view is 810 pixels wide
        // (1080 * 3 / 4, integer division). Any other style uses -1 (MATCH_PARENT) to fill the
        // parent's width. Height is -2 (WRAP_CONTENT) in both cases.
        ViewGroup.LayoutParams layoutParams = this.expressResponse.getStyleType() == EXPRESS_STYLE_TYPE ? new ViewGroup.LayoutParams((ScreenUtils.getScreenWidth() * 3) / 4, -2) : new ViewGroup.LayoutParams(-1, -2);
        // The activity is bound before the view is attached, so the SDK has an activity for its
        // interactions once the ad is visible.
        this.expressResponse.bindInteractionActivity(activity);
        adViewState.getContainer().addView(expressAdView, layoutParams);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public Object getBiddingAd() {
        // Returns null until a load has stored a response.
        return this.expressResponse;
    }

    @Override
    public Object getRawBiddingObject() throws Throwable {
        // Reads a field of the response by reflection, with the field name taken from
        // StringCipher. A reflection failure is thrown to the caller, as the Throwable clause
        // allows.
        return ReflectUtils.reflect(this.expressResponse).field(StringCipher.decrypt("")).get();
    }
}
