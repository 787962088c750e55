package unnamed;

/**
 * A type of {@link PrimitiveIterators2.LongIterator} which offers items from another iterator,
 * skipping the leading items that satisfy a predicate.
 */
public class FilteringIterator2 extends PrimitiveIterators2.LongIterator {
  private final PrimitiveIterators.LongIterator iterator;
  private final ItemPredicate predicate;

  /**
   * Constructs a new {@link FilteringIterator2}.
   * @param iterator iterator from which items will be tested
   * @param predicate predicate to test items
   */
  public FilteringIterator2(PrimitiveIterators.LongIterator iterator, ItemPredicate predicate) {
    super();
    this.iterator = iterator;
    this.predicate = predicate;
  }

  /**
   * Items matching the predicate are dropped only until the first non-matching one; when fetched
   * is true, items pass through untested. If every item matches, hasElement ends false.
   */
  @Override
  public void fetchNext() {
    // On the first pass, skip items while the predicate holds
    if (!this.fetched) {
      while ((this.hasElement = this.iterator.hasNext())) {
        long l = this.nextValue = this.iterator.next();
        if (!this.predicate.test(l)) {
          return;
        }
      }
    }
    // Stops once the source is exhausted, so next is never called past its end.
    this.hasElement = this.hasElement && this.iterator.hasNext();
    if (!this.hasElement) return;
    this.nextValue = this.iterator.next();
  }
}
