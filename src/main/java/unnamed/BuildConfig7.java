/*
 * Holds fixed build constants as static final fields, so code that reads them gets compile-time
 * values.
 */
package unnamed;

public final class BuildConfig7 {
  public static final boolean DEBUG = false;
  public static final String VERSION_NAME = "1.0";
  public static final String BUILD_TYPE = "release";
  public static final String LIBRARY_PACKAGE_NAME = "com.caverock.androidsvg";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
}
