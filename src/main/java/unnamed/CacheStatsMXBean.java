/*
 * Declares cache counters that an implementation supplies and derives request totals and hit, load
 * and eviction ratios from them in default methods. Each ratio checks its denominator for zero and
 * returns a fixed value instead of dividing. With @MXBean, the getters are published as JMX
 * attributes, and the static accessors read the statistics object held by the ConfigApplier
 * instance.
 */
package unnamed;

import java.util.Map;

import javax.management.MXBean;

/**
 * 简单缓存统计的 MXBean。
 *
 * @ClassName CacheStatsMXBean
 * @Description 简单缓存统计
 */
@MXBean
public interface CacheStatsMXBean {

    /**
     * 获取缓存命中数。
     */
    long getHitCount();

    /**
     * 获取缓存未命中数。
     */
    long getMissCount();

    /**
     * 返回请求总数({@code hitCount + missCount})
     */
    default long getRequestCount() {
        return getHitCount() + getMissCount();
    }

    /**
     * 返回请求的未命中率。
     * 如果没有发出任何请求，返回0.0。
     */
    default double getMissRate() {

        long missCount = getMissCount();
        long hitCount = getHitCount();

        long requestCount = missCount + hitCount;
        // Example: 3 hits and 1 miss give 1 / 4 = 0.25; with 0 hits and 0 misses the division is
        // skipped, since 0.0 / 0 would give NaN.
        boolean isZero = (requestCount == 0);

        return isZero ? 0.0 : (double) missCount / requestCount;
    }

    /**
     * 获取加载次数(成功次数 + 失败次数)。
     */
    default long getLoadCount() {
        return getLoadSuccessCount() + getLoadFailureCount();
    }

    /**
     * 返回加载新值的总耗时。
     */
    long getTotalLoadTime();

    /**
     * 返回加载新值成功的次数。
     */
    long getLoadSuccessCount();

    /**
     * 获取加载失败的次数。
     */
    long getLoadFailureCount();

    /**
     * 加载成功的比例；没有加载时返回1.0。
     */
    default double getLoadSuccessRate() {

        long loadCount = getLoadCount();

        // With no loads this returns 1.0 while the failure rate returns 0.0, so the pair still
        // sums to 1.
        return loadCount == 0 ? 1.0 : (double) getLoadSuccessCount() / loadCount;
    }

    /**
     * 加载失败的比例；没有加载时返回0.0。
     */
    default double getLoadFailureRate() {

        long loadCount = getLoadCount();

        return loadCount == 0 ? 0.0 : (double) getLoadFailureCount() / loadCount;
    }

    /**
     * Only getAverageLoadPenalty reads this counter; getTotalLoadTime is a separate method that no
     * default method here calls.
     */
    long getLoadTimeNanos();

    /**
     * 平均加载时间(以纳秒为单位)。
     * 如果没有发出加载，则返回{@code 0.0}。
     */
    default double getAverageLoadPenalty() {

        long totalLoadTime = getLoadTimeNanos();
        long loadCount = getLoadCount();

        return loadCount == 0 ? 0.0 : (double) totalLoadTime / loadCount;
    }

    /**
     * 被驱逐的缓存条目数。
     */
    long getEvictionCount();

    /**
     * 驱逐数与请求总数之比；没有请求时返回0.0。
     */
    default double getEvictionRate() {

        // Evictions are divided by hits plus misses, the same total as getRequestCount; for
        // example, 5 evictions over 20 requests give 0.25.
        long requestCount = getHitCount() + getMissCount();

        return requestCount == 0 ? 0.0 : (double) getEvictionCount() / requestCount;
    }

    /**
     * 返回缓存中的条目数。
     */
    long getSize();

    /**
     * 返回额外的缓存统计信息。
     */
    Map<String, Long> getExtraStats();

    /**
     * 将所有缓存统计重置为零
     */
    void resetStats();

    @Deprecated
    static long getTotalLoadTimeNanos() {

        return ConfigApplier.getInstance().getCacheStats().getTotalLoadTime();
    }

    @Deprecated
    static int getSizeInt() {

        // The long size is narrowed to int, so a value above Integer.MAX_VALUE wraps around.
        return (int) ConfigApplier.getInstance().getCacheStats().getSize();
    }

    static CacheStatsMXBean getInstance() {

        return ConfigApplier.getInstance().getCacheStats();
    }
}
