/*
 * Constant-only interface holding build identifiers for this library: package name, version,
 * artifact id and commit hash.
 */
package unnamed;

public interface BoosterBuildInfo {
    String PACKAGE_NAME = "com.didiglobal.booster";
    String VERSION = "4.2.0";
    String ARTIFACT_ID = "booster-android-gradle-v3_4";
    String COMMIT_HASH = "2a4581ceac600a151b42f093cece1882158dd66c";
}
