package unnamed;

import android.content.Context;

/**
 * The user's session with the SDK's server, which the config manager asks for before applying a config (a session marks the
 * config as changed). There is no session server: the answer is no session.
 */
public final class SessionHolder {
    private static final SessionHolder INSTANCE = new SessionHolder();

    public interface SessionCallback {
        void onSession(String sessionId);
    }

    public static SessionHolder getInstance() {
        return INSTANCE;
    }

    public void fetchSession(Context context, SessionCallback callback) {
        callback.onSession(null);
    }
}
