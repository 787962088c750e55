package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * Builds the loaders of the network that {@link DefaultAdLoaderFactory} answers for (its name is a hidden string, so
 * at run time it is asked for every source that the Baidu and Kuaishou factories leave). For a Sigmob source it builds
 * the Sigmob loaders ({@link BidAdLoader2}'s family, which read their ids from {@link WindAdsInitializer}); a source
 * of a network with no loaders here gets none, and {@link AdLoaderFactory3} falls back to its default loader. Sigmob's ad types are
 * the ones {@link AdSourceMapping} lists with the kinds of these loaders (splash 1, reward video 2, interstitial 4 and
 * 7, feed 6); types 3 and 5 (full-screen video, banner) have no Sigmob loader in the app.
 * <p>
 * For a CSJ (Pangle) source, {@link AdSdkManager}, it builds the loaders on {@link CsjBiddingAd}. Their types are
 * those of {@link AdSourceMapping}'s second table: the one whose reward and full-screen video types (2 and 5) are the
 * ones the CSJ source keeps from the cache ({@link AdSdkManager#isBlocked}), as the GDT source's (6 and 12) are in
 * the first table, and whose fourteen types take the fourteen CSJ loaders kind for kind (a loader that names its own
 * kind stands where the table names another). Which loader of one kind has which of that kind's types is not told.
 * <p>
 * For a GDT source, {@link GdtAdSourceInitializer}, it builds the loaders on {@link AbstractRewardBidAd}, by the types
 * of {@link AdSourceMapping}'s first table (the GDT source keeps its reward and full-screen video types 6 and 12 from
 * the cache): native feeds 3 and 7, the express feed 5, reward video 6, splash 8, interstitials 9 and 11, banner 10,
 * and 12 the full-screen interstitial that reports itself a video. Which loader of one kind has which type is not told.
 */
public final class AdLoaderBuilder {
    private AdLoaderBuilder() {
    }

    public static AdLoader build(Context context, AdRequest request, PositionConfigBean.PositionConfigItem configItem,
                                 AdListener2 listener, AdViewState adViewState, String positionId) {
        if (request instanceof AdSdkManager && configItem != null) {
            return buildCsj(context, request, configItem, listener, adViewState, positionId);
        }
        if (request instanceof GdtAdSourceInitializer && configItem != null) {
            return buildGdt(context, request, configItem, listener, adViewState, positionId);
        }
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

    private static AdLoader buildCsj(Context context, AdRequest request, PositionConfigBean.PositionConfigItem configItem,
                                     AdListener2 listener, AdViewState adViewState, String positionId) {
        switch (configItem.getAdType()) {
            case 1:
                return new NativeAdLoader2(context, request, configItem, listener, adViewState, positionId);
            case 2:
                return new RewardVideoController(context, request, configItem, listener, adViewState, positionId);
            case 4:
                return new FeedAdLoader2(context, request, configItem, listener, adViewState, positionId);
            case 5:
                return new FullScreenVideoAd2(context, request, configItem, listener, adViewState, positionId);
            case 6:
                return new FullScreenVideoAdapter(context, request, configItem, listener, adViewState, positionId);
            case 7:
                return new SplashAdAdapter2(context, request, configItem, listener, adViewState, positionId);
            case 8:
                return new ExpressAd(context, request, configItem, listener, adViewState, positionId);
            case 12:
                return new FullScreenVideoAdapter2(context, request, configItem, listener, adViewState, positionId);
            case 15:
                return new RewardVideoAd2(context, request, configItem, listener, adViewState, positionId);
            case 16:
                return new TTExpressDrawFeedAd(context, request, configItem, listener, adViewState, positionId);
            case 17:
                return new DrawFeedAdLoader(context, request, configItem, listener, adViewState, positionId);
            case 20:
                return new ExpressBannerAd(context, request, configItem, listener, adViewState, positionId);
            case 21:
                return new ExpressBannerAd2(context, request, configItem, listener, adViewState, positionId);
            case 23:
                return new NativeExpressFeedAd(context, request, configItem, listener, adViewState, positionId);
            default:
                return null;
        }
    }

    private static AdLoader buildGdt(Context context, AdRequest request, PositionConfigBean.PositionConfigItem configItem,
                                     AdListener2 listener, AdViewState adViewState, String positionId) {
        switch (configItem.getAdType()) {
            case 3:
            case 7:
                return new NativeAdLoader3(context, request, configItem, listener, adViewState, positionId);
            case 5:
                return new AdBidder(context, request, configItem, listener, adViewState, positionId);
            case 6:
                return new RewardVideoAdLoader(context, request, configItem, listener, adViewState, positionId);
            case 8:
                return new SplashAdAdapter(context, request, configItem, listener, adViewState, positionId);
            case 9:
            case 11:
                return new BaseInterstitialAd(context, request, configItem, listener, adViewState, positionId);
            case 10:
                return new GdtBannerAd(context, request, configItem, listener, adViewState, positionId);
            case 12:
                return new GdtInterstitialAd(context, request, configItem, listener, adViewState, positionId);
            default:
                return null;
        }
    }
}
