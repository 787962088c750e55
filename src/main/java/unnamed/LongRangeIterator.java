/*
 * Yields every long from start to end inclusive, in ascending order; hasMore is false from the
 * outset when start exceeds end.
 */
package unnamed;

public class LongRangeIterator extends PrimitiveIterators.LongIterator {

  private final long end;

  private long current;
  private boolean hasMore;

  public LongRangeIterator(long start, long end) {
    this.end = end;
    this.current = start;
    this.hasMore = start <= end;
  }

  @Override
  public boolean hasNext() {
    return hasMore;
  }

  @Override
  public long nextLong() {
    long value = current;
    // Stopping at end before incrementing keeps current from overflowing when end is
    // Long.MAX_VALUE; for example, start=3, end=5 yields 3, 4, 5.
    if (value >= end) {
      hasMore = false;
      return end;
    }
    current++;
    return value;
  }
}
