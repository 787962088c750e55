/*
 * Wraps a double iterator to yield every skipCount-th value: nextDouble returns one value, then
 * discards up to skipCount-1 more. For example, skipCount 3 over 1..7 yields 1, 4, 7, and a
 * skipCount of 1 or less skips nothing.
 */
package unnamed;

public class SkippingIterator extends PrimitiveIterators.DoubleIterator {

    private final PrimitiveIterators.DoubleIterator delegate;
    private final int skipCount;

    public SkippingIterator(PrimitiveIterators.DoubleIterator delegate, int skipCount) {
        this.delegate = delegate;
        this.skipCount = skipCount;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public double nextDouble() {
        double value = delegate.nextDouble();

        for (int i = 1; i < skipCount && delegate.hasNext(); i++) {
            delegate.nextDouble();
        }

        return value;
    }
}
