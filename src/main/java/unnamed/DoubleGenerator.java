package unnamed;

import java.util.NoSuchElementException;

/** A source of double values that hands out an iterator over them (what a flat-mapping function returns per element). */
public interface DoubleGenerator {
    PrimitiveIterators.DoubleIterator iterator();

    /** A generator over values drawn from {@code source}, without end; each iterator draws afresh. */
    static DoubleGenerator of(final DoubleSource source) {
        return () -> new PrimitiveIterators.DoubleIterator() {
            @Override
            public boolean hasNext() {
                return true;
            }

            @Override
            public double nextDouble() {
                return source.next();
            }
        };
    }

    /** A generator with no values. */
    static DoubleGenerator empty() {
        return () -> new PrimitiveIterators.DoubleIterator() {
            @Override
            public boolean hasNext() {
                return false;
            }

            @Override
            public double nextDouble() {
                throw new NoSuchElementException();
            }
        };
    }

    /** This generator's first {@code maxSize} values at most. */
    default DoubleGenerator limit(final long maxSize) {
        if (maxSize < 0) {
            throw new IllegalArgumentException("maxSize cannot be negative");
        }
        return () -> new PrimitiveIterators.DoubleIterator() {
            private final PrimitiveIterators.DoubleIterator values = DoubleGenerator.this.iterator();
            private long count;

            @Override
            public boolean hasNext() {
                return count < maxSize && values.hasNext();
            }

            @Override
            public double nextDouble() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                count++;
                return values.nextDouble();
            }
        };
    }
}
