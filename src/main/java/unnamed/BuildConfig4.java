/*
 * Fixed build constants: application id, release build type, debugging off.
 */
package unnamed;

public final class BuildConfig4 {

  public static final String APPLICATION_ID = "com.example.page_step";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
}
