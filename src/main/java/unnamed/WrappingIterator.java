package unnamed;

import java.util.Iterator;

/**
 * next wraps each delegate element in a new WrappedItemImpl. Other calls pass straight through.
 */
public class WrappingIterator<T> implements Iterator<Describable> {
    private Iterator<T> delegate;
    public WrappingIterator(Iterator<T> t) {
        delegate = t;
    }

    @Override
    public Describable next() {
        return new WrappedItemImpl<>(delegate.next());
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }
    @Override
    public void remove() {
        delegate.remove();
    }


}
