/*
 * Walks a source iterator, maps each element to a DoubleGenerator and yields the doubles of each
 * generated iterator in turn, as one flat sequence of primitive doubles.
 */
package unnamed;

import java.util.Iterator;

public class FlatteningIterator<T> extends PrimitiveIterators2.DoubleIterator {

	private final Iterator<? extends T> sourceIterator;
	private final ElementMapper<? super T, ? extends DoubleGenerator> mapper;

	private PrimitiveIterators.DoubleIterator currentIterator;

	public FlatteningIterator(Iterator<? extends T> sourceIterator,
	                          ElementMapper<? super T, ? extends DoubleGenerator> mapper) {
		this.sourceIterator = sourceIterator;
		this.mapper = mapper;
	}

	@Override
	public void fetchNext() {
		if (currentIterator != null && currentIterator.hasNext()) {
			nextValue = currentIterator.next();
			hasElement = true;
			return;
		}

		// Sources mapped to null or to empty iterators are skipped: for A→[1.0], B→null, C→[],
		// D→[2.0] the values are 1.0 then 2.0.
		while (sourceIterator.hasNext()) {
			if (currentIterator == null || !currentIterator.hasNext()) {
				T source = sourceIterator.next();
				DoubleGenerator mapped = mapper.apply(source);
				if (mapped != null) {
					currentIterator = mapped.iterator();
				}
			}

			if (currentIterator != null && currentIterator.hasNext()) {
				nextValue = currentIterator.next();
				hasElement = true;
				return;
			}
		}
		hasElement = false;
	}
}
