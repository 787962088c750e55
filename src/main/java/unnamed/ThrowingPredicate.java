package unnamed;

/**
 * A test of one value that may throw, as {@link ObjPredicate}'s wrappers take it.
 *
 * @param <T> the type of the value
 * @param <E> the type of what the test may throw
 */
public interface ThrowingPredicate<T, E extends Throwable> {
    boolean test(T value) throws E;
}
