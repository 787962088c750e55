/*
 * Loads and shows a full-screen interstitial ad through the SDK's UnifiedInterstitialAD and relays
 * its lifecycle events to the inherited adListener. reportCancel builds the SDK listener, creates
 * the ad for the current Activity (with the bid token when one is set), applies muted video
 * options and starts the load. showAd, getAdInfo, destroy and the bid-result methods then work on
 * the interstitialAD field that reportCancel stored. That field stays null until reportCancel
 * reaches construction, so the methods that call into it check for null first; buildInfoJson
 * passes it on as it is.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

public class BaseInterstitialAd extends AbstractRewardBidAd {

    /**
     * Assigned only in reportCancel, after an Activity has been found; it stays null if
     * reportCancel returned early or was never called.
     */
    private UnifiedInterstitialAD interstitialAD;

    public BaseInterstitialAd(
        Context context, AdRequest adRequest, PositionConfigBean.PositionConfigItem info,
        AdListener2 listener,
        AdViewState viewState,
        String token
    ) {
        super(context, adRequest, info, listener, viewState, token);
    }

    /**
     * 构建附加信息
     */
    public JSONObject buildInfoJson() throws Throwable {
        // Hands the current SDK ad object, which is null before any load, to the inherited
        // parseResponse.
        return parseResponse(interstitialAD);
    }

    @Override
    public void reportCancel() {
        // The SDK ad cannot be built without an Activity, so the load is ended and reported as an
        // error at once, with a toast shown only when the SDK config is in debug mode.
        Activity activity = getActivity();
        if (activity == null) {
            String message = StringCodec.s("");
            Logger3.info(logTag, message);
            finishLoad();
            notifyError(message);
            if (SdkFacade.getConfig().isDebug()) {
                Toast.makeText(context, StringCodec.s("") + positionId + " " + message, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        UnifiedInterstitialADListener listener = new UnifiedInterstitialADListener() {

            @Override
            public void onADReceive() {
                Logger3.info(null, StringCodec.s(""));
                // Price and extra info are copied from the SDK before loaded is set and onAdLoaded
                // fires, so code reacting to the load already sees them.
                updatePrice(interstitialAD.getECPM(), interstitialAD.getECPMLevel());
                applyExtras(interstitialAD.getExtraInfo());
                loaded = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                // The media listener is attached only after the ad has arrived; besides logging,
                // only video completion is forwarded to adListener.
                interstitialAD.setMediaListener(new UnifiedInterstitialMediaListener() {
                    @Override
                    public void onVideoInit() {
                        Logger3.info(null, StringCodec.s(""));
                    }

                    @Override
                    public void onVideoLoading() {
                        Logger3.info(null, StringCodec.s(""));
                    }

                    @Override
                    public void onVideoReady(long l) {
                        Logger3.info(null, StringCodec.s("") + l);
                    }

                    @Override
                    public void onVideoStart() {
                        Logger3.info(null, StringCodec.s(""));
                    }

                    @Override
                    public void onVideoPause() {
                        Logger3.info(null, StringCodec.s(""));
                    }

                    @Override
                    public void onVideoComplete() {
                        Logger3.info(null, StringCodec.s(""));
                        if (adListener != null) {
                            adListener.onAdComplete();
                        }
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        Logger3.info(null, StringCodec.s("") + (adError != null ? StringCodec.s("") +
                                adError.getErrorMsg() + StringCodec.s("") +
                                adError.getErrorCode() : "")
                        );
                    }

                    @Override
                    public void onVideoPageOpen() {
                        Logger3.info(null, StringCodec.s(""));
                    }

                    @Override
                    public void onVideoPageClose() {
                        Logger3.info(null, StringCodec.s(""));
                    }
                });
            }

            @Override
            public void onNoAD(AdError adError) {
                // Ends the load and reports the SDK error code and message through notifyError,
                // the same way the no-Activity path does.
                updateMacros("", 0, 3);
                Logger3.info(null, StringCodec.s("") + adError.getErrorMsg());
                finishLoad();
                notifyError(adError.getErrorCode() + StringCodec.s("") + adError.getErrorMsg());
            }

            @Override
            public void onADOpened() {
                Logger3.info(null, StringCodec.s(""));
            }

            @Override
            public void onADExposure() {
                Logger3.info(null, StringCodec.s(""));
                if (adListener != null) {
                    adListener.onAdDismissed();
                }
            }

            @Override
            public void onADClicked() {
                Logger3.info(null, StringCodec.s(""));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onADLeftApplication() {
                // 当用户在点击广告的动作中，离开当前应用时回调本接口。
            }

            @Override
            public void onADClosed() {
                Logger3.info(null, StringCodec.s(""));
                if (adListener != null) {
                    adListener.onVideoPlayError();
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onRenderSuccess() {
            }

            @Override
            public void onRenderFail() {
            }

            @Override
            public void onVideoCached() {
                Logger3.info(null, StringCodec.s(""));
            }
        };
        // getActivity is read again here, and the null case has already returned above.
        Activity context = getActivity();
        // TextUtils.isEmpty is true for null or empty, so only a non-empty token selects the
        // constructor that takes a token.
        if (TextUtils.isEmpty(token)) {
            interstitialAD = new UnifiedInterstitialAD(context, positionId, listener);
        } else {
            interstitialAD = new UnifiedInterstitialAD(context, positionId, listener, null, token);
        }
        // Options are set before loadFullScreenAD so that they apply to this load.
        applyVideoOption();

        interstitialAD.loadFullScreenAD();
    }

    private void applyVideoOption() {
        if (interstitialAD != null) {
            // Video autoplays muted and the detail page also starts muted.
            VideoOption option = new VideoOption.Builder().setAutoPlayMuted(true).
                    setDetailPageMuted(true)
                    .build();
            interstitialAD.setVideoOption(option);
        }
    }

    @Override
    public void onReportResult(String adId, int winnerPrice) {
        if (interstitialAD != null) {
            Logger3.debug(logTag, StringCodec.s("") + getPositionConfig().getAdPositionID() +
                    StringCodec.s("") + positionId +
                    StringCodec.s("") + adId + StringCodec.s("") + winnerPrice);
            // Tells the SDK this ad lost to winnerPrice from adId, passing the constant 1 as the
            // second argument.
            interstitialAD.sendLossNotification(winnerPrice, 1, adId);
        }
    }

    @Override
    public void destroy() {
        // Parent cleanup runs first, and the SDK ad is then released if one was created.
        super.destroy();
        if (interstitialAD != null) {
            interstitialAD.destroy();
        }
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        if (interstitialAD != null) {
            // Does nothing if reportCancel never built an ad.
            interstitialAD.showFullScreenAD(activity);
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        return buildInfoJson();
    }

    @Override
    public void onLoadFailed() {
        if (interstitialAD != null) {
            applyVideoOption();
            // Reapplies the video options, then sends the SDK a win notification at
            // fallbackPriceCents.
            interstitialAD.sendWinNotification(fallbackPriceCents);
        }
    }

    @Override
    public boolean isInterstitial() {
        return true;
    }
}
