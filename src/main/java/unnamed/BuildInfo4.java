/*
 * Holds the release build's fixed values: the application id, an empty flavor, logging turned off,
 * and version code 1 named "1.0".
 */
package unnamed;

/**
 * Build-time constants of the application.
 */
public final class BuildInfo4 {
    public static final String APPLICATION_ID = "tyrant.explosionfield";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final boolean ENABLE_LOG = false;
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
