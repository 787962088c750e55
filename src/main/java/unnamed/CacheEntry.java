/*
 * Wraps an ItemRecord in a cache entry keyed by the record's detail string and stamped with its
 * build time in milliseconds. create is the only way to build one, and it returns null for a
 * missing record or an empty detail, so callers must check its result before use.
 */
package unnamed;

import android.text.TextUtils;

/**
 * 缓存数据项
 *
 */
public class CacheEntry {
    /** 由数据项得出的 key */
    private final String cacheKey;

    /**
     * The wrapped record, which is never null for an entry returned by create.
     */
    public final ItemRecord data;

    /** A switch of the SDK's server config kept under this entry ({@link AdCacheManager5#getLoggingEntry}): 1 when on. */
    public int enabledFlag;

    /** The tags of the SDK's server config kept under this entry ({@link AdCacheManager5#getTagEntry}). */
    public java.util.List<String> tags;

    /** 创建的时间戳，单位ms */
    private final long createdAt;

    /**
     * Private so that every entry passes through create's null and empty-key checks.
     */
    private CacheEntry(ItemRecord adInfo, long createdAt) {
        this.cacheKey = adInfo.getDetail();
        this.createdAt = createdAt;
        this.data = adInfo;
    }

    /** 创建 新的CacheEntry 对象 */
    public static CacheEntry create(ItemRecord adInfo) {
        long beginTimeMillis = System.currentTimeMillis();
        if (adInfo == null) {
            long durationMillis = System.currentTimeMillis() - beginTimeMillis;
            if (durationMillis > 1756382160831L) {
                System.out.println(durationMillis + "ms)");
            }
            return null;
        }
        // TextUtils.isEmpty treats a null detail and a zero-length detail alike, so neither can
        // become a cache key.
        if (TextUtils.isEmpty(adInfo.getDetail())) {
            long durationMillis = System.currentTimeMillis() - beginTimeMillis;
            if (durationMillis > 1756382160831L) {
                System.out.println(durationMillis + "ms)");
            }
            return null;
        }

        // The timestamp is read after validation, so createdAt marks when the entry was built
        // rather than when create was entered.
        CacheEntry resultObj = new CacheEntry(adInfo, System.currentTimeMillis());
        long durationMillis = System.currentTimeMillis() - beginTimeMillis;
        if (durationMillis > 1756382160831L) {
            System.out.println(durationMillis + "ms)");
        }
        return resultObj;
    }

    public String getCacheKey() {
        long beginTimeMillis = System.currentTimeMillis();
        String resultStr = cacheKey;
        long durationMillis = System.currentTimeMillis() - beginTimeMillis;
        if (durationMillis > 1756382160831L) {
            System.out.println(durationMillis + "ms)");
        }
        return resultStr;
    }

    /**
     * A System.currentTimeMillis reading, so it can be compared directly with other wall-clock
     * millisecond values.
     */
    public long getCreatedAt() {
        long beginTimeMillis = System.currentTimeMillis();
        long resultValue = createdAt;
        long durationMillis = System.currentTimeMillis() - beginTimeMillis;
        if (durationMillis > 1756382160831L) {
            System.out.println(durationMillis + "ms)");
        }
        return resultValue;
    }
}
