/*
 * Loads and shows an interstitial ad through the Sigmob Wind SDK for the surrounding bid-aware
 * loader. reportCancel builds a request for positionId and the user, installs a listener that
 * forwards SDK events to adListener and sends load or show errors to notifyError, then starts the
 * load. showAd passes a private readiness check to checkResult, and that check shows the ad once
 * the SDK says it is ready. destroy releases the SDK ad. reportCancel has to run before showAd, or
 * the check reports no fill.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAd;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAdListener;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAdRequest;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import java.util.HashMap;

public class WindInterstitialAdapter extends BidAdLoader2 {

    /**
     * Created only in reportCancel, so it stays null until a request has been made; the private
     * showAd treats null as no fill.
     */
    private WindNewInterstitialAd interstitialAd;
    /**
     * Kept in a field so the private showAd can attach it again right before each show.
     */
    private WindNewInterstitialAdListener listener;

    public WindInterstitialAdapter(Context context, AdRequest request, PositionConfigBean.PositionConfigItem config, AdListener2 adListener, AdViewState viewState, String bidId) {
        super(context, request, config, adListener, viewState, bidId);
    }

    /**
     * 发起广告请求，并处理返回结果。
     */
    @Override
    public void reportCancel() {

        // The request targets positionId for the current user id, with null as the third argument.
        WindNewInterstitialAdRequest windInterstitialAdRequest = new WindNewInterstitialAdRequest(positionId, getUserId(), null);

        listener = new WindNewInterstitialAdListener() {
            @Override
            public void onInterstitialAdPreLoadSuccess(String placementId) {
                Logger3.info(logTag, StringCipher.encrypt(""));
            }

            @Override
            public void onInterstitialAdPreLoadFail(String s) {
                Logger3.info(logTag, StringCipher.encrypt(""));
            }

            @Override
            public void onInterstitialAdLoadSuccess(String s) {
                Logger3.info(logTag, StringCipher.encrypt(""));
                if(adListener != null) {

                    adListener.onAdLoaded();
                }

            }

            @Override
            public void onInterstitialAdLoadError(WindAdError windAdError, String s) {
                // A load error calls finishLoad before it builds the message, and a show error
                // does not.
                finishLoad();
                // The message keeps its fixed text unless the SDK supplies an error object, which
                // adds the error code and description.
                String errorMsg = StringCipher.encrypt("");
                if(windAdError != null ) {

                    errorMsg = windAdError.getErrorCode() + StringCipher.encrypt("") + windAdError.toString();
                }
                Logger3.info(logTag, StringCipher.encrypt("") + errorMsg);
                notifyError(errorMsg);
            }

            @Override
            public void onInterstitialAdShow(String s) {
                Logger3.info(logTag, StringCipher.encrypt(""));
                if(adListener != null) {

                    adListener.onAdDismissed();
                }

            }

            @Override
            public void onInterstitialAdShowError(WindAdError windAdError, String s) {
                String errorMsg = StringCipher.encrypt("");
                if(windAdError != null ) {

                    errorMsg = windAdError.getErrorCode() + StringCipher.encrypt("") + windAdError.toString();
                }
                Logger3.info(logTag, StringCipher.encrypt("") + errorMsg);
                notifyError(errorMsg);
            }

            @Override
            public void onInterstitialAdClicked(String s) {
                Logger3.info(logTag, StringCipher.encrypt(""));
                if(adListener != null) {

                    adListener.onAdClicked();
                }
            }

            @Override
            public void onInterstitialAdClosed(String s) {
                Logger3.info(logTag, StringCipher.encrypt(""));
                if(adListener != null) {

                    adListener.onVideoPlayError();
                    adListener.onAdClosed();
                }

            }

        };

        interstitialAd = new WindNewInterstitialAd(windInterstitialAdRequest);
        interstitialAd.setWindNewInterstitialAdListener(listener);
        // The token load runs only in bidding mode with a non-empty token; bidding with an empty
        // token falls back to the plain loadAd.
        if(isBidding() && !TextUtils.isEmpty(token)) {

            interstitialAd.loadAd(token);
        } else {

            interstitialAd.loadAd();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if (interstitialAd != null) {

            interstitialAd.destroy();
        }
        listener = null;
    }

    @Override
    public void showAd(Activity activity) {
        // The Activity argument is not used; the private showAd below is handed to checkResult as
        // a callback.
        checkResult(this::showAd);
    }

    // 返回 false 表示广告尚未就绪
    private boolean showAd() {

        // Returns true both for no fill and for a show attempt, so only an ad that exists but is
        // not ready returns false.
        if (interstitialAd == null) {

            reportNoFill();
            return true;
        } else if (interstitialAd.isReady()) {

            // Any exception from show is stored in failMessage and reported with code -500, and
            // the method still returns true.
            try {
                interstitialAd.setWindNewInterstitialAdListener(listener);
                interstitialAd.show(new HashMap<String, String>());
            } catch (Exception e) {

                failMessage = StringCipher.encrypt("") + e.getMessage();
                notifyFailure(-500, e.getMessage());
            }
            return true;
        }
        return false;
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.INTERACTION;
    }

    @Override
    public boolean isValid() {
        // Always reports the ad as valid; getAdInfo below always returns null.
        return true;
    }

    @Override
    public Object getAdInfo() throws Throwable {
        return null;
    }
}
