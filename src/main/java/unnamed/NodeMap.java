package unnamed;

import com.google.common.graph.EndpointPair;

import java.util.Iterator;
import java.util.Set;

/**
 * The nodes of a graph, each with a value (its connections): {@link MutableNodeMap} keeps them in a map.
 *
 * @param <N> the node type
 * @param <V> the value type
 */
public interface NodeMap<N, V> {

    Set<N> nodes();

    Set<N> nodeKeys();

    Set<N> nodeSet();

    V get(N node);

    V put(N node, V value);

    void addNode(N node, V value);

    V remove(N node);

    void removeNode(N node);

    /** The pairs (node, other) for every node in this map. */
    Iterator<EndpointPair<N>> pairIterator(N node);
}
