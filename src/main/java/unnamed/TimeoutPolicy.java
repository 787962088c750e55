/*
 * A single-method contract that decides, from a time value, whether something is stale.
 */
package unnamed;

public interface TimeoutPolicy {
    boolean isStale(long time);
}
