/*
 * Int constants for six states, numbered from IDLE at zero to DONE at five.
 */
package unnamed;

public class StateCode {
    public static final int IDLE = 0;
    public static final int RUNNING = 1;
    public static final int PAUSED = 2;
    public static final int STOPPED = 3;
    public static final int FAILED = 4;
    public static final int DONE = 5;
}
