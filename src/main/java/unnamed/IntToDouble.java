package unnamed;

/** Represents a function that accepts an int-valued argument and produces a double-valued result. */
public interface IntToDouble {
  /**
   * Converts the given int value to double.
   *
   * @param value the int argument.
   * @return the double result.
   */
  double applyAsDouble(int value);
}
