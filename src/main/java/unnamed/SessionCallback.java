/*
 * Ad listener that also receives session start, stop and error notifications.
 */
package unnamed;

public interface SessionCallback extends AdListener2 {
    void onSessionError(AdError2 error);

    void onSessionStart(ValueHolder2 data);

    void onSessionStop(ValueHolder2 data);
}
