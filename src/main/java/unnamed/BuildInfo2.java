/*
 * Holds fixed build values; as static final constants, they are copied at compile time into any
 * class that reads them.
 */
package unnamed;

public final class BuildInfo2 {
  public static final boolean DEBUG = false;
  public static final String VERSION_NAME = "1.0";
  public static final String BUILD_TYPE = "release";
  public static final String APPLICATION_ID = "me.weishu.freereflection";
  public static final String EMPTY_STRING = "";
  public static final int VERSION_CODE = 1;
}
