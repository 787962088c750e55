/*
 * A shared singleton Function that casts its argument to Spliterator.OfLong and passes it to
 * StreamSupport2.checkSpliterator. It then returns the same object; input of any other type fails
 * the cast.
 */
package unnamed;

import java.util.Spliterator;
import java.util.function.Function;

public final class OfLongSpliteratorMapper implements Function {
    public static final OfLongSpliteratorMapper INSTANCE = new OfLongSpliteratorMapper();

    @Override // java.util.function.Function
    public final Object apply(Object input) {
        Spliterator.OfLong spliterator = (Spliterator.OfLong) input;
        StreamSupport2.checkSpliterator(spliterator);
        return spliterator;
    }
}
