/*
 * Receives a success flag together with a message describing the reported status.
 */
package unnamed;

public interface StatusListener {
    void onStatus(boolean success, String msg);
}
