/*
 * Holds fixed build identification strings as interface constants for other code to read.
 */
package unnamed;

public interface BuildInfo {
  String PACKAGE_NAME = "com.didiglobal.booster";
  String VERSION_NAME = "4.2.0";
  String ARTIFACT_ID = "booster-transform-util";
  String COMMIT_HASH = "2a4581ceac600a151b42f093cece1882158dd66c";
}
