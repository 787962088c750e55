/*
 * An ad position that decides readiness by checking its next loader, swapping in a fallback loader
 * and re-checking when needed, and deferring to a parent position when it has no loader. Showing
 * is handed to AdDispatcher, and bid mode is reported as off.
 */
package unnamed;

import android.app.Activity;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

public class FallbackAdTask extends AbstractAdPosition {

    /**
     * @param config 广告位配置
     */
    public FallbackAdTask(Snapshot owner, PositionConfigBean config) {
        super(owner, config);
        // The prefix joins adType, the owner's tag and mode, and starts each readiness log line
        // written below.
        this.logPrefix = StringDecoder.decode("") + adType
                + StringDecoder.decode("") + owner.getTag() + StringDecoder.decode("")
                + mode + StringDecoder.decode("");
    }

    @Override
    public boolean isReadyToShow() {
        long startTime = System.currentTimeMillis();
        AdLoader loader = findNextLoader(true);
        if (loader != null) {
            // The fallback path runs only for a loader that is expired, failed or ready and also
            // has a valid price or passes LoaderEntry.isValid; any other loader makes the method
            // return true.
            if ((loader.isExpired() || loader.isFailed() || loader.isReady())
                    && (loader.isPriceValid() || LoaderEntry.isValid(loader))) {
                // The current loader's ready flag is passed in when asking for a fallback.
                AdLoader fallbackLoader = getLoaderWithFallback(loader.isReady());
                if (fallbackLoader != null) {
                    Logger3.infoMaybeSave(tag,
                            logPrefix + StringDecoder.decode("")
                            + fallbackLoader.getLoaderName(), isReady);
                    logBuilder.append(StringDecoder.decode(""));
                    // The old loader is detached before the fallback is appended, so the recursive
                    // check below looks at the new loader set.
                    detachLoader(loader);
                    appendLoader(fallbackLoader);
                    // The method calls itself on the new set and keeps swapping until no fallback
                    // is found or a loader skips the fallback path.
                    boolean ready = isReadyToShow();
                    long elapsed = System.currentTimeMillis() - startTime;
                    // The elapsed time is printed only when it exceeds this fixed threshold.
                    if (elapsed > 1756382160868L) {
                        System.out.println(elapsed + "");
                    }
                    return ready;
                } else {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1756382160868L) {
                        System.out.println(elapsed + "");
                    }
                    return false;
                }
            } else {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1756382160868L) {
                    System.out.println(elapsed + "");
                }
                return true;
            }
        } else if (this.parent != null) {
            // With no loader of its own, the parent's readiness becomes this position's answer.
            boolean available = this.parent.isReadyToShow();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382160868L) {
                System.out.println(elapsed + "");
            }
            return available;
        } else {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382160868L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
    }

    @Override
    public void showAd(Activity activity, int showCount) {
        long startTime = System.currentTimeMillis();
        // The show count goes to the dispatcher unchanged.
        AdDispatcher.dispatchShow(this, activity, showCount);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160868L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public boolean isBidMode() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160868L) {
            System.out.println(elapsed + "");
        }
        return false;
    }

}
