package unnamed;

import org.hamcrest.Description;

/**
 * One element of a {@link WrappingIterator}: describes itself as its value.
 */
public class WrappedItemImpl<T> implements Describable {
    private final T value;

    public WrappedItemImpl(T value) {
        this.value = value;
    }

    @Override
    public void describeTo(Description description) {
        description.appendValue(value);
    }
}
