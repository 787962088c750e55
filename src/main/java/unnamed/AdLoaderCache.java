/*
 * Wraps the inherited loader cache so that most operations work on a key formed by putting the
 * string from StringCipher.encrypt("") in front of the caller's key, then hand off to the matching
 * CacheManager method. Lookups that choose a loader build an AdConfig4 request through its builder
 * and pass it to pickLoader or pickTopLoaders, and they differ only in the flags they set. Entries
 * live in per-key ConcurrentSkipListSet collections in the inherited loaderSets map. describeSet
 * reads that map directly instead of going through a CacheManager call.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * Every method measures its own duration and prints it when it exceeds the fixed threshold.
 */
public final class AdLoaderCache extends CacheManager implements CacheStore2 {
    /**
     * The no-arg constructor adds the StringCipher result to the inherited logTag. The suffix
     * constructor passes its argument to CacheManager(String) and does not touch logTag here.
     */
    public AdLoaderCache() {
        this.logTag += StringCipher.encrypt("");
    }

    public AdLoaderCache(String suffix) {
        super(suffix);
    }

    @Override
    public int findIndex(String key, boolean includeIdle) {
        long currentTimeMillis = System.currentTimeMillis();
        // countEntries receives the prefixed key, and includeIdle is passed through unchanged.
        int loaderCount = super.countEntries(StringCipher.encrypt("") + key, includeIdle);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        // The elapsed milliseconds are compared with this constant, and only the bare number is
        // printed, with no method name attached. Every method below repeats this pattern.
        if (currentTimeMillis2 > 1756382160909L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return loaderCount;
    }

    @Override
    public void onQueueEmpty(int adType) {
        long currentTimeMillis = System.currentTimeMillis();
        // Ad types of zero or below are ignored. A positive type such as 3 is logged and then
        // requested from AdPreloadManager as position "3", with an empty second argument.
        if (adType > 0) {
            Logger3.debug(this.logTag, StringCipher.encrypt("") + adType + StringCipher.encrypt(""));
            AdPreloadManager.getInstance().requestPosition(String.valueOf(adType), "");
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382160909L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    @Override
    public AdLoader createLoader(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        // Makes a non-verbose pick with no preferred loader and no preload. cacheEnabled is left
        // at the builder's default, whereas createLoaderFor sets it explicitly.
        AdLoader takeBestLoader = super.pickLoader(AdConfig4.Builder.create(StringCipher.encrypt("") + key).setVerbose(false).setLoader(null).setPreload(false).build());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382160909L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return takeBestLoader;
    }

    @Override
    public Set<LoaderEntry> getEntries(String key, boolean filter) {
        long currentTimeMillis = System.currentTimeMillis();
        // Passes the filter flag through unchanged and returns whatever set CacheManager gives
        // back for the prefixed key.
        Set<LoaderEntry> loaderSet = super.getEntries(StringCipher.encrypt("") + key, filter);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382160909L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return loaderSet;
    }

    @Override
    public void removeKey(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        // Clears the set stored under the prefixed key, not under the caller's raw key.
        super.clearSet(StringCipher.encrypt("") + key);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382160909L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    @Override
    public void putLoader2(String key, AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        // The loader is flagged as cached before it is put into the set.
        adLoader.markCached();
        // This call is qualified with super on purpose. This class overrides addLoader to call
        // putLoader2, so an unqualified call here would recurse without end.
        super.addLoader(StringCipher.encrypt("") + key, adLoader);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382160909L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    @Override
    public AdLoader buildLoader(String key, @Nullable AdLoader adLoader, boolean preload, boolean cacheEnabled) {
        long currentTimeMillis = System.currentTimeMillis();
        // Makes a verbose pick that forwards the optional preferred loader (which may be null)
        // together with the caller's preload and cacheEnabled flags.
        AdLoader takeBestLoader = super.pickLoader(AdConfig4.Builder.create(StringCipher.encrypt("") + key).setVerbose(true).setLoader(adLoader).setPreload(preload).setCacheEnabled(cacheEnabled).build());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382160909L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return takeBestLoader;
    }

    @Override
    public Collection<? extends SortedSet<LoaderEntry>> getAllSets() {
        long currentTimeMillis = System.currentTimeMillis();
        // The inherited collection is returned as is, without any prefix filtering, so it includes
        // the sets for every key.
        Collection allLoaderSets = super.getAllSets();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382160909L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return allLoaderSets;
    }

    @Override
    public void addLoader(String key, AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        // Goes through putLoader2, so loaders added this way are also marked as cached before they
        // are stored.
        putLoader2(key, adLoader);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382160909L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    @Override
    public String describeSet(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        // The prefix is built here because loaderSets is keyed by prefixed keys and is read
        // directly below.
        String prefixedKey = StringCipher.encrypt("") + key;
        StringBuilder sb = new StringBuilder(StringCipher.encrypt(""));
        ConcurrentSkipListSet<LoaderEntry> entries = this.loaderSets.get(prefixedKey);
        // If the key has no set, the result is only the opening text passed to the StringBuilder.
        if (entries != null) {
            sb.append(StringCipher.encrypt(""));
            sb.append(prefixedKey);
            sb.append(StringCipher.encrypt(""));
            // Iteration over a ConcurrentSkipListSet is weakly consistent: loaders added or
            // removed during the loop may or may not appear, but no
            // ConcurrentModificationException is thrown. The order follows the set's ordering of
            // LoaderEntry.
            for (LoaderEntry loaderEntry : entries) {
                sb.append(loaderEntry.loader.getDescription());
                sb.append(StringCipher.encrypt(""));
            }
        }
        String description = sb.toString();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382160909L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return description;
    }

    @Override
    public boolean containsKey(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns hasCache's answer for the prefixed key unchanged.
        boolean hasAvailable = super.hasCache(StringCipher.encrypt("") + key);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382160909L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return hasAvailable;
    }

    @Override
    public Set<LoaderEntry> getEntriesFor(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        // Uses peekEntries rather than getEntries and takes no filter flag.
        Set<LoaderEntry> loaders = super.peekEntries(StringCipher.encrypt("") + key);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382160909L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return loaders;
    }

    @Override
    public AdLoader createLoaderFor(String key, boolean cacheEnabled) {
        long currentTimeMillis = System.currentTimeMillis();
        // Makes a verbose pick with no preferred loader and no preload. Only cacheEnabled comes
        // from the caller.
        AdLoader takeBestLoader = super.pickLoader(AdConfig4.Builder.create(StringCipher.encrypt("") + key).setVerbose(true).setLoader(null).setPreload(false).setCacheEnabled(cacheEnabled).build());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382160909L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return takeBestLoader;
    }

    @Override
    public void putFromProvider(String key, AdConfigInfo adConfigInfo) {
        long currentTimeMillis = System.currentTimeMillis();
        // The provider is queried with the caller's unprefixed key, but the entries it returns are
        // stored under the prefixed key.
        super.putEntries(StringCipher.encrypt("") + key, adConfigInfo.getEntriesFor(key));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382160909L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    @Override
    public void storeLoader(String key, AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        // Forwards the prefixed key and the loader to removeLoader. Nothing is added to the cache
        // in this method.
        removeLoader(StringCipher.encrypt("") + key, adLoader);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382160909L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    @Override
    public AdLoader[] createLoaders(String key, @Nullable AdLoader adLoader, boolean preload) {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns several candidates through pickTopLoaders. Title and subtitle are set to null,
        // caching is always enabled, and the preload flag and optional preferred loader come from
        // the caller.
        AdLoader[] selectLoaders = super.pickTopLoaders(AdConfig4.Builder.create(StringCipher.encrypt("") + key).setVerbose(true).setTitle(null).setSubtitle(null).setLoader(adLoader).setPreload(preload).setCacheEnabled(true).build());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382160909L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return selectLoaders;
    }

    @Override
    public AdLoader getLoader(String key, String uniqueId, int state) {
        long currentTimeMillis = System.currentTimeMillis();
        // The lookup matches on the prefixed key together with uniqueId and state, both of which
        // are passed through unchanged.
        AdLoader takeLoader = super.findLoader(StringCipher.encrypt("") + key, uniqueId, state);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382160909L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return takeLoader;
    }
}
