package unnamed;

public interface SessionCallback extends BaseAdListener {
    void onSessionError(SessionError error);

    void onSessionStart(SessionData data);

    void onSessionStop(SessionData data);
}
