/*
 * Chooses which ad loader to build for a request. A request whose source name does not match the
 * decoded tag gets null before anything is built. Otherwise the position's ad type picks the
 * loader class, and every loader is built from the same six arguments. An ad type with no case
 * gives null, and so does a missing position config.
 */
package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory2 {
    public static AdLoader createAdLoader(Context context, AdRequest request, PositionConfigBean.PositionConfigItem positionInfo,
                                          AdListener2 listener, AdViewState viewState, String positionId) {
        // A null request gives an empty name here instead of throwing, so it falls through to the
        // tag check.
        String className = request != null ? request.getSourceName() : "";
        // -1 is not one of the cases, so a missing position config ends with a null loader.
        int type = positionInfo != null ? positionInfo.getAdType() : -1;

        if (!className.equals(StringDecoder.encrypt(""))) {
            return null;
        }

        // Every class built below is assigned to this KuaishouBiddingAd variable, so each one must
        // be that type. The variable stays null when no case matches.
        KuaishouBiddingAd loader = null;
        switch(type){
            case 1 :
                loader = new KsSplashAd(context, request, positionInfo, listener, viewState, positionId);
                break;
            case 2 :
                loader = new KsInterstitialAdWrapper(context, request, positionInfo, listener, viewState, positionId);
                break;

            case 3 :
                loader = new RewardVideoAdHolder(context, request, positionInfo, listener, viewState, positionId);
                break;

            case 4 :
                loader = new FullScreenAdController(context, request, positionInfo, listener, viewState, positionId);
                break;

            case 5 :
                loader = new InteractionAd(context, request, positionInfo, listener, viewState, positionId);
                break;

            // Types 7 and 10 both build a FeedAdLoader.
            case 7 :
                loader = new FeedAdLoader(context, request, positionInfo, listener, viewState, positionId);
                break;

            case 9 :
                loader = new KsNativeAdLoader(context, request, positionInfo, listener, viewState, positionId);
                break;

            case 10 :
                loader = new FeedAdLoader(context, request, positionInfo, listener, viewState, positionId);
                break;

            case 11 :
                loader = new KsDrawAdAdapter(context, request, positionInfo, listener, viewState, positionId);

                break;

            case 12 :
                loader = new SplashAdFallback(context, request, positionInfo, listener, viewState, positionId);
                break;

            case 13 :
                loader = new FullScreenAdAdapter(context, request, positionInfo, listener, viewState, positionId);
                break;
            // This covers 6, 8, -1 and any value above 13, all of which return null.
            default:
                break;
        }
        return loader;
    }
}
