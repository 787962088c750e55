/*
 * Supplies a primitive long; get may throw E, including checked exceptions.
 */
package unnamed;

public interface ThrowingLongSupplier<E extends Throwable> {

  long get() throws E;
}
