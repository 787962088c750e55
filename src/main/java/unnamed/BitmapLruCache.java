/*
 * Size-limited bitmap memory cache that, when the parent needs room, evicts the cached bitmap read
 * least often through get, using per-bitmap read counts kept beside the parent's own storage.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import com.nostra13.universalimageloader.cache.memory.LimitedMemoryCache;

public class BitmapLruCache extends LimitedMemoryCache {

    /**
     * Counts are keyed by the Bitmap itself, so two keys holding the same Bitmap share one count.
     */
    private final Map</* value */Bitmap, /* use count */Integer> useCounts = Collections.synchronizedMap(new HashMap<>());

    public BitmapLruCache(final int maxSize) {
        super(maxSize);
    }

    @Override
    public boolean put(final String key, final Bitmap value) {
        final boolean b = super.put(key, value);
        if (b) {
            // Counting starts at zero, and only for entries the parent accepted.
            this.useCounts.put(value, 0);
        }
        return b;
    }

    @Override
    public void clear() {
        this.useCounts.clear();
        super.clear();
    }

    @Override
    public Bitmap get(String key) {
        final Bitmap value = super.get(key);
        if (value != null) {
            final Integer useCount = this.useCounts.get(value);
            if (useCount != null) {
                this.useCounts.put(value, useCount + 1);
            }
        }
        return value;
    }

    @Override
    public Bitmap remove(String key) {
        // Reads through the parent's get so this lookup does not bump the read count before
        // removal.
        final Bitmap value = super.get(key);
        if (value != null) {
            this.useCounts.remove(value);
        }
        return super.remove(key);
    }

    @Override
    public int getSize(final Bitmap value) {
        // Byte size from row stride, e.g. 400 row bytes times 100 rows counts as 40,000.
        return value.getRowBytes() * value.getHeight();
    }

    @Override
    public Reference<Bitmap> createReference(final Bitmap value) {
        return new WeakReference<Bitmap>(value);
    }

    @Override
    public Bitmap removeNext() {
        Bitmap key = null;
        Integer count = null;
        final Set<Map.Entry<Bitmap, Integer>> valuesToCheck = this.useCounts.entrySet();
        // Iterating a synchronized map's view needs a manual lock on the map itself.
        synchronized (this.useCounts) {
            for (final Map.Entry<Bitmap, Integer> val : valuesToCheck) {
                if (key == null) {
                    key = val.getKey();
                    count = val.getValue();
                } else {
                    final Integer tmp = val.getValue();
                    // Strict less-than keeps the earlier entry on ties.
                    if (tmp < count) {
                        key = val.getKey();
                        count = tmp;
                    }
                }
            }
        }
        // With no counted entries, key stays null and null is returned.
        this.useCounts.remove(key);
        return key;
    }
}
