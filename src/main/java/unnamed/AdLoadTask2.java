/*
 * Overrides an ad position so that it runs in bid mode, never reports itself ready and never
 * accepts a replacement loader. Only loaders whose load succeeded are passed on to the parent's
 * addLoader. showAd with a loader always hands it to releaseToCache and then to the parent's
 * showAd. When an observable is present, it also removes the loader from the chain before
 * releasing it and appends it again afterwards.
 */
package unnamed;

import android.app.Activity;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

public class AdLoadTask2 extends AbstractAdPosition {
    public AdLoadTask2(Snapshot tag, PositionConfigBean config) {
        super(tag, config);
        // adType and mode are read after the super constructor has run, so the prefix holds
        // whatever values the parent assigned to them.
        this.logPrefix = StringCipher.encrypt("") + this.adType + StringCipher.encrypt("") + tag.getTag() + StringCipher.encrypt("") + this.mode + StringCipher.encrypt("");
    }

    @Override
    public boolean isReadyToShow() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1756382160868L) {
            System.out.println(cost + "");
        }
        // Readiness is never reported through this method, whatever loaders this position holds.
        return false;
    }

    @Override
    public boolean tryReplaceLoader(AdLoader loader) {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1756382160868L) {
            System.out.println(cost + "");
        }
        // Any offered loader is refused, so the current loader arrangement stays as it is.
        return false;
    }

    @Override
    public void showAd(AdLoader loader) {
        long start = System.currentTimeMillis();
        Logger3.infoMaybeSave(this.tag, this.logPrefix + StringCipher.encrypt(""), this.isReady);
        // Without an observable the loader is only released to the cache. With one, the step is
        // logged, the loader is taken out of the chain, released, and then appended again, in that
        // order.
        if (this.observable == null) {
            releaseToCache(this.adUnitKey, loader);
        } else {
            StringBuffer sb = this.logBuilder;
            sb.append(StringCipher.encrypt(""));
            removeLoaderChain(loader, false);
            releaseToCache(this.adUnitKey, loader);
            appendLoader(loader);
        }
        // The parent's showAd runs after either branch, so the cache and chain changes above are
        // already done when it sees the loader.
        super.showAd(loader);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1756382160868L) {
            System.out.println(cost + "");
        }
    }

    @Override
    public void showAd(Activity context, int areaId) {
        // Showing by activity and area id does nothing here.
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1756382160868L) {
            System.out.println(cost + "");
        }
    }

    @Override
    public boolean isBidMode() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1756382160868L) {
            System.out.println(cost + "");
        }
        // Always true, which marks every instance of this position as bid mode.
        return true;
    }

    @Override
    public void addLoader(AdLoader loader) {
        long start = System.currentTimeMillis();
        // A loader that did not load successfully is logged and dropped here and never reaches
        // super.addLoader.
        if (!loader.isLoadSucceeded()) {
            Logger3.info(this.tag, this.logPrefix + loader + StringCipher.encrypt(""));
            long cost = System.currentTimeMillis() - start;
            if (cost > 1756382160868L) {
                System.out.println(cost + "");
                return;
            }
            return;
        }
        super.addLoader(loader);
        long cost2 = System.currentTimeMillis() - start;
        if (cost2 > 1756382160868L) {
            System.out.println(cost2 + "");
        }
    }
}
