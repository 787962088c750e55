package unnamed;

import java.util.Iterator;

/**
 * FlatMapping iterator.
 */
public class FlatMappingIterator<T> extends PrimitiveIterators2.IntIterator2 {
  private final Iterator<? extends T> sourceIterator;
  private final ElementMapper<? super T, ? extends IntGenerator> mapper;
  private PrimitiveIterators.IntIterator2 currentIterator;

  public FlatMappingIterator(Iterator<? extends T> sourceIterator,
      ElementMapper<? super T, ? extends IntGenerator> mapper) {
    this.sourceIterator = sourceIterator;
    this.mapper = mapper;
  }

  // if current iterator is currently holding a value, read from that
  // if not, go down the source iterator for the next mapping that produces a non-null iterator
  @Override
  public void fetchNext() {
    if (currentIterator != null && currentIterator.hasNext()) {
      nextValue = currentIterator.next();
      hasElement = true;

      return;
    }

    // Sources whose mapping is null keep the previous, exhausted iterator in place. Sources that
    // yield empty iterators are also skipped until one has a value.
    while (sourceIterator.hasNext()) {
      if (currentIterator == null || !currentIterator.hasNext()) {
        T sourceValue = sourceIterator.next();
        IntGenerator newIterator = mapper.apply(sourceValue);

        if (newIterator != null) {
          currentIterator = newIterator.iterator();
        }
      }

      if (currentIterator != null && currentIterator.hasNext()) {
        nextValue = currentIterator.next();
        hasElement = true;

        return;
      }
    }

    // Reached only once the source is drained and no inner iterator holds a value.
    hasElement = false;
  }
}
