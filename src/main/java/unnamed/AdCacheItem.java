package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

/** One loaded ad kept in a position's cache, scored for the order in which cached ads are handed out. */
public class AdCacheItem {
    public final AdLoader loader;
    /** The score the cache orders by: the loader's price. */
    public double score;

    public AdCacheItem(AdLoader loader) {
        this.loader = loader;
        this.score = loader.getEcpm();
    }
}
