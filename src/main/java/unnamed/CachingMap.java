/*
 * Wraps a map so that iterating the key set records each entry it passes. A following get or
 * containsKey with that same key object is then answered from the recorded entry. put, remove and
 * clear drop the record before changing the delegate, so a write made through this class never
 * leaves a stale value behind.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * <p>Wraps a map and caches the entry most recently returned by the key set's iterator, so that a
 * lookup of that key right after iterating to it does not hit the delegate.
 *
 */
public class CachingMap<K, V>
{
    private final Map<K, V> delegate;

    /**
     * Written by the key iterator's next and read once into a local, so the key and value come
     * from the same entry even if another thread replaces it.
     */
    private transient volatile Map.Entry<K, V> lastEntry;

    public CachingMap(Map<K, V> delegate)
    {
        this.delegate = Preconditions.checkNotNull(delegate);
    }

    public final Set<K> keySet()
    {
        return new AbstractSet<K>() {
            @Override
            public boolean contains(Object k)
            {
                return containsKey(k);
            }

            @Override
            public int size()
            {
                return delegate.size();
            }

            @Override
            public ReadOnlyIterator<K> iterator()
            {
                Iterator<Map.Entry<K, V>> entryIterator =
                    delegate.entrySet().iterator();

                return new ReadOnlyIterator<K>() {
                    @Override
                    public boolean hasNext()
                    {
                        return entryIterator.hasNext();
                    }

                    @Override
                    public K next()
                    {
                        Map.Entry<K, V> entry = entryIterator.next();
                        lastEntry = entry;
                        return entry.getKey();
                    }
                };
            }
        };
    }

    public V get(Object k)
    {
        // A null here means either no match or a stored null value, and both cases fall back to
        // the delegate.
        V value = getFromLastEntry(k);
        if (value == null)
            return getFromDelegate(k);
        return value;
    }

    public V getFromLastEntry(Object k)
    {
        Map.Entry<K, V> le = lastEntry;
        // Keys are compared by identity, not equals, so an equal but distinct key object misses
        // the cache.
        if (le != null && le.getKey() == k)
            return le.getValue();
        // Fall through to common case
        return null;
    }

    public void clearLastEntry()
    {
        lastEntry = null;
    }

    @CanIgnoreReturnValue
    public final V put(K k, V v)
    {
        // Cleared first so a later get cannot return the value being replaced here.
        clearLastEntry();
        return delegate.put(k, v);
    }

    @CanIgnoreReturnValue
    public final V remove(Object k)
    {
        clearLastEntry();
        return delegate.remove(k);
    }

    public final void clear()
    {
        clearLastEntry();
        delegate.clear();
    }

    public final boolean containsKey(Object k)
    {
        // A matching recorded entry whose value is null still defers to the delegate's own check.
        return getFromLastEntry(k) != null || delegate.containsKey(k);
    }

    public final V getFromDelegate(Object k)
    {
        return delegate.get(k);
    }
}
