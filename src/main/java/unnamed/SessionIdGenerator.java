package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Hands out the session numbers of the loader groups that load together (`AdLoadTracker`): one new number each call. */
public class SessionIdGenerator {

    private static final AtomicInteger lastId = new AtomicInteger();

    public static int nextId() {
        return lastId.incrementAndGet();
    }
}
