/*
 * Subclass of KsInterstitialAdWrapper that passes every constructor argument through unchanged and
 * only replaces sourceTag with its own value.
 */
package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

public class SplashAdFallback extends KsInterstitialAdWrapper {

    public SplashAdFallback(Context context, AdRequest adRequest, PositionConfigBean.PositionConfigItem positionConfig, AdListener2 adListener, AdViewState viewState, String bidInfo) {
        super(context, adRequest, positionConfig, adListener, viewState, bidInfo);
        // Set after super() so it overrides any sourceTag the base constructor assigned.
        this.sourceTag = StringCipher.encrypt("");
    }
}
