/*
 * Fixed build constants: release build type, debugging off, and the application id.
 */
package unnamed;

public final class BuildConfig6 {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.relax.relaxbaseui";
    public static final String BUILD_TYPE = "release";
}
