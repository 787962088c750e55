package unnamed;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * Static utility methods pertaining to {@link Object#equals} comparisons.
 */
public final class NullSafeEquality extends ObjectsBase {
  /**
   * Returns true if the arguments are equal to each other and false otherwise.
   *
   * <p>Consequently, if both arguments are null, {@code true} is returned; if exactly one argument
   * is null, {@code false} is returned; otherwise, the equality of the arguments is determined via
   * their {@link Object#equals} method.
   *
   * @param a An Object to compare.
   * @param b An Object to compare.
   * @return True if the arguments are equal to each other and false otherwise.
   */
  public static boolean nullSafeEquals(@NullableDecl Object a, @NullableDecl Object b) {
    // a == b covers two nulls and the same instance without calling equals. Otherwise only
    // a.equals(b) decides, so an asymmetric equals gives a's answer.
    return a == b || (a != null && a.equals(b));
  }
}
