package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An iterator over the positions 0 to {@code size - 1}, handing out {@link #get(int)} of each in turn
 * ({@code IterableChain} walks its inputs with it). Removing is not supported.
 *
 * @param <T> the type of the elements
 */
public abstract class IndexedIterator<T> implements Iterator<T> {

    private final int size;
    private int position;

    public IndexedIterator(int size) {
        if (size < 0) {
            throw new IllegalArgumentException("size cannot be negative: " + size);
        }
        this.size = size;
    }

    /** The element at {@code index}. */
    public abstract T get(int index);

    @Override
    public boolean hasNext() {
        return position < size;
    }

    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return get(position++);
    }
}
