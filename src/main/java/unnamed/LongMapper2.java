package unnamed;

/** A function from one long value to another, as {@link MappingLongIterator} and {@link LongMapper} take it. */
public interface LongMapper2 {
    long applyAsLong(long value);
}
