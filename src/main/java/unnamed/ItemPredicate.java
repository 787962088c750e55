package unnamed;

/** A test of one long value, as the filtering long iterators take it. */
public interface ItemPredicate {
    boolean test(long value);
}
