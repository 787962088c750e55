/*
 * Contract for work that can be cancelled, with optional interruption, and then released.
 */
package unnamed;

public interface Cancellable {
	boolean cancel(boolean mayInterrupt);
	void release();
}
