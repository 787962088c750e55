package unnamed;

/**
 * A listener told of each change of a watched value (the preloaded ad slots of {@link AdPreloadManager}).
 */
public interface AdListener4<T> {
    void onChanged(T value);
}
