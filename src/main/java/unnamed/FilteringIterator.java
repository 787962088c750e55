/*
 * Lazily passes through the wrapped iterator's elements and ends after the first element the
 * predicate accepts; computeNext updates the ready and candidate state declared in
 * AbstractIterator2.
 */
package unnamed;

import java.util.Iterator;

public class FilteringIterator<T> extends AbstractIterator2<T> {
  private final Iterator<? extends T> iterator;
  private final ObjPredicate<? super T> predicate;

  public FilteringIterator(Iterator<? extends T> iterator, ObjPredicate<? super T> predicate) {
    this.iterator = iterator;
    this.predicate = predicate;
  }

  // Stops once the previously returned element matches the predicate.
  @Override
  public void computeNext() {
    ready = iterator.hasNext() && (!candidateSet || !predicate.test(candidate));
    if (ready) {
      candidate = iterator.next();
    }
  }
}
