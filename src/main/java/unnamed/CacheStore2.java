package unnamed;

import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

/**
 * The group pool of loaded ads ({@link AdLoaderCache}, {@link CacheManager#getGroup()}): the loaded ads that the
 * positions of one group share, by group key.
 */
public interface CacheStore2 extends AdConfigInfo {
    int findIndex(String key, boolean filter);

    void onQueueEmpty(int adType);

    AdLoader createLoader(String key);

    Set<LoaderEntry> getEntries(String key, boolean filter);

    void removeKey(String key);

    void putLoader2(String key, AdLoader loader);

    AdLoader buildLoader(String key, @Nullable AdLoader current, boolean usePreLoad, boolean remove);

    Collection<? extends SortedSet<LoaderEntry>> getAllSets();

    void addLoader(String key, AdLoader loader);

    String describeSet(String key);

    boolean containsKey(String key);

    Set<LoaderEntry> getEntriesFor(String key);

    AdLoader createLoaderFor(String key, boolean filter);

    void putFromProvider(String key, AdConfigInfo provider);

    void storeLoader(String key, AdLoader loader);

    AdLoader[] createLoaders(String key, @Nullable AdLoader current, boolean usePreLoad);

    AdLoader getLoader(String key, String uniqueId, int state);
}
