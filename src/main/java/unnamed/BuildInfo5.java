/*
 * Holds fixed compile-time build constants: release build type, debug off, empty flavor and
 * version name, version code -1.
 */
package unnamed;

public final class BuildInfo5 {
	public static final String APPLICATION_ID = "com.airbnb.lottie";
	public static final String BUILD_TYPE = "release";
	public static final boolean DEBUG = false;
	public static final String FLAVOR = "";
	public static final String VERSION_NAME = "";
	public static final int VERSION_CODE = -1;
}
