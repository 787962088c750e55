/*
 * A feed ad loader that adds nothing to FeedAdLoader2: the constructor passes every argument up
 * unchanged, and showAd only delegates to the superclass.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

public class ExpressAd extends FeedAdLoader2 {

    public ExpressAd(Context context, AdRequest request, PositionConfigBean.PositionConfigItem positionConfig, AdListener2 listener, AdViewState adView, String title2) {
        super(context, request, positionConfig, listener, adView, title2);
    }

    @Override
    public void showAd(Activity activity) {
        super.showAd(activity);
    }
}
