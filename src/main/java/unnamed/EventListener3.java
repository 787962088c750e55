/*
 * Receives pack statistics; NOOP is a shared listener that ignores them.
 */
package unnamed;

public interface EventListener3 {
    EventListener3 NOOP = p0 -> {
    };

    void onEvent(PackStatsView stats);
}
