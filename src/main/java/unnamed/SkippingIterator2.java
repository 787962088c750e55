/*
 * Yields every skipCount-th value of the delegate: nextInt returns one value, then discards up to
 * skipCount minus one more, stopping early at the delegate's end. With skipCount 3 over 1 to 7 it
 * yields 1, 4, 7.
 */
package unnamed;

public class SkippingIterator2 extends PrimitiveIterators.IntIterator2 {

  private final PrimitiveIterators.IntIterator2 delegate;
  private final int skipCount;

  public SkippingIterator2(PrimitiveIterators.IntIterator2 iterator, int skipCount) {
    this.delegate = iterator;
    this.skipCount = skipCount;
  }

  @Override
  public boolean hasNext() {
    return delegate.hasNext();
  }

  @Override
  public int nextInt() {
    int next = delegate.nextInt();
    int skipCount = 1;
    while (skipCount < this.skipCount && delegate.hasNext()) {
      delegate.nextInt();
      skipCount++;
    }
    return next;
  }
}
