/*
 * Adapts a Kuaishou SDK splash-screen ad to the bidding ad base class. Loading starts from
 * reportCancel and is handed to runWhenSdkReady. The load callback either stores the ad in
 * splashAd and tells adListener it loaded, or marks the request and reports an error. showAd later
 * adds the ad's view to the container held in adViewState. Interaction callbacks forward clicks
 * and closes to adListener. showAd does nothing until a load has succeeded.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ReflectUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

public class KsSplashAd extends KuaishouBiddingAd {

    /**
     * Assigned only in onSplashScreenAdLoad with a non-null ad, so it stays null after a failed or
     * pending load.
     */
    private KsSplashScreenAd splashAd;

    public KsSplashAd(Context context, AdRequest adRequest, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener, AdViewState adContainer, String posId) {
        super(context, adRequest, positionConfigItem, adListener, adContainer, posId);
    }

    // Reads the SDK's internal ad template through reflection to expose its first ad info
    @Override
    public Object getAdInfo() throws Throwable {
        AdTemplate adTemplate = ReflectUtils.reflect(splashAd).field(StringCipher.encrypt("")).get();
        AdInfo adInfo = null;
        // A missing template or an empty adInfoList yields null instead of an index error.
        if (adTemplate != null && adTemplate.adInfoList.size() > 0) {
            adInfo = adTemplate.adInfoList.get(0);
        }
        return adInfo;
    }

    @Override
    public void reportCancel() {
        // The load is not started directly; runWhenSdkReady decides when loadSplashAd runs.
        runWhenSdkReady(this::loadSplashAd);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.SPLASH;
    }

    @Override
    public boolean isReady() {
        // Returns true whether or not splashAd has loaded; showAd does its own null checks.
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        // Needs both a loaded ad and a container to attach to, otherwise the call is ignored
        // without any callback.
        if (splashAd != null && adViewState != null && adViewState.getContainer() != null) {
            Logger3.debug(positionId, StringCipher.encrypt("") + adSlotState);
            showSplashAd(activity, adViewState.getContainer());
        }
    }

    private void loadSplashAd() {
        // Results arrive through the listener below, and onSplashScreenAdLoad is the only place
        // splashAd gets assigned.
        KsAdSDK.getLoadManager().loadSplashScreenAd(buildScene().build(), new KsLoadManager.SplashScreenAdListener() {

            @Override
            public void onError(int code, String msg) {
                Logger3.error(logTag, StringCipher.encrypt("") + code + StringCipher.encrypt("") + msg);
                // The request is marked before the error is reported. The error text joins the
                // code, a fixed piece of text and msg.
                markRequested();
                notifyError(code + StringCipher.encrypt("") + msg);
            }

            @Override
            public void onRequestResult(int num) {
            }

            @Override
            public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd ad) {
                Logger3.info(logTag, StringCipher.encrypt("") + ad);
                // A null ad is treated like onError, so adListener never receives onAdLoaded in
                // that case.
                if (null == ad) {
                    markRequested();
                    notifyError(StringCipher.encrypt(""));
                    return;
                }
                splashAd = ad;
                // Extra media info is stored before onAdLoaded fires.
                setExtraData(splashAd.getMediaExtraInfo());
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    private void showSplashAd(Activity activity, ViewGroup parent) {
        // The view is built for this activity, and each callback checks adListener for null before
        // forwarding.
        View view = splashAd.getView(activity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdClicked() {
                Logger3.info(logTag, StringCipher.encrypt(""));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onAdShowEnd() {
                Logger3.info(logTag, StringCipher.encrypt(""));
                if (adListener != null) {
                    // A natural end of the show and a skip both report onAdClosed.
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onAdShowError(int code, String extra) {
                Logger3.info(logTag, StringCipher.encrypt("") + code + StringCipher.encrypt("") + extra);
            }

            @Override
            public void onAdShowStart() {
                Logger3.info(logTag, StringCipher.encrypt(""));
                if (adListener != null) {
                    adListener.onAdDismissed();
                }
            }

            @Override
            public void onDownloadTipsDialogCancel() {
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
            }

            @Override
            public void onDownloadTipsDialogShow() {
            }

            @Override
            public void onSkippedAd() {
                Logger3.info(logTag, StringCipher.encrypt(""));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }
        });

        // A null view leaves the container unchanged.
        if (null != view) {
            parent.addView(view);
        }
    }
}
