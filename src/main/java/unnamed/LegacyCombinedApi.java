/*
 * Merges BaseMarker and ContextListener into one deprecated interface that adds no members.
 */
package unnamed;

@Deprecated public interface LegacyCombinedApi extends BaseMarker, ContextListener {

}
