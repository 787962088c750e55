package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * Builds the loaders of the network that {@link DefaultAdLoaderFactory} answers for (its name is a hidden string, so
 * at run time it is asked for every source that the Baidu and Kuaishou factories leave). The network is Sigmob: its
 * loaders ({@link BidAdLoader2}'s family) read their ids from the Sigmob source, {@link WindAdsInitializer}; a source
 * of another network gets none, and {@link AdLoaderFactory3} falls back to its default loader. Sigmob's ad types are
 * the ones {@link AdSourceMapping} lists with the kinds of these loaders (splash 1, reward video 2, interstitial 4 and
 * 7, feed 6); types 3 and 5 (full-screen video, banner) have no Sigmob loader in the app.
 */
public final class AdLoaderBuilder {
    private AdLoaderBuilder() {
    }

    public static AdLoader build(Context context, AdRequest request, PositionConfigBean.PositionConfigItem configItem,
                                 AdListener2 listener, AdViewState adViewState, String positionId) {
        if (!(request instanceof WindAdsInitializer) || configItem == null) {
            return null;
        }
        switch (configItem.getAdType()) {
            case 1:
                return new SigmobSplashAd(context, request, configItem, listener, adViewState, positionId);
            case 2:
                return new RewardVideoAdapter2(context, request, configItem, listener, adViewState, positionId);
            case 4:
                return new SigmobInterstitialAdapter(context, request, configItem, listener, adViewState, positionId);
            case 6:
                return new NativeAdLoader(context, request, configItem, listener, adViewState, positionId);
            case 7:
                return new WindInterstitialAdapter(context, request, configItem, listener, adViewState, positionId);
            default:
                return null;
        }
    }
}
