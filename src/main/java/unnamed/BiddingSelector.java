package unnamed;

/**
 * The cache pool of loaded ads by ad id ({@link ConfigImpl}, {@link CacheManager#getConfig()}): the same calls as the
 * group pool, keyed by the position's ad id.
 */
public interface BiddingSelector extends CacheStore2 {
}
