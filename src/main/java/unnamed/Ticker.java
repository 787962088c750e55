package unnamed;

import com.google.common.annotations.GwtCompatible;

/**
 * A time source.
 */
@GwtCompatible
public abstract class Ticker {
    /**
     * Returns the current reading of this ticker.
     */
    public abstract long read();

    /**
     * Returns the shared ticker that reads its value from {@link NanoClock}.
     */
    public static Ticker systemTicker() {
        return SYSTEM_TICKER;
    }

    /**
     * One instance shared by every caller. Each read calls NanoClock.now() directly, with no
     * caching.
     */
    private static final Ticker SYSTEM_TICKER =
            new Ticker() {
                @Override
                public long read() {
                    return System.nanoTime();
                }
            };
}
