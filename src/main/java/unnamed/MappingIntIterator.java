package unnamed;

/**
 * Applies the mapper lazily, one value per nextInt, and ends exactly when the delegate does.
 */
public class MappingIntIterator extends IntIterators.BaseIterator {

	private final IntIterators.BaseIterator delegate;
	private final IntMapper mapper;
	
	public MappingIntIterator(IntIterators.BaseIterator delegate, IntMapper mapper) {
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
