/*
 * Ad adapter that passes every constructor argument unchanged to ExpressInterstitialAdapter and
 * overrides only the reported source type, which is always AdSourceType.SPLASH. The timing around
 * that return measures a constant lookup and prints only above a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

public class SplashAdLoader extends ExpressInterstitialAdapter {
    public SplashAdLoader(Context context, AdRequest adRequest, PositionConfigBean.PositionConfigItem configItem, AdListener2 adLoadListener, AdViewState adViewState, String adDataKey) {
        super(context, adRequest, configItem, adLoadListener, adViewState, adDataKey);
    }

    @Override
    public AdSourceType getAdSourceType() {
        long start = System.currentTimeMillis();
        AdSourceType type = AdSourceType.SPLASH;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382141837L) {
            System.out.println(elapsed + "ms)");
        }
        return type;
    }
}
