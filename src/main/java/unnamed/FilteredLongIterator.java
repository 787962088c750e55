/*
 * Yields, as primitive longs, the values from a pair source whose pairs pass a two-argument test,
 * and skips the rest. hasNext looks ahead at most once per element and caches the result, and
 * nextLong consumes that cached value.
 */
package unnamed;

import java.util.NoSuchElementException;

public class FilteredLongIterator extends PrimitiveIterators.LongIterator {
  private final IntLongPairs.PairIterator source;
  private final PairPredicate predicate;
  /**
   * True while a looked-ahead result is cached. nextLong clears it so that the following call
   * advances the source again.
   */
  private boolean fetched;
  private boolean nextAvailable;
  private long nextValue;

  public FilteredLongIterator(IntLongPairs.PairIterator source, PairPredicate predicate) {
    this.source = source;
    this.predicate = predicate;
  }

  // Moves to the next source entry accepted by the predicate.
  private void advance() {
    while (source.hasNext()) {
      int first = source.nextFirst();
      long value = source.next();
      if (predicate.test(first, value)) {
        nextValue = value;
        nextAvailable = true;
        return;
      }
    }
    nextAvailable = false;
  }

  @Override
  public boolean hasNext() {
    if (!fetched) {
      advance();
      fetched = true;
    }
    return nextAvailable;
  }

  @Override
  public long nextLong() {
    if (!fetched) {
      nextAvailable = hasNext();
    }
    if (!nextAvailable) {
      throw new NoSuchElementException();
    }
    fetched = false;
    return nextValue;
  }
}
