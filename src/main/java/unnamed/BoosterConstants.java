/*
 * Exposes fixed build metadata as compile-time string constants for any referencing code.
 */
package unnamed;

public interface BoosterConstants {

    String PACKAGE_NAME = "com.didiglobal.booster";

    String VERSION_NAME = "4.2.0";

    String ARTIFACT_ID = "booster-android-gradle-v4_2";

    String COMMIT_HASH = "2a4581ceac600a151b42f093cece1882158dd66c";
}
