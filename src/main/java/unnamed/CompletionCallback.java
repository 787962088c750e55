package unnamed;

/** Told that an operation of {@link Callbacks} has finished. */
public interface CompletionCallback {
    void onComplete();
}
