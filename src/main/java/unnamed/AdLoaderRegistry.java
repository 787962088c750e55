/*
 * Adapts CacheManager to the AdLoaderStore interface: every method that takes a key adds the same
 * StringCipher.encrypt prefix to it, directly or through store or getOrPut, before calling a
 * CacheManager method, so everything read or written here uses that prefixed key space. Lookups
 * that choose loaders build an AdConfig4 request with its builder and pass it to pickLoader or
 * pickTopLoaders. Storing goes through store, which marks the loader cached before handing it to
 * the superclass. Each overriding method also times its own body.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class AdLoaderRegistry extends CacheManager implements AdLoaderStore {

    /**
     * Extends the inherited log tag with a cipher-derived suffix; the tag-taking constructor below
     * leaves the tag as the superclass set it.
     */
    public AdLoaderRegistry() {
        super();
        logTag += StringCipher.encrypt("");
    }


    @Override
    public int getStatus(String key, boolean allLoaders) {
        long startTime = System.currentTimeMillis();

        // allLoaders is forwarded as is; only the key is changed.
        int result = super.countEntries(StringCipher.encrypt("") + key, allLoaders);

        long elapsed = System.currentTimeMillis() - startTime;
        // Prints the elapsed milliseconds only when they pass this fixed threshold; the same check
        // closes every overriding method.
        if (elapsed > 1756382160908L) {
            System.out.println(elapsed + "");
        }

        return result;
    }

    @Override
    public void onQueueEmpty(int remainingCount) {
        long startTime = System.currentTimeMillis();

        // Whatever remainingCount is, this logs and then asks the shared BottomAdPoolManager
        // instance to refresh.
        Logger3.debug(logTag, StringCipher.encrypt(""));
        BottomAdPoolManager.getInstance().refresh();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160909L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public Set<LoaderEntry> getEntries(String key, boolean flag) {
        long startTime = System.currentTimeMillis();

        Set<LoaderEntry> result = super.getEntries(StringCipher.encrypt("") + key, flag);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160909L) {
            System.out.println(elapsed + "");
        }

        return result;
    }

    @Override
    public AdLoader getOrPut(String key, @Nullable AdLoader callback, boolean verbose) {
        long startTime = System.currentTimeMillis();

        // The parameter named verbose sets the request's preload flag, while the request's own
        // verbose flag is always true here; the callback may be null.
        AdLoader result = super.pickLoader(AdConfig4.Builder.create(StringCipher.encrypt("") + key).setVerbose(true).setLoader(callback).setPreload(verbose).build());

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160908L) {
            System.out.println(elapsed + "");
        }

        return result;
    }

    @Override
    public AdLoader find(String key) {

        long startTime = System.currentTimeMillis();

        // Unlike getOrPut, this sends a non-verbose request with no loader and no preload setting,
        // leaving those to the builder.
        AdLoader result = super.pickLoader(AdConfig4.Builder.create(StringCipher.encrypt("") + key).setVerbose(false).build());

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160908L) {
            System.out.println(elapsed + "");
        }

        return result;
    }

    @Override
    public boolean contains(String key, boolean allLoaders) {

        long startTime = System.currentTimeMillis();

        boolean result = super.hasCachedEntry(StringCipher.encrypt("") + key, allLoaders);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160908L) {
            System.out.println(elapsed + "");
        }

        return result;
    }

    @Override
    public AdLoader getLoader(String key) {
        long startTime = System.currentTimeMillis();

        // Passes the raw key because getOrPut adds the prefix itself; prefixing here as well would
        // apply it twice.
        AdLoader result = getOrPut(key, null, false);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160908L) {
            System.out.println(elapsed + "");
        }

        return result;
    }

    @Override
    public void release(String key) {
        long startTime = System.currentTimeMillis();

        super.clearSet(StringCipher.encrypt("") + key);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160909L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public Collection<? extends SortedSet<LoaderEntry>> getAllSets() {
        long startTime = System.currentTimeMillis();

        Collection<? extends SortedSet<LoaderEntry>> result = super.getAllSets();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160909L) {
            System.out.println(elapsed + "");
        }

        return result;
    }

    @Override
    public void addLoader(String name, AdLoader loader) {
        long startTime = System.currentTimeMillis();

        // Goes through store rather than the superclass, so the loader is marked cached and the
        // key is prefixed.
        store(name, loader);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160909L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public boolean isRemoteConfigEnabled() {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160908L) {
            System.out.println(elapsed + "");
        }

        // Always reports false; the timing around it measures no work.
        return false;
    }

    @Override
    public String describeSet(String name) {
        long startTime = System.currentTimeMillis();

        // Built once so the map lookup and the text use the same prefixed key.
        final String normalizedKey = StringCipher.encrypt("") + name;


        StringBuilder builder = new StringBuilder(StringCipher.encrypt(""));

        // Reads the inherited loaderSets map directly; a null set means nothing is stored for the
        // key, and the result is only the starting text.
        ConcurrentSkipListSet<LoaderEntry> set = loaderSets.get(normalizedKey);

        if (set != null) {
            builder.append(StringCipher.encrypt("")).append(normalizedKey).append(StringCipher.encrypt(""));
            // Skip-list iteration follows the set's sort order and tolerates concurrent changes,
            // so the listed position ids are not a locked snapshot.
            for (LoaderEntry entry : set) {
                builder.append(entry.loader.getPositionId()).append(StringCipher.encrypt(""));
            }
        }
        String result = builder.toString();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160909L) {
            System.out.println(elapsed + "");
        }

        return result;
    }

    @Override
    public Set<LoaderEntry> getEntriesFor(String key) {
        long startTime = System.currentTimeMillis();

        Set<LoaderEntry> result = super.peekEntries(StringCipher.encrypt("") + key);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160909L) {
            System.out.println(elapsed + "");
        }

        return result;
    }

    @Override
    public void putFromProvider(String name, AdConfigInfo config) {
        long startTime = System.currentTimeMillis();

        // The provider is asked with the unprefixed name, while its entries are stored under the
        // prefixed key.
        super.putEntries(StringCipher.encrypt("") + name, config.getEntriesFor(name));

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160909L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void store(String key, AdLoader loader) {
        long startTime = System.currentTimeMillis();

        // Marking happens before insertion, so the loader already carries the flag once it is in
        // the set.
        loader.markCached();

        super.addLoader(StringCipher.encrypt("") + key, loader);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160908L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void register(String name, AdLoader loader) {
        long startTime = System.currentTimeMillis();

        // Removes the loader from the set kept under the prefixed key.
        removeLoader(StringCipher.encrypt("") + name, loader);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160908L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public AdLoader[] getLoaders(String key, @Nullable AdLoader callback, boolean from) {
        long startTime = System.currentTimeMillis();

        // Like getOrPut, but title and subtitle are cleared and caching is enabled, and
        // pickTopLoaders returns an array of loaders instead of one.
        AdLoader[] result = super.pickTopLoaders(AdConfig4.Builder.create(StringCipher.encrypt("") + key).setVerbose(true).setTitle(null).setSubtitle(null).setLoader(callback).setPreload(from).setCacheEnabled(true).build());

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160908L) {
            System.out.println(elapsed + "");
        }

        return result;
    }

    @Override
    public AdLoader getLoader(String key, String description, int index) {

        long startTime = System.currentTimeMillis();

        // description and index pass through untouched; only the key gets the prefix.
        AdLoader result = super.findLoader(StringCipher.encrypt("") + key, description, index);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160909L) {
            System.out.println(elapsed + "");
        }

        return result;
    }

    /**
     * Adds no suffix to logTag, unlike the no-argument constructor.
     */
    public AdLoaderRegistry(String tag) {
        super(tag);
    }

}
