/*
 * A Function that casts its input to a Stream, passes it to StreamHelper.prepare and returns that
 * same stream. INSTANCE is a shared instance.
 */
package unnamed;

import java.util.function.Function;
import java.util.stream.Stream;

public final class StreamFunction implements Function {
    public static final StreamFunction INSTANCE = new StreamFunction();

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        Stream stream = (Stream) obj;
        StreamHelper.prepare(stream);
        return stream;
    }
}
