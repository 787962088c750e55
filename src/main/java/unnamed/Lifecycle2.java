/*
 * Callback contract for start, pause, resume and destroy events.
 */
package unnamed;

public interface Lifecycle2 {

    void onStart();

    void onPause();

    void onResume();

    void onDestroy();
}
