package unnamed;

import java.util.Iterator;

import org.hamcrest.SelfDescribing;
import org.hamcrest.internal.SelfDescribingValue;

/**
 * next wraps each delegate element in a new SelfDescribingValue. Other calls pass straight through.
 */
public class WrappingIterator<T> implements Iterator<SelfDescribing> {
    private Iterator<T> delegate;
    public WrappingIterator(Iterator<T> values) {
        delegate = values;
    }

    @Override
    public SelfDescribing next() {
        return new SelfDescribingValue<>(delegate.next());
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
