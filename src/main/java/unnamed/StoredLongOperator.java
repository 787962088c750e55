package unnamed;

import java.util.function.LongUnaryOperator;

// Always yields the captured value, whatever the previous one was.
public final class StoredLongOperator implements LongUnaryOperator {
    public final long value;

    public StoredLongOperator(long value) {
        this.value = value;
    }

    @Override
    public final long applyAsLong(long previous) {
        // The operator returns the stored value regardless of previous (AtomicLongMap.put's
        // updater).
        return this.value;
    }
}
