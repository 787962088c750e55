/*
 * Declares a final class whose private constructor blocks outside instantiation.
 */
package unnamed;

public final class UtilityHolder {
  private UtilityHolder() {
  }
}
