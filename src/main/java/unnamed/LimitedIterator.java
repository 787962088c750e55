package unnamed;

public class LimitedIterator extends PrimitiveIterators.BaseIterator {

    private final PrimitiveIterators.BaseIterator delegate;
    private final long limit;
    private long count;

    public LimitedIterator(PrimitiveIterators.BaseIterator delegate, long limit) {
        this.delegate = delegate;
        this.limit = limit;
        this.count = 0L;
    }

    @Override
    public boolean hasNext() {
        // Checks count first, so a limit of zero or less never queries the delegate.
        return count < limit && delegate.hasNext();
    }

    @Override
    public int nextInt() {
        // Counts before delegating, so a call that throws still uses up one slot.
        count++;
        return delegate.nextInt();
    }

}
