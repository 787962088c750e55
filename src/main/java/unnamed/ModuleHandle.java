package unnamed;

/**
 * A running job that {@link ModuleRegistry2} files under its key: those that may only read from the cache
 * ({@link #isRemote()}) are kept apart from the others.
 *
 * @param <R> the type of the job's result
 */
public interface ModuleHandle<R> {
    boolean isRemote();
}
