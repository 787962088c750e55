/*
 * Yields every double from one iterator and then from a second, switching once the first reports
 * no more values.
 */
package unnamed;

/**
 * Iterates over the first double iterator until it is exhausted, then over the second.
 */
public class ConcatenatedDoubleIterator extends PrimitiveIterators.DoubleIterator {
  private final PrimitiveIterators.DoubleIterator first;

  private final PrimitiveIterators.DoubleIterator second;
  private boolean inFirst;

  public ConcatenatedDoubleIterator(PrimitiveIterators.DoubleIterator first, PrimitiveIterators.DoubleIterator second) {
    this.first = first;
    this.second = second;
    this.inFirst = true;
  }

  @Override
  public boolean hasNext() {
    if (inFirst) {
      if (first.hasNext()) {
        return true;
      }
      // The switch is permanent and happens only here, so nextDouble keeps reading the first
      // iterator until hasNext has found it empty.
      inFirst = false;
    }
    return second.hasNext();
  }

  @Override
  public double nextDouble() {
    return (inFirst ? first : second).nextDouble();
  }
}
