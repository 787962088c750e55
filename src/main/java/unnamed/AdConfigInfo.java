package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

/**
 * What the pools of loaded ads have in common (the group, cache, retry and type pools under {@link CacheManager},
 * and the loader store and loader manager that two of them are): their sets of pooled loaders.
 */
public interface AdConfigInfo {
    /** The pooled loaders under the key, expired ones left out when {@code filter} is set; null when none were pooled. */
    Set<LoaderEntry> getEntries(String key, boolean filter);

    /** The pooled loaders of the pool's own set for the key, as they stand. */
    Set<LoaderEntry> getEntriesFor(String key);

    Collection<? extends SortedSet<LoaderEntry>> getAllSets();

    void addLoader(String key, AdLoader loader);

    /** Adds to the pool's set for the key the loaders that another pool keeps for it. */
    void putFromProvider(String key, AdConfigInfo provider);

    /** Takes from the key's set the loader with the unique id in the state given. */
    AdLoader getLoader(String key, String uniqueId, int state);
}
