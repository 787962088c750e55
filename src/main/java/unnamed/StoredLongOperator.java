package unnamed;

import com.google.common.util.concurrent.AtomicLongMap;

import java.util.function.LongUnaryOperator;

// Always yields the captured value, whatever the previous one was.
public final class StoredLongOperator implements LongUnaryOperator {
    public final long value;

    public StoredLongOperator(long value) {
        this.value = value;
    }

    @Override
    public final long applyAsLong(long previous) {
        // The result of this call is ignored. The operator returns the stored value regardless of
        // previous.
        AtomicLongMap._lambda$put$4(this.value, previous);
        return this.value;
    }
}
