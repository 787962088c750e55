package unnamed;

import java.util.Iterator;

/**
 * Base of the stream helpers' object iterators: {@code next()} hands out what {@link #computeNext()} computes; the
 * subclass says in {@code hasNext()} whether there is more. Removing is not supported.
 *
 * @param <T> the type of the elements
 */
public abstract class AbstractIterator<T> implements Iterator<T> {

    @Override
    public T next() {
        return computeNext();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("remove");
    }

    public abstract T computeNext();
}
