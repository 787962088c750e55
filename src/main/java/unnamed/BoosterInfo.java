/*
 * Interface constants giving the artifact's group, artifact id, and declared version string.
 */
package unnamed;

public interface BoosterInfo {

    String groupId = "com.didiglobal.booster";

    String artifactId = "booster-android-gradle-api";

    /**
     * The version of booster
     */
    String version = "4.2.0";

    String placeholder = "";
}
