package unnamed;

import java.util.Iterator;

/**
 * Support class for primitive iterator implementations.
 */
public final class PrimitiveIterators {
    /**
     * Only holds the nested iterator classes, so it is never instantiated.
     */
    private PrimitiveIterators() {
        // Can't be instantiated
    }

    /**
     * A double primitive iterator.
     */
    public abstract static class DoubleIterator implements Iterator<Double> {
        /**
         * Returns the next double in the iterator.
         */
        @Override
        public Double next() {
            // Boxes the value from nextDouble. Subclasses supply only hasNext and nextDouble, and
            // any end-of-iteration exception comes from nextDouble.
            return nextDouble();
        }

        /**
         * Removing elements from this iterator is not supported so this method throws.
         */
        @Override
        public void remove() {
            // Always throws, whatever the iterator's state.
            throw new UnsupportedOperationException("remove");
        }

        /**
         * Returns the next double in the iterator.
         */
        public abstract double nextDouble();
    }

    /**
     * A long primitive iterator.
     */
    public abstract static class LongIterator implements Iterator<Long> {
        /**
         * Returns the next long in the iterator.
         */
        @Override
        public Long next() {
            // Boxes nextLong's value; subclasses supply hasNext and nextLong.
            return nextLong();
        }

        /**
         * Removing elements from this iterator is not supported so this method throws.
         */
        @Override
        public void remove() {
            throw new UnsupportedOperationException("remove");
        }

        /**
         * Returns the next long in the iterator.
         */
        public abstract long nextLong();
    }

    /**
     * An integer primitive iterator.
     */
    public abstract static class IntIterator2 implements Iterator<Integer> {
        /**
         * Returns the next int in the iterator.
         */
        @Override
        public Integer next() {
            // Boxes nextInt's value the same way as the other iterators.
            return nextInt();
        }

        /**
         * Removing elements from this iterator is not supported so this method throws.
         */
        @Override
        public void remove() {
            throw new UnsupportedOperationException("remove");
        }
        /**
         * Returns the next integer in the iterator.
         */
        public abstract int nextInt();
    }
}
