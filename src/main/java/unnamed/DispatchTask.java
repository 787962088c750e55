package unnamed;

/** A task that {@link TaskDispatcher3} runs at once, on its worker threads, or on the UI thread. */
public interface DispatchTask extends Runnable {
    boolean isImmediate();

    boolean isAsync();
}
