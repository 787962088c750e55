package unnamed;

/**
 * Constants naming the group, artifact, version and source revision of this library.
 */
public interface LibraryInfo {
  String GROUP = "com.didiglobal.booster";
  /** The version of the library expressed as {@code <major>.<minor>.<patch>}. */
  String VERSION = "4.2.0";
  String ARTIFACT = "booster-annotations";
  /** Source revision the library was built from. */
  String REVISION = "2a4581ceac600a151b42f093cece1882158dd66c";

}
