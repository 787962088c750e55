/*
 * Loads one Kuaishou native feed ad and exposes it to the shared ad-loading framework. A load
 * starts when reportCancel hands requestAd to the superclass's runWhenSdkReady. The SDK callback
 * either reports failure through finishLoad and notifyError, or stores the first ad in nativeAd,
 * wraps it in nativeAdData and signals the listener. showAd and getAdInfo rely on that stored ad,
 * so they only make sense after a successful load.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ReflectUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.core.response.model.AdInfo;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import java.util.List;

public class KsNativeAdLoader extends KuaishouBiddingAd {

    /**
     * Null until onNativeAdLoad receives a usable list; only the first element of that list is
     * kept.
     */
    private KsNativeAd nativeAd;

    public KsNativeAdLoader(
            Context context,
            AdRequest request,
            PositionConfigBean.PositionConfigItem positionConfig,
            AdListener2 listener,
            AdViewState config,
            String adCode) {
        super(context, request, positionConfig, listener, config, adCode);
    }

    /**
     * Builds the request from the superclass's scene builder and passes an anonymous listener that
     * writes back into this object's fields.
     */
    private void requestAd() {
        long startTime = System.currentTimeMillis();
        KsAdSDK.getLoadManager()
            .loadNativeAd(
                buildScene().build(),
                new KsLoadManager.NativeAdListener() {

                    @Override
                    public void onNativeAdLoad(@Nullable List<KsNativeAd> adList) {
                        long startTime = System.currentTimeMillis();
                        // An empty list, a null list or a null first entry are all treated as a
                        // failed load, so finishLoad runs before the error is reported, just as in
                        // onError.
                        if (adList == null || adList.isEmpty() || adList.get(0) == null) {
                            finishLoad();
                            notifyError(StringDecoder.decode(""));
                            long duration = System.currentTimeMillis() - startTime;
                            if (duration > 1756382153793L) {
                                System.out.println(duration + "");
                            }
                            return;
                        }
                        nativeAd = adList.get(0);
                        // The ad's media extra info is passed up before the wrapper is built, so
                        // it is already set when onAdLoaded fires.
                        setExtraData(nativeAd.getMediaExtraInfo());
                        // The wrapper receives the same adListener, so later events from the ad
                        // reach the listener that was notified of the load.
                        nativeAdData = new NativeAdWrapper2(nativeAd, adListener);
                        // The listener is optional; with none set, the ad is still stored and
                        // wrapped.
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                        long duration = System.currentTimeMillis() - startTime;
                        if (duration > 1756382153793L) {
                            System.out.println(duration + "");
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        long startTime = System.currentTimeMillis();
                        Logger3.info(logTag, StringDecoder.decode(""));
                        finishLoad();
                        // The SDK error code and message are joined into one string for
                        // notifyError.
                        notifyError(code + StringDecoder.decode("") + msg);
                        long duration = System.currentTimeMillis() - startTime;
                        if (duration > 1756382153793L) {
                            System.out.println(duration + "");
                        }
                    }
                });
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1756382153793L) {
            System.out.println(duration + "");
        }
    }

    @Override
    public void reportCancel() {
        long startTime = System.currentTimeMillis();
        // requestAd is not called directly; it is handed to runWhenSdkReady from the superclass.
        runWhenSdkReady(() -> requestAd());
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1756382153793L) {
            System.out.println(duration + "");
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        // Fixed to true, so readiness does not depend on whether an ad has loaded.
        boolean result = true;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1756382153793L) {
            System.out.println(duration + "");
        }
        return result;
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        Logger3.debug(positionId, StringDecoder.decode("") + unitId);
        showAdView();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1756382153793L) {
            System.out.println(duration + "");
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Reads a field of the stored ad by reflection and casts it to AdInfo; if the ad is not
        // loaded or the field cannot be read, the failure is thrown to the caller.
        AdInfo result = ReflectUtils.reflect(nativeAd).field(StringDecoder.decode("")).get();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1756382153793L) {
            System.out.println(duration + "");
        }
        return result;
    }
}
