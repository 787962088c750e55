/*
 * Implements each operation here by calling the supplied callback at once, on the caller's thread,
 * with no other work. Load reports a null result, and register signals completion without using
 * the listener it receives.
 */
package unnamed;

public class EmptyCallbacks extends Callbacks  {

    @Override
    public void remove(String s, CompletionCallback callback) {
callback.onComplete();    }

    @Override
    public void load(String s, ResultCallback callback) {
// Callers get null as the loaded value, so they must handle a missing result.
callback.onResult(null);    }

    @Override
    public void register(String s, EventSource.Listener beforeCallback, CompletionCallback afterCallback) {
afterCallback.onComplete();    }

    @Override
    public void start(CompletionCallback callback) {
callback.onComplete();    }

    @Override
    public void update(String s, boolean restart, CompletionCallback callback) {
callback.onComplete();    }

    @Override
    public void stop(CompletionCallback callback) {
callback.onComplete();    }
}
