package unnamed;

import java.util.Objects;
import java.util.stream.Stream;

/**
 * The check that {@link StreamFunction} runs on each stream it passes on: a stream must not be
 * null.
 */
public final class StreamHelper {

    private StreamHelper() {
    }

    public static void prepare(Stream<?> stream) {
        Objects.requireNonNull(stream, "stream");
    }
}
