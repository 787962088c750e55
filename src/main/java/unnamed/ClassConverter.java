package unnamed;

/**
 * Converts objects whose class this converter supports.
 */
public interface ClassConverter {
  /** Returns true if this class can be converted. */
  boolean supports(Class<?> clazz);

  /**
   * Convert the provided object.
   *
   * @return the converted object.
   */
  Object convert(Object clazz);
}
