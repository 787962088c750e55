/*
 * Declares the write side of a graph whose edges carry values, on top of the read-only ValueGraph;
 * callers may ignore the result of every mutator, which comes in node-pair and EndpointPair forms.
 */
package unnamed;

import com.google.common.graph.EndpointPair;

import com.google.common.annotations.Beta;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

@Beta
public interface MutableValueGraph<N, V> extends ValueGraph<N, V> {
   @CanIgnoreReturnValue
   boolean addNode(N node);

   @CanIgnoreReturnValue
   boolean removeNode(N node);

   @CanIgnoreReturnValue
   V putEdgeValue(EndpointPair<N> endpoints, V value);

   @CanIgnoreReturnValue
   V removeEdge(N source, N target);

   @CanIgnoreReturnValue
   V removeEdge(EndpointPair<N> edge);

   @CanIgnoreReturnValue
   V putEdgeValue(N nodeU, N nodeV, V value);
}
