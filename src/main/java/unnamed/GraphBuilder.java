package unnamed;

import com.google.common.base.Preconditions;

import com.google.common.annotations.Beta;
import com.google.common.base.Optional;
import com.google.common.graph.ElementOrder;

/**
 * A builder for constructing value graphs with configurable properties.
 *
 * @param <N> The most general node type this builder will support. It can be narrowed by the
 *     type-setting methods (e.g. {@link #nodeOrder(ElementOrder)}).
 */
@Beta
public final class GraphBuilder<N, V> extends AbstractGraphBuilder<N> {


  private GraphBuilder(boolean directed) {
    super(directed);
  }

  /**
   * Returns a {@link GraphBuilder} for building undirected graphs.
   */
  public static GraphBuilder<Object, Object> newUndirectedBuilder() {
    return new GraphBuilder<>(false);
  }

  /**
   * Returns a {@link GraphBuilder} initialized with the properties of {@code graph}.
   *
   * <p>Nodes, edges and their values are not copied.
   */
  public static <N, V> GraphBuilder<N, V> from(ValueGraph<N, V> graph) {
    GraphBuilder<N, V> builder = new GraphBuilder<N, V>(graph.isDirected());
    builder.allowsSelfLoops = graph.allowsSelfLoops();
    return builder
        .setDirected(graph.isDirected())
        .nodeOrder(graph.nodeOrder())
        .incidentEdgeOrder(graph.edgeOrder());
  }

  /**
   * Returns a {@link GraphBuilder} for building directed graphs.
   */
  public static GraphBuilder<Object, Object> newDirectedBuilder() {
    return new GraphBuilder<>(true);
  }

  public GraphBuilder<N, V> setDirected(boolean directed) {
    this.directed = directed;
    return this;
  }

  /**
   * Specifies the expected number of nodes in the graph.
   */
  public GraphBuilder<N, V> setExpectedNodeCount(int expectedNodeCount) {
    Preconditions.checkArgument(
        expectedNodeCount >= 0, "Not true that %s is non-negative.", expectedNodeCount);
    this.expectedNodeCount = Optional.of(expectedNodeCount);
    return this;
  }

  /**
   * Specifies the order of iteration for the nodes of the graph.
   *
   */
  @SuppressWarnings("unchecked")
  public <N1 extends N> GraphBuilder<N1, V> nodeOrder(ElementOrder<N1> nodeOrder) {
    // nodeOrder narrows the node type by casting this builder rather than copying it, so the
    // returned builder and the receiver are the same object and earlier references see the change.
    GraphBuilder<N1, V> newBuilder = self();
    newBuilder.nodeOrder = Preconditions.checkNotNull(nodeOrder);
    return newBuilder;
  }

  /**
   * Returns a {@link MutableValueGraph} with the properties of this {@link GraphBuilder}.
   */
  public <N1 extends N, V1 extends V> MutableValueGraph<N1, V1> build() {
    // Each call constructs a new graph from this builder's settings.
    return new MutableGraphImpl<>(this);
  }

  /**
   * Returns a copy of this {@link GraphBuilder} instance. Modifications to the configuration of the
   * copy will not be reflected in the original.
   */
  public GraphBuilder<N, V> copy() {
    // The copy gets its own fields, so later setters on either builder leave the other unchanged;
    // the stored orders and expected count are shared references.
    GraphBuilder<N, V> newBuilder = new GraphBuilder<>(this.directed);
    newBuilder.allowsSelfLoops = this.allowsSelfLoops;
    newBuilder.directed = this.directed;
    newBuilder.expectedNodeCount = this.expectedNodeCount;
    newBuilder.nodeOrder = this.nodeOrder;
    newBuilder.incidentEdgeOrder = this.incidentEdgeOrder;
    return newBuilder;
  }


  @SuppressWarnings("unchecked")
  public <N1 extends N, V1 extends V> GraphViews.GraphBuilderView<N1, V1> toValueGraphBuilder() {
    // Like nodeOrder, the view is handed this same builder, not a copy.
    GraphBuilder<N1, V1> newBuilder = self();
    return new GraphViews.GraphBuilderView<>(newBuilder);
  }

  /**
   * Specifies the order of iteration for the incident edges. Only unordered and stable orders are
   * accepted.
   */
  @SuppressWarnings("unchecked")
  public <N1 extends N> GraphBuilder<N1, V> incidentEdgeOrder(ElementOrder<N1> incidentEdgeOrder) {
    // Only UNORDERED and STABLE pass; any other type fails with IllegalArgumentException before
    // the builder changes. A null argument throws NullPointerException at the first type() call.
    Preconditions.checkArgument(
        incidentEdgeOrder.type() == ElementOrder.Type.UNORDERED
            || incidentEdgeOrder.type() == ElementOrder.Type.STABLE,
        "The given elementOrder (%s) is unsupported. incidentEdgeOrder() only supports "
            + "ElementOrder.unordered() and ElementOrder.stable().",
        incidentEdgeOrder);
    GraphBuilder<N1, V> newBuilder = self();
    newBuilder.incidentEdgeOrder = Preconditions.checkNotNull(incidentEdgeOrder);
    return newBuilder;
  }

  @SuppressWarnings("unchecked")
  private <N1 extends N, V1 extends V> GraphBuilder<N1, V1> self() {
    // Unchecked cast: the same instance is returned under narrower type arguments, and nothing is
    // copied.
    return (GraphBuilder<N1, V1>) this;
  }
}
