/*
 * Turns an int iterator into a double iterator, converting each value with the mapper only when
 * nextDouble reads it; the element count and end of input follow the source.
 */
package unnamed;

public class MappingDoubleIterator extends PrimitiveIterators.DoubleIterator {

    private final PrimitiveIterators.IntIterator2 source;

    private final IntToDouble mapper;

    public MappingDoubleIterator(PrimitiveIterators.IntIterator2 source, IntToDouble mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public double nextDouble() {
        return mapper.applyAsDouble(source.nextInt());
    }
}
