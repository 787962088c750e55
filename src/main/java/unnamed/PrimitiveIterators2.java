/*
 * Provides abstract int, long and double iterators that read one element ahead: a subclass's
 * fetchNext fills nextValue and hasElement, and the base class turns that into hasNext and next
 * calls. The first hasNext or next call triggers the first fetch and sets fetched. After that,
 * each next returns the buffered value and immediately fetches the following one, so hasNext just
 * reports hasElement.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class PrimitiveIterators2 {

    private PrimitiveIterators2() {

    }

    /**
     * A base class for int iterators that compute the next element lazily.
     */
    public static abstract class IntIterator2
            extends PrimitiveIterators.IntIterator2 {

        /**
         * Value buffered by the last fetchNext; meaningful only while hasElement is true.
         */
        public int nextValue;
        public boolean hasElement;

        /**
         * Set after the first fetch and not cleared, because later fetches happen inside nextInt.
         */
        public boolean fetched;

        @Override
        public boolean hasNext() {
            // Lazy first fetch, so no element is computed before a caller asks.
            if (!fetched) {
                fetchNext();
                fetched = true;
            }
            return hasElement;
        }

        @Override
        public int nextInt() {
            if (!fetched) {
                hasNext();
            }
            if (!hasElement) {
                throw new NoSuchElementException();
            }
            int value = nextValue;
            // Fetches ahead before returning. For a source of 4 then 7: hasNext fetches 4, nextInt
            // returns 4 and fetches 7, nextInt returns 7 and fetches the end, and hasNext then
            // returns false.
            fetchNext();
            return value;
        }

        /** Sets {@code hasElement} and {@code nextValue}. */
        public abstract void fetchNext();
    }

    /**
     * Same look-ahead protocol as IntIterator2, for long values.
     */
    public static abstract class LongIterator
            extends PrimitiveIterators.LongIterator {

        public long nextValue;
        public boolean hasElement;

        public boolean fetched;

        @Override
        public boolean hasNext() {
            if (!fetched) {
                fetchNext();
                fetched = true;
            }
            return hasElement;
        }

        @Override
        public long nextLong() {
            if (!fetched) {
                hasNext();
            }
            if (!hasElement) {
                throw new NoSuchElementException();
            }
            long value = nextValue;
            fetchNext();
            return value;
        }

        /** Sets {@code hasElement} and {@code nextValue}. */
        public abstract void fetchNext();
    }

    /**
     * Same look-ahead protocol as IntIterator2, for double values.
     */
    public static abstract class DoubleIterator
            extends PrimitiveIterators.DoubleIterator {

        public double nextValue;
        public boolean hasElement;

        public boolean fetched;

        @Override
        public boolean hasNext() {
            if (!fetched) {
                fetchNext();
                fetched = true;
            }
            return hasElement;
        }

        @Override
        public double nextDouble() {
            if (!fetched) {
                hasNext();
            }
            if (!hasElement) {
                throw new NoSuchElementException();
            }
            double value = nextValue;
            fetchNext();
            return value;
        }

        /** Sets {@code hasElement} and {@code nextValue}. */
        public abstract void fetchNext();
    }
}
