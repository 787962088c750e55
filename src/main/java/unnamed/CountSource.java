package unnamed;

/** An endless source of int values, read one at a time by {@link CountSourceIterator}. */
public interface CountSource {
    int nextValue();
}
