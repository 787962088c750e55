/*
 * Wraps an iterator and keeps a running count that grows by a fixed step on each next call that
 * returns normally, starting from a chosen value. The other operations pass straight through to
 * the wrapped iterator.
 */
package unnamed;

import java.util.Iterator;

public class CountingIterator<T> implements Iterator<T> {
    private final Iterator<? extends T> iterator;
    private final int step;
    private int count;

    /**
     * Starts at 0 with step 1, so getCount equals the number of elements returned so far. For
     * example, three next calls give 3.
     */
    public CountingIterator(Iterator<? extends T> iterator) {
        this(0, 1, iterator);
    }

    public int getCount() {
        return count;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public T next() {
        T next = iterator.next();
        // The count moves only after the wrapped next returns, so an exception from it leaves the
        // count unchanged.
        count += step;
        return next;
    }

    @Override
    public void remove() {
        iterator.remove();
    }

    public CountingIterator(int count, int step, Iterator<? extends T> iterator) {
        this.iterator = iterator;
        this.step = step;
        this.count = count;
    }
}
