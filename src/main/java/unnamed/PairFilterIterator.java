/*
 * Lazily filters an int iterator, yielding only values whose index and value together pass the
 * predicate. hasNext runs findNext once and caches the outcome in nextComputed and hasNextValue;
 * nextInt returns the cached value and clears nextComputed, so the next query searches again.
 */
package unnamed;

import java.util.NoSuchElementException;

public class PairFilterIterator extends PrimitiveIterators.IntIterator2 {
    private final IndexedIterators.OfInt source;
    private final IntPairPredicate filter;

    public PairFilterIterator(IndexedIterators.OfInt source, IntPairPredicate filter) {
        this.source = source;
        this.filter = filter;
    }

    private boolean nextComputed;
    private boolean hasNextValue;
    private int nextValue;

    /**
     * Reads the source's index before calling next(), pairing each value with that index, and
     * stops at the first accepted pair.
     */
    private void findNext() {
        while (source.hasNext()) {
            int key = source.getIndex();
            int val = nextValue = source.next();
            if (filter.test(key, val)) {
                hasNextValue = true;
                return;
            }
        }
        hasNextValue = false;
    }

    @Override
    public boolean hasNext() {
        if (!nextComputed) {
            findNext();
            nextComputed = true;
        }
        return hasNextValue;
    }

    @Override
    public int nextInt() {
        if (!nextComputed) {
            // we haven't computed this yet
            hasNextValue = hasNext();
        }
        if(!hasNextValue) {
            throw new NoSuchElementException();
        }
        nextComputed = false;
        return nextValue;
    }
}
