package unnamed;

import com.google.common.graph.ElementOrder;
import com.google.common.graph.EndpointPair;
import com.google.common.graph.Graph;
import com.google.common.graph.ValueGraphBuilder;

import java.util.Optional;
import java.util.Set;

/**
 * The {@link MutableValueGraph} that a {@link GraphBuilder} builds: a Guava value graph made with
 * the builder's settings, answering under this package's names.
 */
public final class MutableGraphImpl<N, V> implements MutableValueGraph<N, V> {

  private final com.google.common.graph.MutableValueGraph<N, V> graph;

  @SuppressWarnings("unchecked")
  MutableGraphImpl(AbstractGraphBuilder<? super N> builder) {
    // The builder's orders were set for a node type that N narrows.
    AbstractGraphBuilder<N> orders = (AbstractGraphBuilder<N>) builder;
    ValueGraphBuilder<Object, Object> settings =
        (builder.directed ? ValueGraphBuilder.directed() : ValueGraphBuilder.undirected())
            .allowsSelfLoops(builder.allowsSelfLoops);
    if (builder.expectedNodeCount.isPresent()) {
      settings.expectedNodeCount(builder.expectedNodeCount.get());
    }
    this.graph = settings.nodeOrder(orders.nodeOrder).incidentEdgeOrder(orders.incidentEdgeOrder).build();
  }

  @Override
  public Set<N> nodes() {
    return graph.nodes();
  }

  @Override
  public Set<EndpointPair<N>> edges() {
    return graph.edges();
  }

  @Override
  public boolean isDirected() {
    return graph.isDirected();
  }

  @Override
  public boolean allowsSelfLoops() {
    return graph.allowsSelfLoops();
  }

  @Override
  public ElementOrder<N> nodeOrder() {
    return graph.nodeOrder();
  }

  @Override
  public ElementOrder<N> edgeOrder() {
    return graph.incidentEdgeOrder();
  }

  @Override
  public Set<N> adjacentNodes(N node) {
    return graph.adjacentNodes(node);
  }

  @Override
  public Set<N> predecessors(N node) {
    return graph.predecessors(node);
  }

  @Override
  public Set<N> successors(N node) {
    return graph.successors(node);
  }

  @Override
  public Set<EndpointPair<N>> incidentEdges(N node) {
    return graph.incidentEdges(node);
  }

  @Override
  public int degree(N node) {
    return graph.degree(node);
  }

  @Override
  public int inDegree(N node) {
    return graph.inDegree(node);
  }

  @Override
  public int outDegree(N node) {
    return graph.outDegree(node);
  }

  @Override
  public boolean hasEdgeBetween(N nodeU, N nodeV) {
    return graph.hasEdgeConnecting(nodeU, nodeV);
  }

  @Override
  public boolean hasEdge(EndpointPair<N> endpoints) {
    return graph.hasEdgeConnecting(endpoints);
  }

  @Override
  public Optional<V> edgeValue(N nodeU, N nodeV) {
    return Optional.ofNullable(graph.edgeValueOrDefault(nodeU, nodeV, null));
  }

  @Override
  public Optional<V> edgeValue(EndpointPair<N> endpoints) {
    return Optional.ofNullable(graph.edgeValueOrDefault(endpoints, null));
  }

  @Override
  public Graph<N> asGraph() {
    return graph.asGraph();
  }

  @Override
  public boolean addNode(N node) {
    return graph.addNode(node);
  }

  @Override
  public boolean removeNode(N node) {
    return graph.removeNode(node);
  }

  @Override
  public V putEdgeValue(N nodeU, N nodeV, V value) {
    return graph.putEdgeValue(nodeU, nodeV, value);
  }

  @Override
  public V putEdgeValue(EndpointPair<N> endpoints, V value) {
    return graph.putEdgeValue(endpoints, value);
  }

  @Override
  public V removeEdge(N source, N target) {
    return graph.removeEdge(source, target);
  }

  @Override
  public V removeEdge(EndpointPair<N> edge) {
    return graph.removeEdge(edge);
  }

  @Override
  public boolean equals(Object object) {
    return object instanceof MutableGraphImpl && graph.equals(((MutableGraphImpl<?, ?>) object).graph);
  }

  @Override
  public int hashCode() {
    return graph.hashCode();
  }

  @Override
  public String toString() {
    return graph.toString();
  }
}
