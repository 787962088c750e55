package unnamed;

/**
 * A function from a double value that may throw, as {@link DoubleMapper}'s factory wraps it.
 *
 * @param <R> the type of the result
 * @param <E> the type of what the function may throw
 */
public interface ThrowingDoubleMapper<R, E extends Throwable> {
    R apply(double value) throws E;
}
