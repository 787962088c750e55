package unnamed;

import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Spliterators that flat-map: each element of a source spliterator becomes a spliterator of its own, read in turn
 * (as Guava's flat-map spliterator, which its Android flavour does not ship).
 */
public final class SpliteratorUtils {
    private SpliteratorUtils() {
    }

    public static final class Factory2 {
        private Factory2() {
        }

        /** Makes the spliterator over {@code prefix}, then the spliterators that {@code function} maps each element of {@code from} to. */
        public interface SpliteratorFactory {
            Spliterator createSpliterator(Spliterator prefix, Spliterator from, Function function, int characteristics,
                                          long estimatedSize);
        }
    }

    /**
     * The elements of {@code prefix} (null for none), then those of each spliterator that {@code function} maps an
     * element of {@code from} to (a null one counts as empty).
     */
    public static final class MergingSpliterator<InT, OutT> implements Spliterator<OutT> {
        private Spliterator<OutT> prefix;
        private final Spliterator<InT> from;
        private final Function<? super InT, Spliterator<OutT>> function;
        private int characteristics;
        private long estimatedSize;

        public MergingSpliterator(Spliterator<OutT> prefix, Spliterator<InT> from,
                                  Function<? super InT, Spliterator<OutT>> function, int characteristics,
                                  long estimatedSize) {
            this.prefix = prefix;
            this.from = from;
            this.function = function;
            this.characteristics = characteristics;
            this.estimatedSize = estimatedSize;
        }

        @Override
        public boolean tryAdvance(Consumer<? super OutT> action) {
            while (true) {
                if (prefix != null && prefix.tryAdvance(action)) {
                    if (estimatedSize != Long.MAX_VALUE) {
                        estimatedSize--;
                    }
                    return true;
                }
                prefix = null;
                if (!from.tryAdvance(element -> prefix = function.apply(element))) {
                    return false;
                }
            }
        }

        @Override
        public void forEachRemaining(Consumer<? super OutT> action) {
            if (prefix != null) {
                prefix.forEachRemaining(action);
                prefix = null;
            }
            from.forEachRemaining(element -> {
                Spliterator<OutT> elements = function.apply(element);
                if (elements != null) {
                    elements.forEachRemaining(action);
                }
            });
            estimatedSize = 0;
        }

        /** Splits off half of the source (with the pending prefix), else hands over the prefix itself. */
        @Override
        public Spliterator<OutT> trySplit() {
            Spliterator<InT> fromSplit = from.trySplit();
            if (fromSplit != null) {
                int splitCharacteristics = characteristics & ~Spliterator.SIZED;
                long splitSize = estimateSize();
                if (splitSize < Long.MAX_VALUE) {
                    splitSize /= 2;
                    estimatedSize -= splitSize;
                    characteristics = splitCharacteristics;
                }
                Spliterator<OutT> result = new MergingSpliterator<>(prefix, fromSplit, function, splitCharacteristics,
                        splitSize);
                prefix = null;
                return result;
            }
            if (prefix != null) {
                Spliterator<OutT> result = prefix;
                prefix = null;
                return result;
            }
            return null;
        }

        @Override
        public long estimateSize() {
            if (prefix != null) {
                estimatedSize = Math.max(estimatedSize, prefix.estimateSize());
            }
            return Math.max(estimatedSize, 0);
        }

        @Override
        public int characteristics() {
            return characteristics;
        }
    }
}
