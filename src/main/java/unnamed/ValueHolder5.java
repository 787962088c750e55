/*
 * Volatile fields make each timestamp and scale write visible, atomically, across threads.
 */
package unnamed;

public class ValueHolder5 {
  public volatile long timestamp;
  public volatile float scale;
}
