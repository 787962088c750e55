package unnamed;

import java.util.Objects;
import java.util.Spliterator;

/**
 * The check that {@link OfLongSpliteratorMapper} runs on each spliterator it passes on: it must
 * not be null.
 */
public final class StreamSupport2 {

    private StreamSupport2() {
    }

    public static void checkSpliterator(Spliterator.OfLong spliterator) {
        Objects.requireNonNull(spliterator, "spliterator");
    }
}
