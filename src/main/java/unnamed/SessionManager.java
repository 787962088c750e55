package unnamed;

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
}
