package unnamed;

import java.util.NoSuchElementException;

/** A source of long values that hands out an iterator over them (what {@code RandomSources} returns). */
public interface LongGenerator {
    PrimitiveIterators.LongIterator iterator();

    /** A generator over values drawn from {@code source}, without end; each iterator draws afresh. */
    static LongGenerator of(final LongSource source) {
        return () -> new PrimitiveIterators.LongIterator() {
            @Override
            public boolean hasNext() {
                return true;
            }

            @Override
            public long nextLong() {
                return source.next();
            }
        };
    }

    /** A generator with no values. */
    static LongGenerator empty() {
        return () -> new PrimitiveIterators.LongIterator() {
            @Override
            public boolean hasNext() {
                return false;
            }

            @Override
            public long nextLong() {
                throw new NoSuchElementException();
            }
        };
    }

    /** This generator's first {@code maxSize} values at most. */
    default LongGenerator limit(final long maxSize) {
        if (maxSize < 0) {
            throw new IllegalArgumentException("maxSize cannot be negative");
        }
        return () -> new PrimitiveIterators.LongIterator() {
            private final PrimitiveIterators.LongIterator values = LongGenerator.this.iterator();
            private long count;

            @Override
            public boolean hasNext() {
                return count < maxSize && values.hasNext();
            }

            @Override
            public long nextLong() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                count++;
                return values.nextLong();
            }
        };
    }
}
