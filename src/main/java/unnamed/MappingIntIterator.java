/*
 * Wraps an int iterator and passes each value through the mapper as it is taken. hasNext is left
 * to the wrapped iterator, so no elements are skipped or added.
 */
package unnamed;

public class MappingIntIterator extends PrimitiveIterators.IntIterator2 {

	private final PrimitiveIterators.IntIterator2 delegate;
	private final IntMapper mapper;
	
	public MappingIntIterator(PrimitiveIterators.IntIterator2 delegate, IntMapper mapper) {
		this.delegate = delegate;
		this.mapper = mapper;
	}

	@Override
	public boolean hasNext() {
		return delegate.hasNext();
	}

	@Override
	public int nextInt() {
		return mapper.map(delegate.nextInt());
	}

}
