/*
 * Declares a release hook whose implementations may throw any Throwable.
 */
package unnamed;

public abstract class Releasable {
  public abstract void release() throws Throwable;
}
