package unnamed;

import com.google.common.base.Optional;
import com.google.common.graph.ElementOrder;

/**
 * The settings that a graph builder collects (Guava's own {@code AbstractGraphBuilder} is
 * package-private): directed or not, self-loops, the node and incident-edge orders and the expected
 * node count.
 */
public abstract class AbstractGraphBuilder<N> {
  boolean directed;
  boolean allowsSelfLoops = false;
  ElementOrder<N> nodeOrder = ElementOrder.insertion();
  ElementOrder<N> incidentEdgeOrder = ElementOrder.unordered();
  Optional<Integer> expectedNodeCount = Optional.absent();

  AbstractGraphBuilder(boolean directed) {
    this.directed = directed;
  }
}
