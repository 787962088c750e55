package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Base of the object iterators that look one element ahead: {@link #computeNext()} sets {@code ready}
 * (whether there is an element) and {@code candidate} (that element). It first runs on the first
 * {@code hasNext()}/{@code next()}, with {@code candidateSet} still false, then after each element handed out.
 *
 * @param <T> the type of the elements
 */
public abstract class AbstractIterator2<T> implements Iterator<T> {

    public T candidate;
    public boolean ready;
    public boolean candidateSet;

    @Override
    public boolean hasNext() {
        if (!candidateSet) {
            computeNext();
            candidateSet = true;
        }
        return ready;
    }

    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        T value = candidate;
        computeNext();
        return value;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("remove");
    }

    public abstract void computeNext();
}
