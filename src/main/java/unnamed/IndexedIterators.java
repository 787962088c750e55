package unnamed;

/** Primitive iterators that also tell the index of the element they hand out next. */
public final class IndexedIterators {

    private IndexedIterators() {
    }

    /**
     * Int elements of another iterator, counted from {@code start} in steps of {@code step}:
     * {@link #getIndex()} is the index of the element that {@code next} hands out.
     */
    public static final class OfInt extends PrimitiveIterators.IntIterator2 {

        private final PrimitiveIterators.IntIterator2 iterator;
        private final int step;
        private int index;

        public OfInt(PrimitiveIterators.IntIterator2 iterator) {
            this(0, 1, iterator);
        }

        public OfInt(int start, int step, PrimitiveIterators.IntIterator2 iterator) {
            this.iterator = iterator;
            this.step = step;
            this.index = start;
        }

        public int getIndex() {
            return index;
        }

        @Override
        public boolean hasNext() {
            return iterator.hasNext();
        }

        @Override
        public int nextInt() {
            int value = iterator.nextInt();
            index += step;
            return value;
        }
    }
}
