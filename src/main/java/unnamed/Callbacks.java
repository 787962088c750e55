package unnamed;

/**
 * Six operations on named entries, each answering through a callback ({@link EmptyCallbacks} completes every one at once).
 * Nothing else in the tree names them; the members are those {@link EmptyCallbacks} overrides.
 */
public abstract class Callbacks {

    public abstract void remove(String name, CompletionCallback callback);

    public abstract void load(String name, ResultCallback callback);

    public abstract void register(String name, EventSource.Listener beforeCallback, CompletionCallback afterCallback);

    public abstract void start(CompletionCallback callback);

    public abstract void update(String name, boolean restart, CompletionCallback callback);

    public abstract void stop(CompletionCallback callback);
}
