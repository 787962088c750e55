package unnamed;

/**
 * A supplier of values, asked once per value ({@link SupplierIterator}) or only when a value is missing.
 *
 * @param <T> the type of the values
 */
public interface ValueSupplier2<T> {
    T get();
}
