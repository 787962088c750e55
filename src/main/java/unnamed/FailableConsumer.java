package unnamed;

/**
 * An action on one value that may throw, as {@link ValueConsumer}'s wrappers take it.
 *
 * @param <T> the type of the value
 * @param <E> the type of what the action may throw
 */
public interface FailableConsumer<T, E extends Throwable> {
    void accept(T value) throws E;
}
