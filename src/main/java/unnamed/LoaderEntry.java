package unnamed;

import android.os.SystemClock;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * One loaded ad kept in a loader pool ({@link CacheManager}): the loader and the time it entered the pool.
 * The pools keep their entries in sorted sets: the highest price first, then the newest.
 */
public class LoaderEntry implements Comparable<LoaderEntry> {
    /** How long a pooled ad stays showable, in milliseconds. */
    public static final long EXPIRE_MILLIS = 30 * 60 * 1000L;

    /** When each pooled loader entered its pool (elapsed real time). */
    private static final Map<AdLoader, Long> POOLED_AT = new WeakHashMap<>();

    public final AdLoader loader;

    private final long timestamp;

    /** Set on an entry that a pool fetch has already handed out (so that a later fetch leaves it out). */
    private boolean marked;

    private LoaderEntry(AdLoader loader, long timestamp) {
        this.loader = loader;
        this.timestamp = timestamp;
    }

    public static LoaderEntry of(AdLoader loader) {
        long now = SystemClock.elapsedRealtime();
        synchronized (POOLED_AT) {
            Long pooledAt = POOLED_AT.get(loader);
            if (pooledAt == null) {
                pooledAt = now;
                POOLED_AT.put(loader, pooledAt);
            }
            return new LoaderEntry(loader, pooledAt);
        }
    }

    public static LoaderEntry create(AdLoader loader) {
        return of(loader);
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isExpired() {
        return SystemClock.elapsedRealtime() - timestamp > EXPIRE_MILLIS;
    }

    public boolean isMarked() {
        return marked;
    }

    public void setMarked(boolean marked) {
        this.marked = marked;
    }

    public boolean isInvalid() {
        return isInvalid(loader);
    }

    /** Whether the loader has been in a pool longer than a pooled ad stays showable. */
    public static boolean isExpired(AdLoader loader) {
        if (loader == null) {
            return true;
        }
        Long pooledAt;
        synchronized (POOLED_AT) {
            pooledAt = POOLED_AT.get(loader);
        }
        return pooledAt != null && SystemClock.elapsedRealtime() - pooledAt > EXPIRE_MILLIS;
    }

    /** Whether the loader's ad cannot be shown any more: gone, destroyed, or expired in its pool. */
    public static boolean isInvalid(AdLoader loader) {
        return loader == null || loader.isDestroyed() || isExpired(loader);
    }

    public static boolean isValid(AdLoader loader) {
        return !isInvalid(loader);
    }

    @Override
    public int compareTo(LoaderEntry other) {
        if (this == other || loader == other.loader) {
            return 0;
        }
        int byPrice = Double.compare(other.loader.getEcpm(), loader.getEcpm());
        if (byPrice != 0) {
            return byPrice;
        }
        if (timestamp != other.timestamp) {
            return timestamp > other.timestamp ? -1 : 1;
        }
        return Integer.compare(System.identityHashCode(loader), System.identityHashCode(other.loader));
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof LoaderEntry && ((LoaderEntry) obj).loader == loader;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(loader);
    }
}
