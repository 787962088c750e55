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
    public AdLoaderCache() {
        this.logTag += StringCipher.encrypt("");
    }

    public AdLoaderCache(String str) {
        super(str);
    }

    @Override
    public int findIndex(String str, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        int loaderCount = super.countEntries(StringCipher.encrypt("") + str, z);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382160909L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return loaderCount;
    }

    @Override
    public void onQueueEmpty(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        if (i > 0) {
            Logger3.debug(this.logTag, StringCipher.encrypt("") + i + StringCipher.encrypt(""));
            AdPreloadManager.getInstance().requestPosition(String.valueOf(i), "");
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382160909L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    @Override
    public AdLoader createLoader(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader takeBestLoader = super.pickLoader(AdConfig4.Builder.create(StringCipher.encrypt("") + str).setVerbose(false).setLoader(null).setPreload(false).build());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382160909L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return takeBestLoader;
    }

    @Override
    public Set<LoaderEntry> getEntries(String str, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        Set<LoaderEntry> loaderSet = super.getEntries(StringCipher.encrypt("") + str, z);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382160909L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return loaderSet;
    }

    @Override
    public void removeKey(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        super.clearSet(StringCipher.encrypt("") + str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382160909L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    @Override
    public void putLoader2(String str, AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        adLoader.markCached();
        super.addLoader(StringCipher.encrypt("") + str, adLoader);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382160909L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    @Override
    public AdLoader buildLoader(String str, @Nullable AdLoader adLoader, boolean z, boolean z2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader takeBestLoader = super.pickLoader(AdConfig4.Builder.create(StringCipher.encrypt("") + str).setVerbose(true).setLoader(adLoader).setPreload(z).setCacheEnabled(z2).build());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382160909L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return takeBestLoader;
    }

    @Override
    public Collection<? extends SortedSet<LoaderEntry>> getAllSets() {
        long currentTimeMillis = System.currentTimeMillis();
        Collection allLoaderSets = super.getAllSets();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382160909L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return allLoaderSets;
    }

    @Override
    public void addLoader(String str, AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        putLoader2(str, adLoader);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382160909L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    @Override
    public String describeSet(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        String encrypt = StringCipher.encrypt("") + str;
        StringBuilder sb = new StringBuilder(StringCipher.encrypt(""));
        ConcurrentSkipListSet<LoaderEntry> concurrentSkipListSet = this.loaderSets.get(encrypt);
        if (concurrentSkipListSet != null) {
            sb.append(StringCipher.encrypt(""));
            sb.append(encrypt);
            sb.append(StringCipher.encrypt(""));
            for (LoaderEntry loaderEntry : concurrentSkipListSet) {
                sb.append(loaderEntry.loader.getDescription());
                sb.append(StringCipher.encrypt(""));
            }
        }
        String sb2 = sb.toString();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382160909L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return sb2;
    }

    @Override
    public boolean containsKey(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean hasAvailable = super.hasCache(StringCipher.encrypt("") + str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382160909L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return hasAvailable;
    }

    @Override
    public Set<LoaderEntry> getEntriesFor(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        Set<LoaderEntry> loaders = super.peekEntries(StringCipher.encrypt("") + str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382160909L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return loaders;
    }

    @Override
    public AdLoader createLoaderFor(String str, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader takeBestLoader = super.pickLoader(AdConfig4.Builder.create(StringCipher.encrypt("") + str).setVerbose(true).setLoader(null).setPreload(false).setCacheEnabled(z).build());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382160909L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return takeBestLoader;
    }

    @Override
    public void putFromProvider(String str, AdConfigInfo adConfigInfo) {
        long currentTimeMillis = System.currentTimeMillis();
        super.putEntries(StringCipher.encrypt("") + str, adConfigInfo.getEntriesFor(str));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382160909L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    @Override
    public void storeLoader(String str, AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        removeLoader(StringCipher.encrypt("") + str, adLoader);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382160909L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    @Override
    public AdLoader[] createLoaders(String str, @Nullable AdLoader adLoader, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader[] selectLoaders = super.pickTopLoaders(AdConfig4.Builder.create(StringCipher.encrypt("") + str).setVerbose(true).setTitle(null).setSubtitle(null).setLoader(adLoader).setPreload(z).setCacheEnabled(true).build());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382160909L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return selectLoaders;
    }

    @Override
    public AdLoader getLoader(String str, String str2, int i) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader takeLoader = super.findLoader(StringCipher.encrypt("") + str, str2, i);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382160909L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return takeLoader;
    }
}
