package unnamed;

import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class LoaderRegistry extends AdLoaderPool implements AdLoaderManager {

    public LoaderRegistry() {
        logTag = logTag + StringCipher.encrypt("");
    }

    @Override
    public Set<LoaderEntry> findLoaders(String positionReference, boolean reverseOrder) {
        long startTime = System.currentTimeMillis();

        Set<LoaderEntry> result = getLoaderSet(StringCipher.encrypt("") + positionReference, reverseOrder);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1756382160904L) {
            System.out.println(duration + "");
        }

        return result;
    }

    @Override
    public void register(String positionReference, AdLoader loader) {
        long startTime = System.currentTimeMillis();

        loader.markCached();
        putLoader(StringCipher.encrypt("") + positionReference, loader);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1756382160904L) {
            System.out.println(duration + "");
        }
    }

    @Override
    public Collection<? extends SortedSet<LoaderEntry>> getAllLoaderSets2() {
        long startTime = System.currentTimeMillis();

        Collection result = getAllLoaderSets();

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1756382160904L) {
            System.out.println(duration + "");
        }

        return result;
    }

    @Override
    public void registerLoaderTimed(String positionReference, AdLoader loader) {
        long startTime = System.currentTimeMillis();

        register(positionReference, loader);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1756382160904L) {
            System.out.println(duration + "");
        }
    }

    @Override
    public void unregister(String positionReference, AdLoader loader) {
        long startTime = System.currentTimeMillis();

        removeLoader(StringCipher.encrypt("") + positionReference, loader);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1756382160904L) {
            System.out.println(duration + "");
        }
    }

    @Override
    public AdLoader[] getLoaders(String positionReference, @Nullable String source, @Nullable String parameters, @Nullable AdLoader loader, boolean enableCaching) {
        long startTime = System.currentTimeMillis();

        AdConfig4 config = AdConfig4.Builder.create(StringCipher.encrypt("") + positionReference)
                .setVerbose(true)
                .setTitle(source)
                .setSubtitle(parameters)
                .setLoader(loader)
                .setPreload(enableCaching)
                .setCacheEnabled(true)
                .build();

        AdLoader[] result = selectLoaders(config);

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

        clearLoaders(StringCipher.encrypt("") + positionReference);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1756382160904L) {
            System.out.println(duration + "");
        }
    }

    @Override
    public Set<LoaderEntry> getLoaders2(String positionReference) {
        long startTime = System.currentTimeMillis();

        Set<LoaderEntry> result = getEntries(StringCipher.encrypt("") + positionReference);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1756382160904L) {
            System.out.println(duration + "");
        }

        return result;
    }

    @Override
    public boolean matches(String adId, String positionReference) {
        long startTime = System.currentTimeMillis();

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

            if (availableLoaders != null && !availableLoaders.isEmpty()) {
                loadersToProcess = filterExpired(availableLoaders);
            }

            if (SdkFacade.isDebugEnabled()) {
                Logger3.info(logTag, StringCipher.encrypt("") + prefixedRef + StringCipher.encrypt("") + loadersToProcess.toString());
            }

            // Idle loaders are skipped while the remote position config is enabled
            Set<LoaderEntry> filteredLoaders;
            if (RemotePosConfigManager.getInstance().isEnabled()) {
                filteredLoaders = new HashSet<>();

                for (LoaderEntry entry : loadersToProcess) {
                    if (isIdle(entry.loader)) {
                        continue;
                    }

                    filteredLoaders.add(entry);
                }
            } else {
                filteredLoaders = loadersToProcess;
            }

            for (LoaderEntry entry : filteredLoaders) {
                AdLoadManager3 adLoadManager = entry.loader.getAdLoadManager();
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

        AdConfig4 config = AdConfig4.Builder.create(StringCipher.encrypt("") + positionReference)
                .setVerbose(true)
                .setTitle(source)
                .setSubtitle(parameters)
                .setLoader(loader)
                .setPreload(enableCaching)
                .setCacheEnabled(enableMonitoring)
                .build();

        AdLoader result = takeBestLoader(config);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1756382160904L) {
            System.out.println(duration + "");
        }

        return result;
    }

    @Override
    public void addLoaders(String positionReference, AdConfigInfo adConfiguration) {
        long startTime = System.currentTimeMillis();

        String prefixedRef = StringCipher.encrypt("") + positionReference;
        addAllLoaders(prefixedRef, adConfiguration.getLoadersFor(positionReference));

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1756382160904L) {
            System.out.println(duration + "");
        }
    }

    @Override
    public AdLoader getLoader(String positionReference, @Nullable String source, @Nullable String parameters) {
        long startTime = System.currentTimeMillis();

        AdConfig4 config = AdConfig4.Builder.create(StringCipher.encrypt("") + positionReference)
                .setVerbose(false)
                .setTitle(source)
                .setSubtitle(parameters)
                .build();

        AdLoader result = takeBestLoader(config);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1756382160904L) {
            System.out.println(duration + "");
        }

        return result;
    }

    @Override
    public AdLoader findLoader(String positionReference, @Nullable String source, @Nullable String parameters, boolean enableCaching) {
        long startTime = System.currentTimeMillis();

        AdConfig4 config = AdConfig4.Builder.create(StringCipher.encrypt("") + positionReference)
                .setVerbose(true)
                .setTitle(source)
                .setSubtitle(parameters)
                .setCacheEnabled(enableCaching)
                .build();

        AdLoader result = takeBestLoader(config);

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
        boolean result = hasLoaderFor(prefixedRef, source, parameters);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1756382160904L) {
            System.out.println(duration + "");
        }

        return result;
    }

    @Override
    public AdLoader loadLoader(String positionReference, String cacheToken, int retryCount) {
        long startTime = System.currentTimeMillis();

        String prefixedRef = StringCipher.encrypt("") + positionReference;
        AdLoader result = takeLoader(prefixedRef, cacheToken, retryCount);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1756382160904L) {
            System.out.println(duration + "");
        }

        return result;
    }
}
