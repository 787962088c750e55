/*
 * Holds constant build metadata strings: package name, version name, artifact name and commit
 * hash.
 */
package unnamed;

public interface BoosterBuildInfo2 {
   String PACKAGE_NAME = "com.didiglobal.booster";
   String VERSION_NAME = "4.2.0";
   String ARTIFACT_NAME = "booster-android-gradle-v7_0";
   String COMMIT_HASH = "2a4581ceac600a151b42f093cece1882158dd66c";
}
