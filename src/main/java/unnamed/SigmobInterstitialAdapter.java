/*
 * Adapts a Sigmob interstitial ad to the BidAdLoader2 base class. reportCancel builds a
 * WindNewInterstitialAd for positionId and starts its load, with a bid token or without. The SDK
 * then reports back through the one shared windAdListener, which logs each event against
 * positionId and forwards it to the inherited adListener or to the base class error hooks.
 * showAd(Activity) can only show an ad after a load has created interstitialAd, and destroy
 * releases it and sets the field to null.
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

public class SigmobInterstitialAdapter extends BidAdLoader2 {
    /**
     * Set only by reportCancel and cleared by destroy, so it is null before the first load and
     * after destroy.
     */
    private WindNewInterstitialAd interstitialAd;
    /**
     * One listener instance serves every load and show of this adapter. It reaches the adapter's
     * inherited fields through the static accessors below, not directly.
     */
    private final WindNewInterstitialAdListener windAdListener = new WindNewInterstitialAdListener() {
        @Override
        public void onInterstitialAdShow(String placementId) {
            Logger3.info(SigmobInterstitialAdapter.getShowPosId(SigmobInterstitialAdapter.this), StringCipher.encrypt(""));
            // Every AdListener2 accessor returns the same adListener field, so the null check and
            // the call act on one object.
            if (SigmobInterstitialAdapter.getShowListener(SigmobInterstitialAdapter.this) != null) {
                SigmobInterstitialAdapter.getShowCloseListener(SigmobInterstitialAdapter.this).onAdDismissed();
            }
        }

        @Override
        public void onInterstitialAdLoadError(WindAdError windAdError, String placementId) {
            // finishLoad is called before the message is built. A null error leaves the message as
            // the plain StringCipher result.
            SigmobInterstitialAdapter.notifyLoadStarted(SigmobInterstitialAdapter.this);
            String message = StringCipher.encrypt("");
            if (windAdError != null) {
                // The message joins the SDK error code, a StringCipher separator and the error's
                // toString, e.g. code 600100 gives "600100", then the separator, then the text.
                message = windAdError.getErrorCode() + StringCipher.encrypt("") + windAdError.toString();
            }
            Logger3.info(SigmobInterstitialAdapter.getLoadErrorPosId(SigmobInterstitialAdapter.this), StringCipher.encrypt("") + message);
            SigmobInterstitialAdapter.notifyLoadFailed(SigmobInterstitialAdapter.this, message);
        }

        @Override
        public void onInterstitialAdLoadSuccess(String placementId) {
            Logger3.info(SigmobInterstitialAdapter.getLoadSuccessPosId(SigmobInterstitialAdapter.this), StringCipher.encrypt(""));
            if (SigmobInterstitialAdapter.getLoadedListener(SigmobInterstitialAdapter.this) != null) {
                SigmobInterstitialAdapter.getLoadListener(SigmobInterstitialAdapter.this).onAdLoaded();
            }
        }

        @Override
        public void onInterstitialAdPreLoadFail(String placementId) {
            Logger3.info(SigmobInterstitialAdapter.getPreLoadFailPosId(SigmobInterstitialAdapter.this), StringCipher.encrypt(""));
        }

        @Override
        public void onInterstitialAdPreLoadSuccess(String placementId) {
            Logger3.info(SigmobInterstitialAdapter.getPreLoadSuccessPosId(SigmobInterstitialAdapter.this), StringCipher.encrypt(""));
        }

        @Override
        public void onInterstitialAdShowError(WindAdError windAdError, String placementId) {
            // Without an error object the code falls back to -500, and the detail text is the
            // StringCipher string.
            String message = StringCipher.encrypt("");
            int errorCode;
            String errorMessage;
            if (windAdError != null) {
                errorMessage = windAdError.toString();
                errorCode = windAdError.getErrorCode();
                message = errorCode + StringCipher.encrypt("") + errorMessage;
            } else {
                errorCode = -500;
                errorMessage = message;
            }
            Logger3.info(SigmobInterstitialAdapter.getShowErrorPosId(SigmobInterstitialAdapter.this), StringCipher.encrypt("") + message);
            // The failure goes out twice: as a text message through notifyError and as a code and
            // text pair through notifyFailure.
            SigmobInterstitialAdapter.notifyShowFailed(SigmobInterstitialAdapter.this, message);
            SigmobInterstitialAdapter.this.notifyFailure(errorCode, errorMessage);
        }

        @Override
        public void onInterstitialAdClicked(String placementId) {
            Logger3.info(SigmobInterstitialAdapter.getClickAdPosId(SigmobInterstitialAdapter.this), StringCipher.encrypt(""));
            if (SigmobInterstitialAdapter.getClickListener(SigmobInterstitialAdapter.this) != null) {
                SigmobInterstitialAdapter.getClickCallback(SigmobInterstitialAdapter.this).onAdClicked();
            }
        }

        @Override
        public void onInterstitialAdClosed(String placementId) {
            Logger3.info(SigmobInterstitialAdapter.getCloseAdPosId(SigmobInterstitialAdapter.this), StringCipher.encrypt(""));
            // When adListener is set, onVideoPlayError is sent before onAdClosed, in that order.
            if (SigmobInterstitialAdapter.getCloseCheckListener(SigmobInterstitialAdapter.this) != null) {
                SigmobInterstitialAdapter.getShowCallback(SigmobInterstitialAdapter.this).onVideoPlayError();
                SigmobInterstitialAdapter.getCloseListener(SigmobInterstitialAdapter.this).onAdClosed();
            }
        }
    };

    /**
     * All arguments go straight to BidAdLoader2; no SDK object exists until reportCancel runs.
     */
    public SigmobInterstitialAdapter(Context context, AdRequest adRequest, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 listener, AdViewState adViewState, String unitId) {
        super(context, adRequest, positionConfigItem, listener, adViewState, unitId);
    }

    /**
     * Each static accessor reads a single inherited field, adListener or positionId, for the
     * anonymous listener; the many names give each callback its own accessor.
     */
    public static AdListener2 getShowListener(SigmobInterstitialAdapter sigmobInterstitialAdapter) {
        return sigmobInterstitialAdapter.adListener;
    }

    public static AdListener2 getLoadListener(SigmobInterstitialAdapter sigmobInterstitialAdapter) {
        return sigmobInterstitialAdapter.adListener;
    }

    public static String getPreLoadSuccessPosId(SigmobInterstitialAdapter sigmobInterstitialAdapter) {
        return sigmobInterstitialAdapter.positionId;
    }

    public static String getCloseAdPosId(SigmobInterstitialAdapter sigmobInterstitialAdapter) {
        return sigmobInterstitialAdapter.positionId;
    }

    // Returns false only when a loaded ad is not ready yet.
    private boolean showAd() {
        // With no ad object (no load yet, or after destroy) the adapter reports no fill and
        // returns true.
        if (this.interstitialAd != null) {
            if (this.interstitialAd.isReady()) {
                try {
                    // The shared listener is set again just before show, so show events reach this
                    // adapter even if the listener was replaced after loading.
                    this.interstitialAd.setWindNewInterstitialAdListener(this.windAdListener);
                    this.interstitialAd.show(new HashMap<String, String>());
                    return true;
                } catch (Exception e) {
                    // A failed show keeps a message in failMessage, reports code -500 through
                    // notifyFailure and still returns true, like a successful show.
                    failMessage = StringCipher.encrypt("") + e.getMessage();
                    notifyFailure(-500, e.getMessage());
                    return true;
                }
            }
            return false;
        }
        reportNoFill();
        return true;
    }

    public static String getPreLoadFailPosId(SigmobInterstitialAdapter sigmobInterstitialAdapter) {
        return sigmobInterstitialAdapter.positionId;
    }

    public static String getClickAdPosId(SigmobInterstitialAdapter sigmobInterstitialAdapter) {
        return sigmobInterstitialAdapter.positionId;
    }

    public static AdListener2 getClickCallback(SigmobInterstitialAdapter sigmobInterstitialAdapter) {
        return sigmobInterstitialAdapter.adListener;
    }

    public static String getLoadSuccessPosId(SigmobInterstitialAdapter sigmobInterstitialAdapter) {
        return sigmobInterstitialAdapter.positionId;
    }

    public static AdListener2 getLoadedListener(SigmobInterstitialAdapter sigmobInterstitialAdapter) {
        return sigmobInterstitialAdapter.adListener;
    }

    public static AdListener2 getCloseCheckListener(SigmobInterstitialAdapter sigmobInterstitialAdapter) {
        return sigmobInterstitialAdapter.adListener;
    }

    public static AdListener2 getCloseListener(SigmobInterstitialAdapter sigmobInterstitialAdapter) {
        return sigmobInterstitialAdapter.adListener;
    }

    public static AdListener2 getClickListener(SigmobInterstitialAdapter sigmobInterstitialAdapter) {
        return sigmobInterstitialAdapter.adListener;
    }

    public static String getLoadErrorPosId(SigmobInterstitialAdapter sigmobInterstitialAdapter) {
        return sigmobInterstitialAdapter.positionId;
    }

    public static String getShowPosId(SigmobInterstitialAdapter sigmobInterstitialAdapter) {
        return sigmobInterstitialAdapter.positionId;
    }

    public static AdListener2 getShowCallback(SigmobInterstitialAdapter sigmobInterstitialAdapter) {
        return sigmobInterstitialAdapter.adListener;
    }

    public static void notifyLoadFailed(SigmobInterstitialAdapter sigmobInterstitialAdapter, String message) {
        sigmobInterstitialAdapter.notifyError(message);
    }

    public static void notifyShowFailed(SigmobInterstitialAdapter sigmobInterstitialAdapter, String message) {
        sigmobInterstitialAdapter.notifyError(message);
    }

    public static void notifyLoadStarted(SigmobInterstitialAdapter sigmobInterstitialAdapter) {
        sigmobInterstitialAdapter.finishLoad();
    }

    public static AdListener2 getShowCloseListener(SigmobInterstitialAdapter sigmobInterstitialAdapter) {
        return sigmobInterstitialAdapter.adListener;
    }

    public static String getShowErrorPosId(SigmobInterstitialAdapter sigmobInterstitialAdapter) {
        return sigmobInterstitialAdapter.positionId;
    }

    @Override
    public void reportCancel() {
        // Each call replaces any earlier ad object with a new request for positionId and the user
        // id. The listener is attached before loadAd so no load event is missed.
        this.interstitialAd = new WindNewInterstitialAd(new WindNewInterstitialAdRequest(this.positionId, getUserId(), null));
        this.interstitialAd.setWindNewInterstitialAdListener(this.windAdListener);
        // A bid token is used only when bidding is on and the token is non-empty; otherwise a
        // plain load is made.
        if (isBidding() && !TextUtils.isEmpty(this.token)) {
            this.interstitialAd.loadAd(this.token);
        } else {
            this.interstitialAd.loadAd();
        }
    }

    @Override
    public void destroy() {
        // The base class cleanup runs first. The field is then set to null so a later show goes
        // down the no-fill path instead of touching a destroyed ad.
        super.destroy();
        WindNewInterstitialAd windNewInterstitialAd = this.interstitialAd;
        if (windNewInterstitialAd != null) {
            windNewInterstitialAd.destroy();
        }
        this.interstitialAd = null;
    }

    @Override
    public void showAd(Activity activity) {
        // The private showAd result goes to the inherited checkResult; it is false only when an ad
        // exists but is not ready.
        checkResult(() -> showAd());
    }

    @Override
    public AdSourceType getAdSourceType() {
        // Reports the ad as an INTERACTION source type.
        return AdSourceType.INTERACTION;
    }

    @Override
    public Object getAdInfo() throws Throwable {
        // No extra ad details are given for this source; the result is always null.
        return null;
    }

    @Override
    public boolean isValid() {
        // Always returns true, whatever the load state.
        return true;
    }
}
