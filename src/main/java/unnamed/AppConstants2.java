/*
 * Build settings: release build type, debug off, and the application package name.
 */
package unnamed;

public final class AppConstants2 {

  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";

  public static final String PACKAGE_NAME = "com.relax.game.utils";
}
