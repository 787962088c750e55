/*
 * Keeps one timestamp in a PrefStore, writing it through on every set and holding it in memory.
 * Reads go back to the store only when the held value is more than EXPIRE_MS behind the clock.
 */
package unnamed;

/**
 * 缓存时间的读写，内存中的值超过间隔后从存储重新读取
 */
public class CacheTimeManager {
    private final PrefStore cacheStore;
    private final static int EXPIRE_MS = 30000;
    private long lastUpdate = 0;

    public CacheTimeManager() {
        cacheStore = new PrefStore(SdkFacade.getApplication(), StringCipher.encrypt(""));
    }

    public void setCacheTime(long time) {
        cacheStore.putLong(StringCipher.encrypt(""), time);
        lastUpdate = time;
    }

    public long getExpireInterval() {
        return EXPIRE_MS;
    }

    public long getCacheTime() {
        // With 100000 held and the clock at 131000, 31000 > 30000 and the store is re-read. A held
        // 0 always re-reads.
        if (System.currentTimeMillis() - lastUpdate > EXPIRE_MS) {
            lastUpdate = cacheStore.getLong(StringCipher.encrypt(""));
        }
        return lastUpdate;
    }
}
