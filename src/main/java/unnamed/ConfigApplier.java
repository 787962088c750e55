package unnamed;

import java.util.Map;

import org.eclipse.jgit.storage.file.WindowCacheStats;

/**
 * The window cache that {@link CacheStatsMXBean} counts: JGit's pack window cache, read through its public
 * {@link WindowCacheStats} (the members of {@code CacheStatsMXBean} are those of {@code WindowCacheStats} under other
 * names; its total load time is in nanoseconds, its entries are the open pack files).
 */
public final class ConfigApplier {

    private static final ConfigApplier INSTANCE = new ConfigApplier();

    public static ConfigApplier getInstance() {
        return INSTANCE;
    }

    public CacheStatsMXBean getCacheStats() {
        final WindowCacheStats stats = WindowCacheStats.getStats();
        return new CacheStatsMXBean() {
            @Override
            public long getHitCount() {
                return stats.getHitCount();
            }

            @Override
            public long getMissCount() {
                return stats.getMissCount();
            }

            @Override
            public long getTotalLoadTime() {
                return stats.getTotalLoadTime();
            }

            @Override
            public long getLoadSuccessCount() {
                return stats.getLoadSuccessCount();
            }

            @Override
            public long getLoadFailureCount() {
                return stats.getLoadFailureCount();
            }

            @Override
            public long getLoadTimeNanos() {
                return stats.getTotalLoadTime();
            }

            @Override
            public long getEvictionCount() {
                return stats.getEvictionCount();
            }

            @Override
            public long getSize() {
                return stats.getOpenFileCount();
            }

            @Override
            public Map<String, Long> getExtraStats() {
                return stats.getOpenByteCountPerRepository();
            }

            @Override
            public void resetStats() {
                stats.resetCounters();
            }
        };
    }
}
