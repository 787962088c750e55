/*
 * Caps another int iterator at limit values, passing each nextInt call through to it.
 */
package unnamed;

public class LimitedIterator extends PrimitiveIterators.IntIterator2 {

    private final PrimitiveIterators.IntIterator2 delegate;
    private final long limit;
    private long count;

    public LimitedIterator(PrimitiveIterators.IntIterator2 delegate, long limit) {
        this.delegate = delegate;
        this.limit = limit;
        this.count = 0L;
    }

    @Override
    public boolean hasNext() {
        // Count is tested first, so once limit values have been taken the delegate's hasNext is
        // not called; a limit of 0 or below yields nothing.
        return count < limit && delegate.hasNext();
    }

    @Override
    public int nextInt() {
        count++;
        return delegate.nextInt();
    }

}
