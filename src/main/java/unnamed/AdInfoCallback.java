package unnamed;

/** Told, on the main thread, which cached ad a position type can show now ({@link AdCacheManager#requestAd}); null when none. */
public interface AdInfoCallback {
    void onResult(CachedAdInfo info);
}
