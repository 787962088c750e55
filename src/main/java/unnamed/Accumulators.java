package unnamed;

/** Merges reduction containers ({@link MergeOperator}). */
public final class Accumulators {
    private Accumulators() {
    }

    /** Merges {@code source} into {@code target} in place. */
    public static void mergeInto(Accumulator target, Accumulator source) {
        target.mergeFrom(source);
    }
}
