package unnamed;

import java.util.NoSuchElementException;

/**
 * An iterator implementation that filters the values from a wrapped source iterator.
 */
public class FilteringDoubleIterator extends PrimitiveIterators.DoubleIterator {

  private final PrimitiveIterators.DoubleIterator source;
  private final DoublePredicate predicate;
  private double pendingValue;
  private boolean hasPendingValue;
  private boolean hasPeeked;

  /**
   * Create a new FilteringDoubleIterator.
   * @param source The source iterator.
   * @param predicate A {@link DoublePredicate} to apply.
   */
  public FilteringDoubleIterator(PrimitiveIterators.DoubleIterator source, DoublePredicate predicate) {
    this.source = source;
    this.predicate = predicate;
  }

  /**
   * Pulls source values until one passes the predicate. pendingValue also holds rejected values,
   * so only hasPendingValue says whether it is valid.
   */
  private void advance() {
    while(source.hasNext()) {
      pendingValue = source.nextDouble();
      if(predicate.test(pendingValue)) {
        hasPendingValue = true;
        return;
      }
    }
    hasPendingValue = false;
  }

  @Override
  public boolean hasNext() {
    // Repeated hasNext() calls advance the source only once, until nextDouble() consumes the
    // value.
    if(!hasPeeked) {
      advance();
      hasPeeked = true;
    }
    return hasPendingValue;
  }

  @Override
  public double nextDouble() {
    if(!hasPeeked) {
      hasPendingValue = hasNext();
    }
    if(hasPendingValue) {
      // Clearing the flag makes the next hasNext() fetch a fresh value.
      hasPeeked = false;
      return pendingValue;
    }
    throw new NoSuchElementException();
  }
}
