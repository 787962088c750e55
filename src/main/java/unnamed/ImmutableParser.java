package unnamed;

import com.google.errorprone.annotations.Immutable;

/**
 * Immutable variant of {@link ValueSupplier}.
 */
@Immutable
public interface ImmutableParser<T> extends ValueSupplier<T> {
}
