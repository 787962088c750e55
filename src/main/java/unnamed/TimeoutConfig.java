package unnamed;

/** The request timeout that the last ad config set, in milliseconds. */
public final class TimeoutConfig {
    private static volatile int timeoutMillis;

    private TimeoutConfig() {
    }

    public static void setTimeout(int millis) {
        timeoutMillis = millis;
    }
}
