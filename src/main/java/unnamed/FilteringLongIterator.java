package unnamed;

/**
 * Yields source values while the predicate holds. The first failing value is consumed from source
 * but never returned.
 */
public class FilteringLongIterator extends LongIterators.BaseIterator
{
    private final LongSequence.LongIterator source;

    private final ItemPredicate predicate;

    public FilteringLongIterator( LongSequence.LongIterator source, ItemPredicate predicate )
    {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public void fetchNext()
    {
        // Stops at the first value that fails the predicate.
        hasElement = source.hasNext() && predicate.test( nextValue = source.next() );
    }
}
