package unnamed;

/**
 * A test of one double value that may throw, as {@link DoublePredicate.DoublePredicates#testOrDefault} takes it.
 *
 * @param <E> the type of what the test may throw
 */
public interface ThrowableConsumer<E extends Throwable> {
    boolean accept(double value) throws E;
}
