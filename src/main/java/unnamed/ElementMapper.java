package unnamed;

/**
 * A function from one element to a value, as the stream helpers take it (flat-mapping, grouping, indexed functions).
 *
 * @param <T> the type of the element
 * @param <R> the type of the result
 */
public interface ElementMapper<T, R> {
    R apply(T value);
}
