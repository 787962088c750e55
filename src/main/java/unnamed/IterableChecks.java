package unnamed;

import java.util.Objects;

/**
 * The check that {@link IterableSupplier} runs on its source each time it is asked: the source
 * must not be null.
 */
public final class IterableChecks {

    private IterableChecks() {
    }

    public static void check(Iterable<?> iterable) {
        Objects.requireNonNull(iterable, "iterable");
    }
}
