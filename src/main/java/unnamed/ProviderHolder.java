package unnamed;

public final class ProviderHolder {
  private static final Provider DEFAULT = new NullProvider(null);
  // The provider may be read from any thread.
  private static volatile Provider instance = DEFAULT;

  /**
   * Every caller gets the same shared NullProvider built with null.
   */
  public static Provider getInstance() {
    return instance;
  }
}
