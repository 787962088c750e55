package unnamed;

import com.google.common.annotations.GwtCompatible;

/** An object which counts things of type {@code long}. */
@GwtCompatible
public interface LongCounter {
    /** Add {@code amt} to the count. */
    void add(long amt);

    /** Increment the count by {@code 1}. */
    void increment();

    /** Retrieve the count. */
    long sum();
}
