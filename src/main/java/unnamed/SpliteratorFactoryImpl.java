/*
 * Stateless singleton that builds a MergingSpliterator from two spliterators, a combining
 * function, characteristics and a size estimate. Having no fields, one INSTANCE can be shared
 * freely.
 */
package unnamed;

import java.util.Spliterator;
import java.util.function.Function;

public final class SpliteratorFactoryImpl implements SpliteratorUtils.Factory2.SpliteratorFactory {
    public static final SpliteratorFactoryImpl INSTANCE = new SpliteratorFactoryImpl();

    @Override
    public final Spliterator createSpliterator(Spliterator spliterator1, Spliterator spliterator2,
                                               Function function, int characteristics, long estimatedSize) {
        // Passes all five arguments through unchanged; the merging itself happens in
        // SpliteratorUtils.
        return new SpliteratorUtils.MergingSpliterator<>(spliterator1, spliterator2, function, characteristics,
                estimatedSize);
    }
}
