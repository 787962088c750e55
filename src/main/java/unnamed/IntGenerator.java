package unnamed;

/** A source of int values that hands out an iterator over them (what a flat-mapping function returns per element). */
public interface IntGenerator {
    PrimitiveIterators.IntIterator2 iterator();
}
