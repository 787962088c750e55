/*
 * Ad loader for the interaction placement, built on KsNativeAdLoader with the same constructor
 * arguments. It times showAd around the inherited show and always reports its source type as
 * INTERACTION.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

public class InteractionAd extends KsNativeAdLoader {
    public InteractionAd(Context context, AdRequest adRequest, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener, AdViewState adView, String extra) {
        // Passes every argument to the superclass unchanged, adding no state of its own.
        super(context, adRequest, positionConfigItem, adListener, adView, extra);
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Showing is handed to the native loader's show; this method adds only the timing check.
        super.showAd(activity);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        // Prints the elapsed milliseconds only when they exceed the fixed threshold; otherwise the
        // timing has no effect.
        if (elapsed > 1756382153790L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        // The source type is a fixed constant, so the timing around it measures only this
        // assignment.
        AdSourceType adSourceType = AdSourceType.INTERACTION;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1756382153790L) {
            System.out.println(elapsed + "ms)");
        }
        return adSourceType;
    }
}
