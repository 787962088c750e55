/*
 * Yields only the source values that the predicate accepts, in source order, reading the source
 * lazily. hasNext looks ahead to the next accepted value and caches it in pendingValue. nextInt
 * returns that cached value and clears peeked, so the following hasNext pulls from the source
 * again.
 */
package unnamed;

import java.util.function.IntPredicate;

import java.util.NoSuchElementException;

public class FilteringIntIterator extends PrimitiveIterators.IntIterator2 {

    private final PrimitiveIterators.IntIterator2 source;

    private final IntPredicate predicate;

    private int pendingValue;

    private boolean hasPendingValue;

    /**
     * Set once the look-ahead for the current position has run, so repeated hasNext calls consume
     * no further source values.
     */
    private boolean peeked;

    public FilteringIntIterator(PrimitiveIterators.IntIterator2 source, IntPredicate predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    private void advance() {
        while (source.hasNext()) {
            pendingValue = source.nextInt();
            if (predicate.test(pendingValue)) {
                hasPendingValue = true;
                return;
            }
        }
        hasPendingValue = false;
    }

    @Override
    public boolean hasNext() {
        if (!peeked) {
            advance();
            peeked = true;
        }
        return hasPendingValue;
    }

    @Override
    public int nextInt() {
        if (!peeked) {
            hasPendingValue = hasNext();
        }
        if (!hasPendingValue) {
            throw new NoSuchElementException();
        }
        peeked = false;
        return pendingValue;
    }
}
