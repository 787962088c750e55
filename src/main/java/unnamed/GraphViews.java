package unnamed;

/**
 * Views over the graph builders.
 */
public final class GraphViews {

  private GraphViews() {}

  /** A value-graph view of a {@link GraphBuilder}: it holds that same builder, not a copy. */
  public static final class GraphBuilderView<N, V> {
    public final GraphBuilder<N, V> builder;

    public GraphBuilderView(GraphBuilder<N, V> builder) {
      this.builder = builder;
    }
  }
}
