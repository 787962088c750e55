package unnamed;

import java.util.Calendar;
import java.util.UUID;

/**
 * The id of this run of the app, sent with each request's device information.
 */
public final class SessionManager {
    private static final String SESSION_ID = UUID.randomUUID().toString();

    private SessionManager() {
    }

    public static String getSessionId() {
        return SESSION_ID;
    }

    /** The server's clock less this device's, from the server's time in the last user information it sent. */
    private static volatile long serverOffset;

    public static void updateTimestamp(long serverTime) {
        serverOffset = serverTime - System.currentTimeMillis();
    }

    /** The server's time now: the version the ad loading manager's rules were loaded in (they hold for one day). */
    public static long getCurrentVersion() {
        return System.currentTimeMillis() + serverOffset;
    }

    /** Whether the two times fall on the same day. */
    public static boolean isSameVersion(long first, long second) {
        Calendar one = Calendar.getInstance();
        one.setTimeInMillis(first);
        Calendar two = Calendar.getInstance();
        two.setTimeInMillis(second);
        return one.get(Calendar.YEAR) == two.get(Calendar.YEAR)
                && one.get(Calendar.DAY_OF_YEAR) == two.get(Calendar.DAY_OF_YEAR);
    }
}
