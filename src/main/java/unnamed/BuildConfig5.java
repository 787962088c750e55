/*
 * Build-time constants for a release build with debugging off, recording a source package name and
 * its version as both a number and a string.
 */
package unnamed;

public final class BuildConfig5 {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String SOURCE_PACKAGE = "com.yao.guang.adsource.csjsource";
    public static final int VERSION_CODE = 30930;
    public static final String VERSION_NAME = "3.9.3.0";
}
