package unnamed;

import java.time.Duration;

/**
 * Turns a {@link Duration} into nanoseconds for the timed waits of {@link UninterruptibleWaits},
 * saturating at {@link Long#MAX_VALUE} / {@link Long#MIN_VALUE} instead of overflowing
 * (Guava's own {@code Internal.toNanosSaturated} is package-private).
 */
final class NanoConverter {
    private NanoConverter() {}

    static long toNanos(Duration duration) {
        try {
            return duration.toNanos();
        } catch (ArithmeticException tooLong) {
            return duration.isNegative() ? Long.MIN_VALUE : Long.MAX_VALUE;
        }
    }
}
