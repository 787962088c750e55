/*
 * Build constants: debugging off, a release build type and the application identifier.
 */
package unnamed;

public final class AppConstants3 {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.valmefen.dong";
  public static final String BUILD_TYPE = "release";
}
