package unnamed;

/** A test of an int element together with its index ({@code PairFilterIterator} keeps those that pass). */
public interface IntPairPredicate {
    boolean test(int index, int value);
}
