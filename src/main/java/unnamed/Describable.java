package unnamed;

public interface Describable {
  /**
   * Implementations write their description into the given object.
   */
  void describeTo(Description2 description);
}
