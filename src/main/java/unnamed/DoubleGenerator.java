package unnamed;

/** A source of double values that hands out an iterator over them (what a flat-mapping function returns per element). */
public interface DoubleGenerator {
    PrimitiveIterators.DoubleIterator iterator();
}
