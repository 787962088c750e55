/*
 * Callback contract with two no-argument notifications, one for start and one for stop.
 */
package unnamed;

public interface AdStateListener {
    void onStart();

    void onStop();
}
