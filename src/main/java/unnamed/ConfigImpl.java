package unnamed;

import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * The cache pool of loaded ads by ad id ({@link CacheManager#getConfig()}): each call works on the base pool's set
 * under the key's prefixed name.
 */
public final class ConfigImpl extends CacheManager implements BiddingSelector {
    public ConfigImpl() {
    }

    public ConfigImpl(String name, boolean named) {
        super(name);
    }

    private static String prefixed(String key) {
        return StringCipher.encrypt("") + key;
    }

    @Override
    public int findIndex(String key, boolean filter) {
        return super.countEntries(prefixed(key), filter);
    }

    @Override
    public AdLoader createLoader(String key) {
        return super.pickLoader(AdConfig4.Builder.create(prefixed(key)).setVerbose(false).setLoader(null).setPreload(false).build());
    }

    @Override
    public Set<LoaderEntry> getEntries(String key, boolean filter) {
        return super.getEntries(prefixed(key), filter);
    }

    @Override
    public void removeKey(String key) {
        super.clearSet(prefixed(key));
    }

    @Override
    public void putLoader2(String key, AdLoader loader) {
        loader.markCached();
        super.addLoader(prefixed(key), loader);
    }

    @Override
    public AdLoader buildLoader(String key, @Nullable AdLoader current, boolean usePreLoad, boolean remove) {
        return super.pickLoader(AdConfig4.Builder.create(prefixed(key)).setVerbose(true).setLoader(current)
                .setPreload(usePreLoad).setCacheEnabled(remove).build());
    }

    @Override
    public Collection<? extends SortedSet<LoaderEntry>> getAllSets() {
        return super.getAllSets();
    }

    @Override
    public void addLoader(String key, AdLoader loader) {
        putLoader2(key, loader);
    }

    @Override
    public String describeSet(String key) {
        String name = prefixed(key);
        StringBuilder text = new StringBuilder(name);
        ConcurrentSkipListSet<LoaderEntry> set = loaderSets.get(name);
        if (set != null) {
            for (LoaderEntry entry : set) {
                text.append(' ').append(entry.loader.describe());
            }
        }
        return text.toString();
    }

    @Override
    public boolean containsKey(String key) {
        return super.hasCache(prefixed(key));
    }

    @Override
    public Set<LoaderEntry> getEntriesFor(String key) {
        return super.peekEntries(prefixed(key));
    }

    @Override
    public AdLoader createLoaderFor(String key, boolean filter) {
        return super.pickLoader(AdConfig4.Builder.create(prefixed(key)).setVerbose(true).setLoader(null)
                .setPreload(false).setCacheEnabled(filter).build());
    }

    @Override
    public void putFromProvider(String key, AdConfigInfo provider) {
        super.putEntries(prefixed(key), provider.getEntriesFor(key));
    }

    @Override
    public void storeLoader(String key, AdLoader loader) {
        super.removeLoader(prefixed(key), loader);
    }

    @Override
    public AdLoader[] createLoaders(String key, @Nullable AdLoader current, boolean usePreLoad) {
        return super.pickTopLoaders(AdConfig4.Builder.create(prefixed(key)).setVerbose(true).setTitle(null)
                .setSubtitle(null).setLoader(current).setPreload(usePreLoad).setCacheEnabled(true).build());
    }

    @Override
    public AdLoader getLoader(String key, String uniqueId, int state) {
        return super.findLoader(prefixed(key), uniqueId, state);
    }
}
