package unnamed;

/** A mutable result container of a reduction, which takes in another's contents ({@link MergeOperator}). */
public interface Accumulator {
    /** Adds {@code other}'s contents to this one's, in place. */
    void mergeFrom(Accumulator other);
}
