/*
 * Builds generators of random longs, ints and doubles, each driven by an anonymous source object
 * that draws from the one Random field. Generators made by one instance share that Random, so
 * drawing from one advances the sequence seen by the others and by callers of getRandom. Range
 * methods map raw draws into a half-open interval; sized variants reject a negative size, return
 * an empty generator for zero, and otherwise apply limit to the matching generator.
 */
package unnamed;

import java.util.Random;

public final class RandomSources {

    /**
     * Shared by every source this instance creates; with the seeded constructor the whole sequence
     * of draws is repeatable.
     */
    private final Random random;

    public RandomSources() {
        this.random = new Random();
    }

    public LongGenerator unboundedLongs() {
        return LongGenerator.of(
                new LongSource() {
                    @Override
                    public long next() {
                        return random.nextLong();
                    }
                });
    }

    public LongGenerator sizedLongs(long size) {
        if (size < 0) {
            throw new IllegalArgumentException();
        }

        if (size == 0L) {
            return LongGenerator.empty();
        }

        return unboundedLongs().limit(size);
    }

    public LongGenerator boundedLongs(
            long size,
            long min,
            long max) {
        if (size < 0L) {
            throw new IllegalArgumentException();
        }

        if (size == 0L) {
            return LongGenerator.empty();
        }

        return longRange(min, max)
                .limit(size);
    }

    public LongGenerator longRange(
            long minInclusive,
            long maxExclusive) {
        // Rejects empty or reversed ranges, so n is never zero; n can still wrap negative when the
        // span exceeds Long.MAX_VALUE.
        if (minInclusive >= maxExclusive) {
            throw new IllegalArgumentException();
        }

        return LongGenerator.of(new LongSource() {

            private final long origin = minInclusive;
            private final long bound = maxExclusive;
            private final long n = maxExclusive - minInclusive;
            private final long m = n - 1L;

            @Override
            public long next() {
                long r = random.nextLong();

                // When n is a power of two, masking with m keeps the low bits, giving 0..n-1
                // without bias; for range 10 to 18, n is 8, m is 7, and r & 7 plus 10 lies in
                // 10..17.
                if ((n & m) == 0L) {
                    // power of 2
                    r = (r & m) + origin;
                } else if (n > 0L) {
                    // reject over-represented candidates
                    for (long u = r >>> 1;            // ensure nonnegative
                         u + m - (r = u % n) < 0L;    // rejection check
                         u = random.nextLong() >>> 1)
                        ;
                    // The loop above halves r to a nonnegative u, sets r = u % n, and redraws when
                    // u + m - r overflows negative, which happens only for u in the final partial
                    // block of size n near Long.MAX_VALUE, so every remainder stays equally
                    // likely.
                    r += origin;
                } else {
                    // range not representable as long
                    while (r <= origin || r >= bound) {
                        // When the span overflowed, full 64-bit draws repeat until one lies
                        // strictly between origin and bound.
                        r = random.nextLong();
                    }
                }

                return r;
            }
        });
    }

    public IntGenerator intsBounded(
            long size,
            int minInclusive,
            int maxExclusive) {
        if (size < 0L) {
            throw new IllegalArgumentException();
        }

        if (size == 0L) {
            return IntGenerator.empty();
        }

        return intRange(minInclusive, maxExclusive)
                .limit(size);
    }

    public DoubleGenerator doubleRange(
            double minInclusive,
            double maxExclusive) {
        if (minInclusive >= maxExclusive) {
            throw new IllegalArgumentException();
        }

        return DoubleGenerator.of(new DoubleSource() {

            private final double origin = minInclusive;
            private final double bound = maxExclusive;
            private final double n = (maxExclusive - minInclusive);

            @Override
            public double next() {
                double d = random.nextDouble();
                // Scales a draw from [0, 1) to [origin, bound); rounding can yield exactly bound,
                // which the next line replaces with the double whose bit pattern is one less than
                // bound's.
                d = d * n + origin;
                return d >= bound ? Double.longBitsToDouble(
                        Double.doubleToLongBits(bound) - 1L) : d;
            }
        });
    }

    public IntGenerator ints() {
        return IntGenerator.of(
                new IntSource() {
                    @Override
                    public int next() {
                        return random.nextInt();
                    }
                });
    }

    public DoubleGenerator doubles() {
        return DoubleGenerator.of(
                new DoubleSource() {
                    @Override
                    public double next() {
                        return random.nextDouble();
                    }
                });
    }

    public DoubleGenerator doublesStreamSized(long size) {
        if (size < 0L) {
            throw new IllegalArgumentException();
        }

        if (size == 0L) {
            return DoubleGenerator.empty();
        }

        return doubles().limit(size);
    }

    public DoubleGenerator boundedDoubles(
            long size,
            double minInclusive,
            double maxExclusive) {
        if (size < 0L) {
            throw new IllegalArgumentException();
        }

        if (size == 0L) {
            return DoubleGenerator.empty();
        }

        return doubleRange(minInclusive, maxExclusive)
                .limit(size);
    }

    public IntGenerator intRange(
            int minInclusive,
            int maxExclusive) {
        if (minInclusive >= maxExclusive) {
            throw new IllegalArgumentException();
        }

        return IntGenerator.of(new IntSource() {
            private final int origin = minInclusive;
            private final int bound = maxExclusive;
            // Subtraction wraps negative when the span exceeds Integer.MAX_VALUE, for example
            // -2000000000 to 2000000000, which selects the rejection loop below.
            private final int n = maxExclusive - minInclusive;

            @Override
            public int next() {
                if (n < 0) {
                    // range not representable as int
                    int r;
                    do {
                        r = random.nextInt();
                    } while (r <= origin || r >= bound);
                    return r;
                } else {
                    // For positive n, nextInt(n) gives 0..n-1, so range -5 to 5 has n = 10 and
                    // yields -5..4.
                    return origin + random.nextInt(n);
                }
            }
        });
    }

    public IntGenerator sizedInts(long size) {
        if (size < 0L) {
            throw new IllegalArgumentException();
        }

        if (size == 0L) {
            return IntGenerator.empty();
        }

        return ints().limit(size);
    }

    /**
     * A fixed seed makes every generator built from this instance repeat the same values across
     * runs, provided draws occur in the same order.
     */
    public RandomSources(long seed) {
        this.random = new Random(seed);
    }

    public Random getRandom() {
        return random;
    }

    /**
     * Uses the given Random as is, so outside code holding it shares and advances the same
     * sequence.
     */
    public RandomSources(Random random) {
        this.random = random;
    }
}
