/*
 * A final class with no members; the private constructor prevents instances.
 */
package unnamed;

public final class Utilities2 {
  private Utilities2() {
  }
}
