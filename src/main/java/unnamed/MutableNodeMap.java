/*
 * Stores one value per graph node in a single Java map and serves every NodeMap operation by
 * delegating straight to it. The create method picks a hash map or an insertion-ordered map from
 * the element order, while copyOf wraps an immutable snapshot. Several interface methods only
 * forward to nodes, put or remove.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterators;
import com.google.common.graph.ElementOrder;
import com.google.common.graph.EndpointPair;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Map-backed implementation of {@link NodeMap}. */
public final class MutableNodeMap<N, V> implements NodeMap<N, V> {
    private final Map<N, V> entries;

    private MutableNodeMap(Map<N, V> map) {
        // Rejecting a null map here lets every later delegation rely on entries being present.
        this.entries = Preconditions.checkNotNull(map);
    }

    // Backed by an immutable copy of the given map.
    public static <N, V> MutableNodeMap<N, V> copyOf(Map<N, V> map) {
        // ImmutableMap rejects null keys and values, and on the result put and remove throw
        // UnsupportedOperationException.
        return new MutableNodeMap<N, V>(ImmutableMap.copyOf(map));
    }

    /**
     * Returns a {@link NodeMap} instance for holding node data with the specified {@code
     * elementOrder}.
     */
    public static <N, V> MutableNodeMap<N, V> create(ElementOrder<N> elementOrder) {
        switch (elementOrder.type()) {
            case UNORDERED:
                // Capacity 2 with load factor 1.0 gives a threshold of 2, so the table first
                // resizes when a third entry is added.
                return new MutableNodeMap<N, V>(new HashMap<N, V>(2, 1.0f));
            case STABLE:
                return new MutableNodeMap<N, V>(new LinkedHashMap<N, V>(2, 1.0f));
            default:
                // Any order type other than these two fails here instead of silently getting a
                // default map.
                throw new AssertionError(elementOrder.type());
        }
    }

    @Override
    public Set<N> nodeKeys() {
        return nodes();
    }

    @Override
    public void removeNode(N node) {
        remove(node);
    }

    @Override
    public Set<N> nodeSet() {
        return nodes();
    }

    @Override
    public V get(N node) {
        return entries.get(node);
    }

    @Override
    public void addNode(N node, V value) {
        put(node, value);
    }

    @Override
    public Set<N> nodes() {
        // A read-only view rather than a copy, so it reflects later puts and removes and keeps the
        // backing map's iteration order.
        return Collections.unmodifiableSet(entries.keySet());
    }

    @Override
    public V remove(N node) {
        return entries.remove(node);
    }

    @Override
    public V put(N node, V value) {
        return entries.put(node, value);
    }

    @Override
    public Iterator<EndpointPair<N>> pairIterator(final N node) {
        // Lazily pairs node with each current key, including node itself if it is a key; node does
        // not have to be present.
        return Iterators.transform(
                entries.keySet().iterator(),
                new Function<N, EndpointPair<N>>() {
                    @Override
                    public EndpointPair<N> apply(N successor) {
                        return EndpointPair.ordered(node, successor);
                    }
                });
    }
}
