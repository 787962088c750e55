/*
 * Adapts a full-screen video ad from the KsAdSDK to the shared bidding ad base class. reportCancel
 * queues requestFullScreenAd until the SDK is ready. The load callback then does one of two
 * things. It may keep the first returned ad in fullScreenAd, record its extra data and price, and
 * tell adListener it loaded. Otherwise it marks the request and reports an error. showAd later
 * attaches a listener that relays playback events to adListener and shows that stored ad, and
 * getAdInfo reads the ad's template by reflection, so both need a successful load first.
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
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 快手全屏视频广告适配类
 *
 */
public class FullScreenAdAdapter extends KuaishouBiddingAd {
    private KsFullScreenVideoAd fullScreenAd;
    private KsFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    public FullScreenAdAdapter(Context context, AdRequest request, PositionConfigBean.PositionConfigItem positionConfig, AdListener2 adListener,
                               AdViewState adViewState, String name) {
        super(context, request, positionConfig, adListener, adViewState, name);
    }

    /**
     * Searches clazz and then each superclass in turn and returns the first declared field with
     * the given name, so a subclass field hides a same-named one higher up; once the chain ends it
     * throws NoSuchFieldException.
     */
    private Field findDeclaredField(Class<?> clazz, String name) throws Throwable {
        // Kept because clazz is overwritten while climbing, and the error message must name the
        // class the search began at.
        Class<?> searchedClass = clazz;
        while (clazz!= null){
            try {
                Field field = clazz.getDeclaredField(name);
                return field;
            }catch (NoSuchFieldException noSuchFieldException){
                // 当前类没有该字段，继续查找父类
            }
            clazz = clazz.getSuperclass();
        }
        throw new NoSuchFieldException(StringCipher.encrypt("") + name + StringCipher.encrypt("") + searchedClass.getName());
    }

    private void requestFullScreenAd() {
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(buildScene().build(), new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                Logger3.error(logTag, code + StringCipher.encrypt("") + msg);
                // The request is marked done before the error is reported, the same order as in
                // the empty-fill branch below.
                markRequested();
                notifyError(code + StringCipher.encrypt("") + msg);
            }

            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> datas) {

            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> datas) {
                Logger3.error(logTag, StringCipher.encrypt(""));
                // Only the first ad is used; a null list, an empty list or a null first entry
                // counts as no fill.
                if (datas != null && datas.size() > 0 && datas.get(0) != null) {
                    fullScreenAd = datas.get(0);

                    // 设置广告联盟额外数据
                    setExtraData(fullScreenAd.getMediaExtraInfo());

                    // 获取广告预估eCPM
                    if (fullScreenAd.getECPM() > 0) {
                        // Skipped when the reported value is zero or negative, so an earlier eCPM
                        // is kept; otherwise it is divided by 100, e.g. 1250 becomes 12.5.
                        setEcpm(fullScreenAd.getECPM() / 100.0);
                    }
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                } else {
                    // 广告请求成功但填充失败的情况
                    markRequested();
                    notifyError(StringCipher.encrypt(""));
                }
            }
        });
    }

    @Override
    public void reportCancel() {
        // The load is not issued directly; runWhenSdkReady defers requestFullScreenAd until the
        // SDK can be used.
        runWhenSdkReady(this::requestFullScreenAd);
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        // Does nothing unless an ad has loaded, the SDK still reports it enabled and an activity
        // is given.
        if (fullScreenAd != null && fullScreenAd.isAdEnable() && activity != null) {
            // Attached before showFullScreenVideoAd so events raised during playback reach
            // adListener; each callback checks adListener for null first.
            fullScreenAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    Logger3.info(logTag, StringCipher.encrypt(""));
                    if (adListener != null) {
                        adListener.onAdClicked();
                    }
                }

                @Override
                public void onPageDismiss() {
                    Logger3.info(logTag, StringCipher.encrypt(""));
                    if (adListener != null) {
                        adListener.onVideoPlayError();
                        adListener.onAdClosed();
                    }
                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    Logger3.info(logTag, StringCipher.encrypt("") + code + StringCipher.encrypt("") + extra);
                }

                @Override
                public void onVideoPlayStart() {
                    Logger3.info(logTag, StringCipher.encrypt(""));
                    if (adListener != null) {
                        adListener.onAdDismissed();
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    Logger3.info(logTag, StringCipher.encrypt(""));
                    if (adListener != null) {
                        adListener.onAdComplete();
                    }
                }

                @Override
                public void onSkippedVideo() {
                    Logger3.info(logTag, StringCipher.encrypt(""));
                    if (adListener != null) {
                        adListener.onSkippedVideo();
                    }
                }
            });

            KsVideoPlayConfig fullScreenPlayConfig;
            fullScreenPlayConfig = new KsVideoPlayConfig.Builder()
                    .showLandscape(false)
                    .build();

            // 声音模式：0 不设置，1 静音，其他开启声音
            if (getVideoMuteMode() != 0) {
                fullScreenPlayConfig.setVideoSoundEnable(getVideoMuteMode() != 1);
            }

            Logger3.debug(logTag, StringCipher.encrypt("") + fallbackPriceCents);

            fullScreenAd.showFullScreenVideoAd(activity, fullScreenPlayConfig);
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }

    @Override
    public Object getAdInfo() throws Throwable {
        AdInfo adInfo = null;
        // Reads a non-public field of the loaded ad through reflection, with the field name
        // supplied by StringCipher, and casts it to AdTemplate.
        AdTemplate adTemplate = (AdTemplate) ReflectUtils.reflect(fullScreenAd).field(StringCipher.encrypt("")).get();
        // Returns the first AdInfo, or null when the template is null or its list is empty.
        if (adTemplate != null && adTemplate.adInfoList.size() > 0) {
            adInfo = adTemplate.adInfoList.get(0);
        }
        return adInfo;
    }
}
