/*
 * Shared reducer that merges the second Accumulator into the first through Accumulators.mergeInto
 * and returns the first.
 */
package unnamed;

import java.util.function.BinaryOperator;

public final class MergeOperator implements BinaryOperator {

    public static final MergeOperator INSTANCE = new MergeOperator();

    @Override
    public final Object apply(Object first, Object second) {
        Accumulator target = (Accumulator) first;
        Accumulators.mergeInto(target, (Accumulator) second);
        return target;
    }
}
