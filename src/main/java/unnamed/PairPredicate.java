package unnamed;

/** A test of a long element together with its int index ({@code FilteredLongIterator} keeps those that pass). */
public interface PairPredicate {
    boolean test(int index, long value);
}
