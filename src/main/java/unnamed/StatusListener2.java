package unnamed;

/**
 * Receives a connection status as a connected flag plus an extra information string.
 */
public interface StatusListener2 {

    void onStatus(
            boolean connected,
            String extInfo
    );
}
