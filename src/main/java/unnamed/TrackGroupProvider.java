/*
 * Maps an integer index to a MetadataDataSource through getTrackGroup.
 */
package unnamed;

public interface TrackGroupProvider {
  MetadataDataSource getTrackGroup(int index);
}
