/*
 * Wraps a long iterator and yields its values only while each one passes the predicate, filling
 * the inherited hasElement and nextValue fields.
 */
package unnamed;

public class FilteringLongIterator extends PrimitiveIterators2.LongIterator
{
    private final PrimitiveIterators.LongIterator source;

    private final ItemPredicate predicate;

    public FilteringLongIterator( PrimitiveIterators.LongIterator source, ItemPredicate predicate )
    {
        this.source = source;
        this.predicate = predicate;
    }

    /**
     * nextValue is assigned before the test, so a failing value is still stored even though
     * hasElement becomes false.
     */
    @Override
    public void fetchNext()
    {
        // Stops at the first value that fails the predicate.
        hasElement = source.hasNext() && predicate.test( nextValue = source.next() );
    }
}
