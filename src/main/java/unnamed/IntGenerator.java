package unnamed;

import java.util.NoSuchElementException;

/** A source of int values that hands out an iterator over them (what a flat-mapping function returns per element). */
public interface IntGenerator {
    PrimitiveIterators.IntIterator2 iterator();

    /** A generator over values drawn from {@code source}, without end; each iterator draws afresh. */
    static IntGenerator of(final IntSource source) {
        return () -> new PrimitiveIterators.IntIterator2() {
            @Override
            public boolean hasNext() {
                return true;
            }

            @Override
            public int nextInt() {
                return source.next();
            }
        };
    }

    /** A generator with no values. */
    static IntGenerator empty() {
        return () -> new PrimitiveIterators.IntIterator2() {
            @Override
            public boolean hasNext() {
                return false;
            }

            @Override
            public int nextInt() {
                throw new NoSuchElementException();
            }
        };
    }

    /** This generator's first {@code maxSize} values at most. */
    default IntGenerator limit(final long maxSize) {
        if (maxSize < 0) {
            throw new IllegalArgumentException("maxSize cannot be negative");
        }
        return () -> new PrimitiveIterators.IntIterator2() {
            private final PrimitiveIterators.IntIterator2 values = IntGenerator.this.iterator();
            private long count;

            @Override
            public boolean hasNext() {
                return count < maxSize && values.hasNext();
            }

            @Override
            public int nextInt() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                count++;
                return values.nextInt();
            }
        };
    }
}
