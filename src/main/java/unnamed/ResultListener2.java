package unnamed;

/** Hears the result that {@link ResultCallbackTask} makes: the index it was called with and the push registration id. */
public interface ResultListener2 {
    void onResult(ListenerResult2 result);
}
