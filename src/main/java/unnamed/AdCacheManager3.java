package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The reward videos the app has asked to show and whose network has not reported them shown yet (written from the
 * reward loaders of GDT, Kuaishou and CSJ): each is kept under its key with its tags until its show comes back.
 */
public final class AdCacheManager3 {
    private static final AdCacheManager3 INSTANCE = new AdCacheManager3();
    private final Map<String, List<String>> pending = new ConcurrentHashMap<>();

    private AdCacheManager3() {
    }

    public static AdCacheManager3 getInstance() {
        return INSTANCE;
    }

    /** Keeps the ad the app is about to show, with its tags. */
    public void putCache(String key, List<String> tags) {
        if (key != null) {
            pending.put(key, tags != null ? new ArrayList<>(tags) : new ArrayList<>());
        }
    }

    /** Forgets the ad; true when the app had asked to show it. */
    public boolean removeFromCache(String key) {
        return key != null && pending.remove(key) != null;
    }

    /** Whether the value is among the tags kept under the key. */
    public boolean isCacheValid(String key, String value) {
        List<String> tags = key != null ? pending.get(key) : null;
        return tags != null && tags.contains(value);
    }

    /** Whether a show the app asked for is still waiting. */
    public boolean getCacheStatus() {
        return !pending.isEmpty();
    }
}
