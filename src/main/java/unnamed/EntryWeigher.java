package unnamed;

import com.google.common.annotations.GwtCompatible;

/**
 * Calculates the weight of a key-value entry.
 */
@FunctionalInterface
@GwtCompatible
public interface EntryWeigher<K, V>
{
    /**
     * Returns the weight of the entry made of the given key and value.
     */
    int weigh(K key, V value);
}
