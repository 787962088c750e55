package unnamed;

/** Iterates over the indexes of the set bits of a bitmap, in order. */
public interface IndexIterator {
    boolean hasNext();

    int next();
}
