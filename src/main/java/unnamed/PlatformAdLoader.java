/*
 * Loader whose source type is ERROR. loadAd never requests an ad: it logs, reports failure through
 * notifyError with the request info, source id and platform, then calls finishLoad. The
 * constructor substitutes a StubFeature when sourceInfo is null, so getAdRequest does not return
 * null, and showAd does nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.adcore.global.AdSourceType;

/**
 * 来源类型为 ERROR 的广告加载器，保存来源信息与广告平台
 */
public class PlatformAdLoader extends AdLoader {
    public AdRequest sourceInfo;
    public String sourceId;
    public String adPlatform;

    /**
     * configItem must be non-null, because getAdPlatform is called on it directly. A null
     * sourceInfo gives an empty sourceId and a StubFeature, but super still receives the original
     * null.
     */
    public PlatformAdLoader(Context context, AdRequest sourceInfo, PositionConfigBean.PositionConfigItem configItem,
                            AdListener2 listener, AdViewState viewState, String loceq) {
        super(context, sourceInfo, configItem, listener, viewState, loceq);

        this.sourceId = sourceInfo != null ? sourceInfo.getSourceType() : "";
        this.adPlatform = configItem.getAdPlatform();
        this.sourceInfo = sourceInfo != null ? sourceInfo : new StubFeature();
    }

    @Override
    protected void loadAd() {
        // 记录加载日志
        long start = System.currentTimeMillis();
        Logger3.info(null,
                StringCipher.encrypt("") + requestInfo);
        // The failure is reported before finishLoad is called, so listeners learn of the error
        // before the load is marked finished.
        notifyError(
                StringCipher.encrypt("") + requestInfo
                        + StringCipher.encrypt("") + sourceId
                        + StringCipher.encrypt("") + adPlatform
                        + StringCipher.encrypt(""));
        finishLoad();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1756382160894L) {
            System.out.println("" + duration + "");
        }
    }

    @Override
    public AdRequest getAdRequest() {
        // 获取广告请求信息
        long start = System.currentTimeMillis();
        AdRequest result = sourceInfo;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1756382160894L) {
            System.out.println("" + duration + "");
        }
        return result;
    }

    @Override
    public void showAd(Activity context) {
        // 无需处理
        long start = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1756382160894L) {
            System.out.println("" + duration + "");
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long start = System.currentTimeMillis();
        AdSourceType result = AdSourceType.ERROR;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1756382160894L) {
            System.out.println("" + duration + "");
        }
        return result;
    }
}
