package unnamed;

/** A marker that {@link LegacyCombinedApi} extends together with {@link ContextListener}. */
public interface BaseMarker {
}
