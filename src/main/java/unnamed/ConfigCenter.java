package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The app's operation count that the ad config and global config requests send: how many times a screen of the app has
 * come to the front since the app started ({@link ActivityTracker} calls {@link #refresh()} on each resume).
 */
public class ConfigCenter {
    private static final ConfigCenter INSTANCE = new ConfigCenter();

    private final AtomicLong operationCount = new AtomicLong();

    public static ConfigCenter getInstance() {
        return INSTANCE;
    }

    /** Counts one more operation: a screen of the app came to the front. */
    public void refresh() {
        operationCount.incrementAndGet();
    }

    public long getOperationCount() {
        return operationCount.get();
    }
}
