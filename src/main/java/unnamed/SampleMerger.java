package unnamed;

import java.util.function.BinaryOperator;

/** Merges one reduction's {@link Sample} into another's. */
public final class SampleMerger {
    private SampleMerger() {
    }

    /** The first sample's value becomes {@code operator} applied to its value and the second's. */
    @SuppressWarnings("unchecked")
    public static void merge(BinaryOperator operator, Sample first, Sample second) {
        first.value = operator.apply(first.value, second.value);
    }
}
