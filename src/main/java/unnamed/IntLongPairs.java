package unnamed;

/** Long elements paired with their int index. */
public final class IntLongPairs {

    private IntLongPairs() {
    }

    /**
     * Long elements of another iterator with their index, counted from 0: {@link #nextFirst()} is the
     * index of the element that {@code next} hands out.
     */
    public static final class PairIterator extends PrimitiveIterators.LongIterator {

        private final PrimitiveIterators.LongIterator iterator;
        private int index;

        public PairIterator(PrimitiveIterators.LongIterator iterator) {
            this.iterator = iterator;
        }

        public int nextFirst() {
            return index;
        }

        @Override
        public boolean hasNext() {
            return iterator.hasNext();
        }

        @Override
        public long nextLong() {
            long value = iterator.nextLong();
            index++;
            return value;
        }
    }
}
