package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Utility class for key-related operations.
 *
 *
 */
public final class CacheKeys {


    /**
     * Used to separate elements of keys.
     */
    private static final String KEY_SEPARATOR = "_";

    /**
     * Used to separate elements of size.
     */
    private static final String SIZE_SEPARATOR = "x";

    /**
     * Restrict usage to static.
     */
    private CacheKeys() {
    }

    /**
     * Creates a key prefix comparator.
     *
     * @return A Comparator that compares strings only considering text up to
     * the last {@link #KEY_SEPARATOR}.
     */
    public static Comparator<String> keyPrefixComparator() {
        return new Comparator<String>() {

            @Override
            public int compare(final String first, final String second) {
                return first.substring(0, first.lastIndexOf(KEY_SEPARATOR)).compareTo(
                        second.substring(0, second.lastIndexOf(KEY_SEPARATOR)));
            }
        };
    }

    /**
     * Finds bitmaps in the cache with keys beginning with the specified prefix.
     *
     * @param prefix the key prefix to scan with.
     * @param cache  the cache to scan.
     * @return All bitmaps with keys beginning with the prefix.
     */
    public static List<Bitmap> bitmapsWithPrefix(final String prefix, final MemoryCache cache) {
        final List<Bitmap> bitmaps = new ArrayList<>();
        final Iterator<String> iterator = cache.keys().iterator();
        while (iterator.hasNext()) {
            final String key = iterator.next();
            if (key.startsWith(prefix)) {
                bitmaps.add(cache.get(key));
            }
        }

        return bitmaps;
    }

    /**
     * Finds keys in the cache.
     *
     * @param prefix the key prefix to scan with.
     * @param cache  the cache to scan.
     * @return All keys with keys beginning with the prefix.
     */
    public static List<String> keysWithPrefix(final String prefix, final MemoryCache cache) {
        final List<String> keys = new ArrayList<>();
        for (final String key : cache.keys()) {
            if (key.startsWith(prefix)) {
                keys.add(key);
            }
        }

        return keys;
    }

    /**
     * Creates a key from a name and a size.
     * <p>
     * Joins name with size tokens separating them by underscore characters.
     * </p>
     *
     * @param name the named tokens.
     * @param size the sizes tokens.
     * @return A key created by joining all tokens.
     */
    public static String buildKey(final String name, final Size2 size) {
        final StringBuilder sb = new StringBuilder(name);
        sb.append(KEY_SEPARATOR);
        sb.append(size.getWidth());
        sb.append(SIZE_SEPARATOR);
        sb.append(size.getHeight());

        return sb.toString();
    }

    /**
     * Removes bitmaps with a specified prefix from the cache.
     *
     * @param prefix The prefix to use when looking for values to delete.
     * @param cache  The cache to remove from.
     */
    public static void removeWithPrefix(final String prefix, final MemoryCache cache) {
        final List<String> removeKeys = new ArrayList<>();

        for (final String key : cache.keys()) {
            if (key.startsWith(prefix)) {
                removeKeys.add(key);
            }
        }

        for (final String key : removeKeys) {
            cache.remove(key);
        }
    }
}
