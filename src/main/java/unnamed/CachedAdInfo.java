package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

/** A loaded ad that a cache pool holds for a position type ({@link AdCacheManager#requestAd}): its position, price and loader. */
public class CachedAdInfo {
    public final String positionId;
    public final double ecpm;
    public final AdLoader loader;

    public CachedAdInfo(String positionId, double ecpm, AdLoader loader) {
        this.positionId = positionId;
        this.ecpm = ecpm;
        this.loader = loader;
    }
}
