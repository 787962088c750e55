/*
 * Merge function for Long values that keeps the second value, e.g. apply(1L, 2L) returns 2L.
 */
package unnamed;

import java.util.function.BinaryOperator;

public final class LongMerger implements BinaryOperator {
    public static final LongMerger INSTANCE = new LongMerger();

    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        Long l = (Long) obj;
        Long l2 = (Long) obj2;
        return l2;
    }
}
