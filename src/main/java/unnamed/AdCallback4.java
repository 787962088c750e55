package unnamed;

/** A callback that hands over one result (written from its callers: strategy caches, waterfall loaders). */
public interface AdCallback4<T> {
    void onResult(T result);
}
