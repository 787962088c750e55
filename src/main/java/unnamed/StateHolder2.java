/*
 * Holds a public boolean flag and a string, starting false and empty.
 */
package unnamed;

public class StateHolder2 {
  public boolean enabled = false;

  public String text = "";
}
