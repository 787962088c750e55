/*
 * Mutable box for one Runnable; its public field may stay null.
 */
package unnamed;

/**
 * Holds a single {@link Runnable}.
 */
public final class RunnableHolder {

    public Runnable task;

}
