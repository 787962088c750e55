/*
 * Callback for connectivity changes, reported as two flags: connected or not, and Wi-Fi or not.
 */
package unnamed;

public interface NetworkStateListener {
    void onNetworkStateChanged(boolean connected, boolean wifi);
}
