package unnamed;

/** Base build flags. */
public class BuildFlags {

  /**
   * A compile-time constant, so code guarded by it is left out when it is false.
   */
  public static final boolean DEBUG = false;
}
