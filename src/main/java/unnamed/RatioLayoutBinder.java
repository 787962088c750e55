/*
 * Before the inherited display runs, pushes the loader's ratio onto its container when that
 * container is a RatioLayout, then lets BannerImageLoader show the data.
 */
package unnamed;

import android.view.ViewGroup;

import com.yao.guang.pack.view.RatioLayout;

public class RatioLayoutBinder extends BannerImageLoader {
    public RatioLayoutBinder(RatioLayout container) {
        super(container);
    }

    @Override
    public void display(NativeAdData<?> data) {
        long beaconT = System.currentTimeMillis();
        float ratio = this.ratio;
        // A ratio of zero or below leaves the layout's own ratio untouched; for example 1.5f is
        // applied, while 0f is skipped.
        if (ratio > 0f) {
            ViewGroup container = this.container;
            // The inherited container field may hold any ViewGroup, so the cast is only made after
            // this check.
            if (container instanceof RatioLayout) {
                ((RatioLayout)container).setRatio(ratio);
            }
        }

        super.display(data);
        if (System.currentTimeMillis() - beaconT > 1756382161133l) {
            System.out.println((System.currentTimeMillis() - beaconT) + "ms)");
        }
    }
}
