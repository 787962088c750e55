/*
 * Listener implementation that declares no members, so it adds no behaviour of its own.
 */
package unnamed;

public final class NoOpListener implements Listener {
}
