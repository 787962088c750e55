package unnamed;

import java.util.NoSuchElementException;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;

/**
 * This class contains some util methods that treat a nullable value
 * the way {@link java.util.Optional} treats its content.
 */
public final class Optionals {
    private Optionals() {
        throw new AssertionError("shouldn't be instantiated");
    }

    /**
     * If a value is present, and the value matches the given
     * predicate, returns the value, otherwise returns {@code null}.
     *
     * @param optional  a value, or null as absent
     * @param predicate a predicate to apply to the value, if present
     * @return the value if a value is present and the value matches the
     * given predicate, otherwise {@code null}
     */
    public static <T> T filter(final T optional, final Predicate<? super T> predicate) {
        if (optional == null) {
            return null;
        }
        return predicate.test(optional) ? optional : null;
    }


    /**
     * If a value is present, performs the given action with the value,
     * otherwise does nothing.
     *
     * @param optional a value, or null as absent
     * @param consumer an action to be performed, if a value is present
     * @throws NullPointerException if value is present and the given action is
     *                              {@code null}
     */
    public static <T> void ifPresent(final T optional, final Consumer<? super T> consumer) {
        if (optional != null) {
            consumer.accept(optional);
        }
    }

    /**
     * If a value is present, returns the value, otherwise returns the result
     * produced by the supplying function.
     *
     * @param optional a value, or null as absent
     * @param supplier the supplying function that produces a value to be returned
     * @return the value, if present, otherwise the result produced by the
     * supplying function
     * @throws NullPointerException if no value is present and the supplying
     *                              function is {@code null}
     */
    public static <T> T orElseGet(final T optional, final Supplier<? extends T> supplier) {
        return optional == null ? supplier.get() : optional;
    }

    /**
     * If a value is present, returns the value, otherwise throws
     * {@code NoSuchElementException}.
     *
     * @param optional a value, or null as absent
     * @return the non-null value
     * @throws NoSuchElementException if there is no value present
     * @see #isPresent(Object)
     */
    public static <T> T requirePresent(final T optional) {
        if (optional == null) {
            throw new NoSuchElementException("No value present");
        }
        return optional;
    }

    /**
     * If a value is present, applies the provided mapping function to it
     * and returns the result. Otherwise returns {@code null}.
     *
     * @param optional a value, or null as absent
     * @param mapper   a mapping function to apply to the value, if present
     * @return the result of applying the mapping function to the value,
     * if a value is present, otherwise {@code null}
     * @throws NullPointerException if a value is present and the mapping
     *                              function is {@code null}
     */
    public static <T, U> U map(final T optional,
                               final Function<? super T, ? extends U> mapper) {
        if (optional == null) {
            return null;
        }
        return mapper.apply(optional);
    }

    /**
     * If a value is present, returns the value, otherwise throws an exception
     * produced by the exception supplying function.
     *
     * @param optional          a value, or null as absent
     * @param exceptionSupplier the supplying function that produces an
     *                          exception to be thrown
     * @return the value, if present
     * @throws X                    if there is no value present
     * @throws NullPointerException if no value is present and the exception
     *                              supplying function is {@code null}
     * @apiNote A method reference to the exception constructor with an empty argument
     * list can be used as the supplier. For example,
     * {@code IllegalStateException::new}
     */
    public static <T, X extends Throwable> T orElseThrow(final T optional,
                                                         final Supplier<? extends X> exceptionSupplier) throws X {
        if (optional == null) {
            throw exceptionSupplier.get();
        }
        return optional;
    }

    /**
     * If a value is present, returns the value, otherwise returns {@code other}.
     *
     * @param optional a value, or null as absent
     * @param other    the value to be returned, if no value is present.
     *                 May be {@code null}.
     * @return the value, if present, otherwise {@code other}
     */
    public static <T> T or(final T optional,
                           final T other) {
        return optional == null ? other : optional;
    }

    @EnsuresNonNullIf(expression = "#1", result = true)
    public static boolean isPresent(final Object optional) {
        return optional != null;
    }
}
