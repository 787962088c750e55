/*
 * Loads and shows a full-screen video ad through the ad SDK as one bidding ad source. reportCancel
 * hands loadFullScreenAd to runWhenSdkReady. A successful load stores the first returned ad in
 * fullScreenAd and tells adListener. An empty result or an SDK error marks the request and reports
 * an error. showAd needs a finished load: it attaches a new interaction listener that forwards
 * playback events to adListener, then starts playback, while getAdInfo reads the loaded ad's
 * template by reflection.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ReflectUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

public class FullScreenAdController extends KuaishouBiddingAd {

    /**
     * Set only by a successful load and null until then, so showAd and getAdInfo depend on a load
     * having completed.
     */
    private KsFullScreenVideoAd fullScreenAd;
    private KsFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    public FullScreenAdController(Context context, AdRequest request, PositionConfigBean.PositionConfigItem item, AdListener2 adLoadListener, AdViewState state, String tag) {
        super(context, request, item, adLoadListener, state, tag);
    }

    @Override
    public void reportCancel() {
        // Loading is passed to runWhenSdkReady as a callback rather than started here.
        runWhenSdkReady(this::loadFullScreenAd);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FULL_VIDEO;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        // Each guard returns without any callback, so the caller gets no signal when no ad is
        // loaded, the ad is no longer enabled, or the activity is null.
        KsFullScreenVideoAd ad = fullScreenAd;
        if (ad == null) return;
        if (!ad.isAdEnable()) return;
        if (activity == null) return;
        // Playback is fixed to portrait orientation.
        KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder()
                .showLandscape(false)
                .build();
        Logger3.debug(logTag, StringCipher.decrypt("") + fallbackPriceCents);
        // A new listener is set on every show and replaces any earlier one; each event reaches
        // adListener only when that is non-null, and playback errors are only logged.
        fullScreenAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdClicked() {
                Logger3.info(logTag, StringCipher.decrypt(""));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onPageDismiss() {
                Logger3.info(logTag, StringCipher.decrypt(""));
                if (adListener != null) {
                    adListener.onVideoPlayError();
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onSkippedVideo() {
                Logger3.info(logTag, StringCipher.decrypt(""));
                if (adListener != null) {
                    adListener.onSkippedVideo();
                }
            }

            @Override
            public void onVideoPlayEnd() {
                Logger3.info(logTag, StringCipher.decrypt(""));
                if (adListener != null) {
                    adListener.onAdComplete();
                }
            }

            @Override
            public void onVideoPlayError(int what, int extra) {
                Logger3.info(logTag, StringCipher.decrypt("") + what
                        + StringCipher.decrypt("") + extra);
            }

            @Override
            public void onVideoPlayStart() {
                Logger3.info(logTag, StringCipher.decrypt(""));
                if (adListener != null) {
                    adListener.onAdDismissed();
                }
            }
        });
        // The listener is attached before this call, so it is in place when playback begins.
        fullScreenAd.showFullScreenVideoAd(activity, playConfig);
    }

    @Override
    public Object getAdInfo() throws Throwable {
        // The template comes from a field of the SDK ad object read by reflection; a missing field
        // or a value of the wrong type is thrown out of this method.
        AdTemplate adTemplate = (AdTemplate) ReflectUtils.reflect(fullScreenAd).field(StringCipher.decrypt("")).get();
        // Returns the first ad info, or null when the template is null or its list is empty; with
        // two entries, entry 0 is returned.
        return adTemplate != null && adTemplate.adInfoList.size() > 0 ? adTemplate.adInfoList.get(0) : null;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    // Looks the field up on the class and then on each of its superclasses.
    private Field findField(Class<?> clazz, String name) throws Throwable {
        Class<?> current = clazz;
        while (current != null) {
            try {
                return current.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
                current = current.getSuperclass();
            }
        }
        throw new NoSuchFieldException(StringCipher.decrypt("") + name
                + StringCipher.decrypt("") + clazz.getName());
    }

    private void loadFullScreenAd() {
        KsLoadManager mLoadManager = KsAdSDK.getLoadManager();
        // The scene from buildScene describes the request, and the SDK answers through one of the
        // callbacks below.
        mLoadManager.loadFullScreenVideoAd(buildScene().build(), new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                Logger3.error(logTag, StringCipher.decrypt("") + code + StringCipher.decrypt("") + msg);
                // Both failure paths call markRequested before notifyError, so the request is
                // already marked when the failure is reported.
                markRequested();
                notifyError(code + StringCipher.decrypt("") + msg);
            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
                Logger3.error(logTag, StringCipher.decrypt(""));
                // Only the first ad is kept; a null list, an empty list or a null first entry all
                // take the error path.
                if (list != null && list.size() > 0 && list.get(0) != null) {
                    fullScreenAd = list.get(0);
                    // Extra media info is stored before onAdLoaded, so it is already set when the
                    // listener reacts.
                    setExtraData(fullScreenAd.getMediaExtraInfo());
                    if (adListener != null)
                        adListener.onAdLoaded();
                } else {
                    markRequested();
                    notifyError(StringCipher.decrypt(""));
                }
            }

            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {
            }
        });
    }
}
