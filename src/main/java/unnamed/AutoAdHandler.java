package unnamed;

import android.app.Activity;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * The automatic pool's waterfall when the position is not in bid mode ({@link AdLoaderFactory3}): the pool's chain
 * ({@link BasePositionAd}) that shows as the default waterfall {@link AdDispatcher} does, as {@link FallbackAdTask} does
 * for the bidding one. Written from the factory's call and its two siblings.
 */
public class AutoAdHandler extends BasePositionAd {

    public AutoAdHandler(Snapshot owner, PositionConfigBean config) {
        super(owner, config);
        this.logPrefix = "[" + adType + "][" + owner.getTag() + "][" + mode + "] ";
    }

    @Override
    public boolean isReadyToShow() {
        AdLoader loader = findNextLoader(true);
        if (loader != null) {
            if ((!loader.isCached() && !loader.isPreloaded() && !loader.isShared())
                    || (!loader.isExpired() && !LoaderEntry.isInvalid(loader))) {
                return true;
            }
            AdLoader fallbackLoader = getLoaderWithFallback(loader.isShared());
            if (fallbackLoader == null) {
                return false;
            }
            Logger3.infoMaybeSave(tag, logPrefix + "expired, using " + fallbackLoader.getDescription(), isReady);
            detachLoader(loader);
            appendLoader(fallbackLoader);
            return isReadyToShow();
        }
        return parent != null && parent.isReadyToShow();
    }

    @Override
    public void showAd(Activity activity, int showMode) {
        AdDispatcher.dispatchShow(this, activity, showMode);
    }

    @Override
    public boolean isBidMode() {
        return false;
    }
}
