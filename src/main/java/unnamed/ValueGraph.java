/*
 * Extends BaseGraph with edges that carry a value of type V: edgeValue looks a value up by node
 * pair or EndpointPair and wraps the result in Optional, putEdgeValue stores one, and asGraph
 * exposes the structure without values. The remaining members restate BaseGraph queries for nodes,
 * edges, degrees, ordering and directedness, plus equals and hashCode.
 */
package unnamed;

import com.google.common.graph.EndpointPair;
import com.google.common.graph.Graph;

import com.google.common.annotations.Beta;
import com.google.common.graph.ElementOrder;

import java.util.Optional;
import java.util.Set;

@Beta
public interface ValueGraph<N, V> extends BaseGraph<N> {
  @Override
  Set<N> adjacentNodes(N node);

  @Override
  ElementOrder<N> nodeOrder();

  @Override
  int degree(N node);

  @Override
  Set<EndpointPair<N>> incidentEdges(N node);

  Optional<V> edgeValue(N nodeU, N nodeV);

  Optional<V> edgeValue(EndpointPair<N> endpoints);

  @Override
  boolean isDirected();

  @Override
  ElementOrder<N> edgeOrder();

  @Override
  boolean equals(Object object);

  @Override
  int hashCode();

  @Override
  int inDegree(N node);

  @Override
  int outDegree(N node);

  V putEdgeValue(N nodeU, N nodeV, V value);

  @Override
  boolean allowsSelfLoops();

  @Override
  Set<EndpointPair<N>> edges();

  @Override
  Set<N> predecessors(N node);

  @Override
  Set<N> successors(N node);

  V putEdgeValue(EndpointPair<N> endpoints, V value);

  Graph<N> asGraph();

  @Override
  Set<N> nodes();

  @Override
  boolean hasEdgeBetween(N nodeU, N nodeV);

  @Override
  boolean hasEdge(EndpointPair<N> endpoints);
}
