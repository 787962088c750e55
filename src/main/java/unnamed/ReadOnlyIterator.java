package unnamed;

import java.util.Iterator;

/**
 * An iterator that cannot remove: {@code remove()} throws {@link UnsupportedOperationException}.
 *
 * @param <E> the type of the elements
 */
public abstract class ReadOnlyIterator<E> implements Iterator<E> {

    @Deprecated
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
