/*
 * Mutable holder for a single int, so a method can write an integer that its caller then reads.
 */
package unnamed;

public final class IntHolder {
  public int value;

}
