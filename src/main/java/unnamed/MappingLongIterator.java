/*
 * Wraps another LongIterator and passes each element through the mapper only when it is requested.
 * It yields exactly as many elements as the source.
 */
package unnamed;

public class MappingLongIterator extends PrimitiveIterators.LongIterator {
    private final PrimitiveIterators.LongIterator source;
    private final LongMapper2 mapper;

    public MappingLongIterator(PrimitiveIterators.LongIterator source, LongMapper2 mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public boolean hasNext() {
        return this.source.hasNext();
    }

    @Override
    public long nextLong() {
        return this.mapper.applyAsLong(this.source.nextLong());
    }
}
