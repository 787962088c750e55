/*
 * Adapts CacheManager to the AdLoaderManager interface. Each method that takes a position
 * reference prefixes it with StringCipher.encrypt("") before it touches the inherited store, so
 * callers always pass the raw reference. Every method records its start time and prints the
 * elapsed milliseconds only when they exceed a fixed constant. The config-based lookups
 * (getLoaders, getOrCreateLoader, getLoader, findLoader) turn their arguments into an AdConfig4
 * and leave the choice to pickLoader or pickTopLoaders. describeSet and matches read the inherited
 * loaderSets map directly under the prefixed key.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class LoaderRegistry extends CacheManager implements AdLoaderManager {

    public LoaderRegistry() {
        // Appends a cipher-produced suffix to the inherited logTag, which matches later uses in
        // its debug log.
        logTag = logTag + StringCipher.encrypt("");
    }

    @Override
    public Set<LoaderEntry> getEntries(String positionReference, boolean reverseOrder) {
        long startTime = System.currentTimeMillis();

        // This prefix must match the one register uses, or lookups miss the entries it stored.
        Set<LoaderEntry> result = super.getEntries(StringCipher.encrypt("") + positionReference, reverseOrder);

        long duration = System.currentTimeMillis() - startTime;
        // Elapsed time is printed only above this fixed threshold; the same check repeats on every
        // exit path below.
        if (duration > 1756382160904L) {
            System.out.println(duration + "");
        }

        return result;
    }

    @Override
    public void register(String positionReference, AdLoader loader) {
        long startTime = System.currentTimeMillis();

        // The loader is marked before it is added to the inherited set under the prefixed key.
        loader.markCached();
        super.addLoader(StringCipher.encrypt("") + positionReference, loader);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1756382160904L) {
            System.out.println(duration + "");
        }
    }

    @Override
    public Collection<? extends SortedSet<LoaderEntry>> getAllSets() {
        long startTime = System.currentTimeMillis();

        // The raw Collection from the superclass is returned without a check on its element type.
        Collection result = super.getAllSets();

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1756382160904L) {
            System.out.println(duration + "");
        }

        return result;
    }

    @Override
    public void addLoader(String positionReference, AdLoader loader) {
        long startTime = System.currentTimeMillis();

        // register calls super.addLoader rather than this override, so there is no recursion, and
        // the prefix and mark are applied once.
        register(positionReference, loader);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1756382160904L) {
            System.out.println(duration + "");
        }
    }

    @Override
    public void unregister(String positionReference, AdLoader loader) {
        long startTime = System.currentTimeMillis();

        // removeLoader is not overridden here, so this goes straight to the inherited removal with
        // the prefixed key.
        removeLoader(StringCipher.encrypt("") + positionReference, loader);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1756382160904L) {
            System.out.println(duration + "");
        }
    }

    @Override
    public AdLoader[] getLoaders(String positionReference, @Nullable String source, @Nullable String parameters, @Nullable AdLoader loader, boolean enableCaching) {
        long startTime = System.currentTimeMillis();

        // Verbose and cache-enabled are fixed to true here; enableCaching only feeds setPreload.
        AdConfig4 config = AdConfig4.Builder.create(StringCipher.encrypt("") + positionReference)
                .setVerbose(true)
                .setTitle(source)
                .setSubtitle(parameters)
                .setLoader(loader)
                .setPreload(enableCaching)
                .setCacheEnabled(true)
                .build();

        // Unlike the single-loader lookups, this returns the array chosen by pickTopLoaders.
        AdLoader[] result = super.pickTopLoaders(config);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1756382160904L) {
            System.out.println(duration + "");
        }

        return result;
    }

    @Override
    public String describeSet(String positionReference) {
        long startTime = System.currentTimeMillis();

        StringBuilder result = new StringBuilder(StringCipher.encrypt(""));
        String prefixedRef = StringCipher.encrypt("") + positionReference;
        // An absent key leaves only the builder's initial text. Otherwise the key is written,
        // followed by each loader's description and a separator, in the set's sorted order.
        ConcurrentSkipListSet<LoaderEntry> loaderSet = loaderSets.get(prefixedRef);

        if (loaderSet != null) {
            result.append(StringCipher.encrypt(""));
            result.append(prefixedRef);
            result.append(StringCipher.encrypt(""));

            for (LoaderEntry entry : loaderSet) {
                result.append(entry.loader.getDescription());
                result.append(StringCipher.encrypt(""));
            }
        }

        String description = result.toString();

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1756382160904L) {
            System.out.println(duration + "");
        }

        return description;
    }

    @Override
    public void remove(String positionReference) {
        long startTime = System.currentTimeMillis();

        // The whole set stored under the prefixed key is cleared, not a single loader.
        super.clearSet(StringCipher.encrypt("") + positionReference);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1756382160904L) {
            System.out.println(duration + "");
        }
    }

    @Override
    public Set<LoaderEntry> getEntriesFor(String positionReference) {
        long startTime = System.currentTimeMillis();

        // Uses peekEntries instead of the getEntries path with its ordering flag.
        Set<LoaderEntry> result = super.peekEntries(StringCipher.encrypt("") + positionReference);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1756382160904L) {
            System.out.println(duration + "");
        }

        return result;
    }

    @Override
    public boolean matches(String adId, String positionReference) {
        long startTime = System.currentTimeMillis();

        // Without this guard, string concatenation would turn null into the text "null" and look
        // up that key.
        if (positionReference == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1756382160904L) {
                System.out.println(duration + "");
            }
            return false;
        }

        String prefixedRef = StringCipher.encrypt("") + positionReference;

        if (loaderSets.containsKey(prefixedRef)) {
            ConcurrentSkipListSet<LoaderEntry> availableLoaders = loaderSets.get(prefixedRef);
            ConcurrentSkipListSet<LoaderEntry> loadersToProcess = availableLoaders;

            // Expired entries are filtered only from non-empty sets; an empty set is scanned as it
            // is.
            if (availableLoaders != null && !availableLoaders.isEmpty()) {
                loadersToProcess = filterExpired(availableLoaders);
            }

            if (SdkFacade.isDebugEnabled()) {
                Logger3.info(logTag, StringCipher.encrypt("") + prefixedRef + StringCipher.encrypt("") + loadersToProcess.toString());
            }

            // Idle loaders are skipped while the remote position config is enabled
            Set<LoaderEntry> filteredLoaders;
            if (RemotePosConfigManager.getInstance().isEnabled()) {
                // A new HashSet is built so that skipping idle loaders never changes the stored
                // set.
                filteredLoaders = new HashSet<>();

                for (LoaderEntry entry : loadersToProcess) {
                    if (isIdleLoader(entry.loader)) {
                        continue;
                    }

                    filteredLoaders.add(entry);
                }
            } else {
                filteredLoaders = loadersToProcess;
            }

            for (LoaderEntry entry : filteredLoaders) {
                AdLoadManager3 adLoadManager = entry.loader.getController();
                // The first loader whose controller reports an equal ad id returns true. Loaders
                // without a controller are skipped, and a null adId never matches because equals
                // is called on the controller's id.
                if (adLoadManager != null && adLoadManager.getAdId().equals(adId)) {
                    long duration = System.currentTimeMillis() - startTime;
                    if (duration > 1756382160904L) {
                        System.out.println(duration + "");
                    }
                    return true;
                }
            }
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1756382160904L) {
            System.out.println(duration + "");
        }

        return false;
    }

    @Override
    public AdLoader getOrCreateLoader(String positionReference, @Nullable String source, @Nullable String parameters, @Nullable AdLoader loader, boolean enableCaching, boolean enableMonitoring) {
        long startTime = System.currentTimeMillis();

        // Like getLoaders, but enableMonitoring sets cache-enabled instead of a fixed true, and a
        // single loader is picked.
        AdConfig4 config = AdConfig4.Builder.create(StringCipher.encrypt("") + positionReference)
                .setVerbose(true)
                .setTitle(source)
                .setSubtitle(parameters)
                .setLoader(loader)
                .setPreload(enableCaching)
                .setCacheEnabled(enableMonitoring)
                .build();

        AdLoader result = super.pickLoader(config);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1756382160904L) {
            System.out.println(duration + "");
        }

        return result;
    }

    @Override
    public void putFromProvider(String positionReference, AdConfigInfo adConfiguration) {
        long startTime = System.currentTimeMillis();

        String prefixedRef = StringCipher.encrypt("") + positionReference;
        // The entries are looked up on adConfiguration by the raw reference but stored under the
        // prefixed key.
        super.putEntries(prefixedRef, adConfiguration.getEntriesFor(positionReference));

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1756382160904L) {
            System.out.println(duration + "");
        }
    }

    @Override
    public AdLoader getLoader(String positionReference, @Nullable String source, @Nullable String parameters) {
        long startTime = System.currentTimeMillis();

        // Verbose is false, and no loader, preload or cache flag is set, so the builder's defaults
        // apply to them.
        AdConfig4 config = AdConfig4.Builder.create(StringCipher.encrypt("") + positionReference)
                .setVerbose(false)
                .setTitle(source)
                .setSubtitle(parameters)
                .build();

        AdLoader result = super.pickLoader(config);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1756382160904L) {
            System.out.println(duration + "");
        }

        return result;
    }

    @Override
    public AdLoader findLoader(String positionReference, @Nullable String source, @Nullable String parameters, boolean enableCaching) {
        long startTime = System.currentTimeMillis();

        // Sets cache-enabled from enableCaching but supplies no loader or preload flag.
        AdConfig4 config = AdConfig4.Builder.create(StringCipher.encrypt("") + positionReference)
                .setVerbose(true)
                .setTitle(source)
                .setSubtitle(parameters)
                .setCacheEnabled(enableCaching)
                .build();

        AdLoader result = super.pickLoader(config);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1756382160904L) {
            System.out.println(duration + "");
        }

        return result;
    }

    @Override
    public boolean isReady(String positionReference, @Nullable String source, @Nullable String parameters) {
        long startTime = System.currentTimeMillis();

        String prefixedRef = StringCipher.encrypt("") + positionReference;
        // The prefixed key, source and parameters all go to the inherited hasMatchingCache.
        boolean result = super.hasMatchingCache(prefixedRef, source, parameters);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1756382160904L) {
            System.out.println(duration + "");
        }

        return result;
    }

    @Override
    public AdLoader getLoader(String positionReference, String cacheToken, int retryCount) {
        long startTime = System.currentTimeMillis();

        String prefixedRef = StringCipher.encrypt("") + positionReference;
        // Calls the inherited three-argument findLoader with a cache token and retry count, not
        // this class's four-argument findLoader.
        AdLoader result = super.findLoader(prefixedRef, cacheToken, retryCount);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1756382160904L) {
            System.out.println(duration + "");
        }

        return result;
    }
}
