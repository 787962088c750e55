package unnamed;

import com.google.common.graph.ElementOrder;
import com.google.common.graph.EndpointPair;

import java.util.Set;

/**
 * What every graph answers about its nodes and edges, whatever the edges carry (Guava's own
 * {@code BaseGraph} is package-private).
 */
public interface BaseGraph<N> {
  Set<N> nodes();

  Set<EndpointPair<N>> edges();

  boolean isDirected();

  boolean allowsSelfLoops();

  ElementOrder<N> nodeOrder();

  ElementOrder<N> edgeOrder();

  Set<N> adjacentNodes(N node);

  Set<N> predecessors(N node);

  Set<N> successors(N node);

  Set<EndpointPair<N>> incidentEdges(N node);

  int degree(N node);

  int inDegree(N node);

  int outDegree(N node);

  boolean hasEdgeBetween(N nodeU, N nodeV);

  boolean hasEdge(EndpointPair<N> endpoints);

  @Override
  boolean equals(Object object);

  @Override
  int hashCode();
}
