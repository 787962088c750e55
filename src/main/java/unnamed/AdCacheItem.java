package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * One cached ad as the pools hand it out ({@link LoaderSelector#getLoaderWrappers}: the loader and its price as the
 * score that {@link ItemComparator} ranks by), or a change of a preloaded ad slot's state that
 * {@link AdPreloadManager} tells its listeners.
 */
public class AdCacheItem {
    public final AdLoader loader;
    public final double score;
    public final AdSlotState slotState;
    public final int kind;
    public final int status;

    public AdCacheItem(AdLoader loader) {
        this.loader = loader;
        this.score = loader.getEcpm();
        this.slotState = null;
        this.kind = 0;
        this.status = 0;
    }

    public AdCacheItem(AdSlotState slotState, int kind, int status) {
        this.loader = null;
        this.score = 0;
        this.slotState = slotState;
        this.kind = kind;
        this.status = status;
    }
}
