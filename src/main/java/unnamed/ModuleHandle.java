package unnamed;

/**
 * A running job that {@link ModuleRegistry2} files under its key: those that may only read from the cache
 * ({@link #onlyRetrieveFromCache()}) are kept apart from the others.
 *
 * @param <R> the type of the job's result
 */
public interface ModuleHandle<R> {
    boolean onlyRetrieveFromCache();
}
