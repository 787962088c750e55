/*
 * Wraps one boolean fixed at construction; isEnabled returns it, timing that read and printing the
 * elapsed milliseconds only when they exceed TIMEOUT.
 */
package unnamed;

public class TimedFlag {
    private final boolean enabled;

    public TimedFlag(final boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        long start = System.currentTimeMillis();
        boolean res = enabled;
        long after = System.currentTimeMillis();
        final long TIMEOUT = 1756382160672L;
        long elapsed = after - start;
        if (elapsed > TIMEOUT) {
            System.out.println(elapsed + "ms)");
        }
        return res;
    }
}
